package unnamed;

/**
 * A value that is worked out on the first call to get and returned again on every later call.
 */
public interface Lazy2<T> {

    T get();
}
