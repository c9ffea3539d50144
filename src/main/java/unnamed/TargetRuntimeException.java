/*
 * Unchecked exception carrying a message or a cause; getInstance throws it before initialization.
 */
package unnamed;

class TargetRuntimeException extends RuntimeException {
    private TargetRuntimeException() {}

    TargetRuntimeException(final String message) {
        super(message);
    }

    TargetRuntimeException(final Throwable throwable) {
        super(throwable);
    }
}
