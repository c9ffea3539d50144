// Part of the CameraX stand-in (AndroidX CameraX): lets ProcessCameraProvider bind use cases,
// whose binding hooks are package-private.
package androidx.camera.core;

/** Binds and unbinds use cases on behalf of the camera provider. */
public final class CameraBinding {

    private CameraBinding() {
    }

    public static Camera bind(CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.onBind();
        }
        return new Camera(selector);
    }

    public static void unbind(UseCase useCase) {
        useCase.onUnbind();
    }
}
