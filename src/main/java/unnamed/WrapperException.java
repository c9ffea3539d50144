package unnamed;

/**
 * Wraps an exception from the key store or cipher set-up that the caller cannot recover from;
 * the original exception is kept as the cause.
 */
public class WrapperException extends Exception {

    public WrapperException(Throwable cause) {
        super(cause);
    }
}
