// Stand-in for androidx.camera.core.CameraUnavailableException (AndroidX CameraX): only the members
// this app calls.
package androidx.camera.core;

/** A camera could not be reached. */
public class CameraUnavailableException extends Exception {
    private final int mReason;

    public CameraUnavailableException(int reason, String message) {
        super(message);
        mReason = reason;
    }

    public CameraUnavailableException(int reason, Throwable cause) {
        super(cause);
        mReason = reason;
    }

    public int getReason() {
        return mReason;
    }
}
