package unnamed;

/**
 * Turns a value of type F into one of type T (for example, a view scope into its screen name).
 */
public interface Converter2<F, T> {
	T convert(F from);
}
