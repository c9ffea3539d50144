// Stand-in for androidx.camera.core.impl.CameraInfoInternal (AndroidX CameraX internals): only the
// members this app's camera code calls.
package androidx.camera.core.impl;

/** What the camera code knows about one camera. */
public interface CameraInfoInternal {

    /** The camera's id. */
    String getCameraId();

    /** Which way the lens faces (CameraSelector.LENS_FACING_*), or null when unknown. */
    Integer getLensFacing();
}
