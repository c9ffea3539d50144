package unnamed;

/**
 * Writes values to a configuration store
 *
 */
public interface ValueStore extends
        Config {

    /**
     * Stores the given value for the given key without a source
     * @param key The option to set
     * @param value The value to store
     */
    <ValueT> void setDefaultValue(final Option<ValueT> key,
                                  final ValueT value);

    /**
     * Associates the given value with the associated key and source
     * @param key The option to set
     * @param source The source
     * @param value The value to store
     */
    <ValueT> void setValue(
            final Option<ValueT> key,
            final Source source,
            final ValueT value);
}
