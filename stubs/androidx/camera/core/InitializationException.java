// Stand-in for androidx.camera.core.InitializationException (AndroidX CameraX): only the members
// this app calls.
package androidx.camera.core;

/** The camera stack could not be set up. */
public class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
