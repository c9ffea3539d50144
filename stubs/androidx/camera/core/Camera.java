// Stand-in for androidx.camera.core.Camera (AndroidX CameraX): what bindToLifecycle hands back.
package androidx.camera.core;

/** A camera with use cases bound to it. */
public final class Camera {
    private final CameraSelector mSelector;

    Camera(CameraSelector selector) {
        mSelector = selector;
    }

    public CameraSelector getCameraSelector() {
        return mSelector;
    }
}
