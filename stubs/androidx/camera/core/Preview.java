// Stand-in for androidx.camera.core.Preview (AndroidX CameraX): only the members this app calls.
package androidx.camera.core;

/**
 * The use case that shows the camera picture. This stand-in has no camera feed: its surface
 * provider is told when the preview is bound, and shows nothing.
 */
public final class Preview extends UseCase {

    /** Gives the surface the preview is drawn on. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);
    }

    private SurfaceProvider mSurfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
        if (surfaceProvider != null && isBound()) {
            surfaceProvider.onSurfaceRequested(this);
        }
    }

    @Override
    void onBind() {
        super.onBind();
        if (mSurfaceProvider != null) {
            mSurfaceProvider.onSurfaceRequested(this);
        }
    }

    /** Builds a Preview. */
    public static final class Builder {
        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
