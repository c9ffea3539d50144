package unnamed;

/**
 * Represents a function that accepts a single input argument and returns no result.
 */
public interface ValueConsumer<T> {

    /**
     * Performs this operation on the given argument
     *
     * @param t The input argument
     */
    void accept(T t);
}
