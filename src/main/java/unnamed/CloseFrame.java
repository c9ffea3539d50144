package unnamed;

/**
 * The close code and reason one side of a socket sent when the connection ended. A side that sent
 * no close frame is passed as null.
 */
public class CloseFrame {
    private final int code;
    private final String reason;

    public CloseFrame(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "CloseFrame(" + code + (reason != null ? ", " + reason : "") + ")";
    }
}
