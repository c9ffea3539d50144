/*
 * Holds one ErrorCode2 fixed at construction. The nested enum has only ERROR.
 */
package unnamed;

public final class ErrorResult {

    private final ErrorCode2 type;

    public ErrorResult(final ErrorCode2 type) {
        this.type = type;
    }

    public ErrorCode2 getType() {
        return type;
    }
    public enum ErrorCode2 {
        ERROR
    }
}
