package unnamed;

/**
 * A provider made by the dependency graph's generated code: each get() builds or looks up the
 * instance the way the implementing factory says.
 */
public interface Factory2<T> extends Provider2<T> {
}
