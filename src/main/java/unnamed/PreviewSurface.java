package unnamed;

import android.view.View;

import java.io.IOException;

/**
 * Interface for object handling the camera preview stream.
 *
 */
public interface PreviewSurface {
    /**
     * The surface reports creation, size changes and destruction through this callback. Width and
     * height are the surface's current dimensions at each call.
     */
    public interface PreviewSurfaceCallback {
        /**
         * method called by the PreviewSurface when the dimensions of the surface change.
         */
        public void changed(PreviewSurface surface, int width, int height);

        /**
         * method called by the PreviewSurface when the surface has been created.
         */
        public void created(PreviewSurface surface, int width, int height);

        /**
         * method called by the PreviewSurface when the surface has been destroyed.
         */
        public void destroyed(PreviewSurface surface);
    };

    /**
     * set a camera that should serve as the endpoint for preview frames.
     */
    public void setCamera(android.hardware.Camera camera) throws IOException;

    /**
     * return the UI view that contains this preview.
     */
    public View getView();
}
