/*
 * Adapts a SurfaceView into a PreviewSurface for the older android.hardware.Camera API. Holder
 * lifecycle events are relayed to the listener given at construction. setCamera points the
 * camera's preview display at the view's holder and leaves starting the preview to the caller.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

public class SurfaceViewPreview implements PreviewSurface {

    SurfaceView surfaceView;
    PreviewSurface.PreviewSurfaceCallback listener;

    // region SurfaceHolder.Callback implementation

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // This callback carries no dimensions, so the view's current size is reported instead.
            // The listener must be non-null by the time the holder fires events.
            listener.created(SurfaceViewPreview.this, surfaceView.getWidth(), surfaceView.getHeight());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            listener.changed(SurfaceViewPreview.this, width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            listener.destroyed(SurfaceViewPreview.this);
        }
    };

    // endregion

    public SurfaceViewPreview(Context context, PreviewSurface.PreviewSurfaceCallback listener) {
        this.surfaceView = new SurfaceView(context);
        this.listener = listener;

        // Push-buffer type is required for camera preview on old platform versions and ignored on
        // newer ones.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(surfaceCallback);
    }

    // region PreviewSurface implementation

    @Override
    public View getView() {
        return surfaceView;
    }

    @Override
    public void setCamera(Camera camera) throws IOException {
        camera.setPreviewDisplay(surfaceView.getHolder());
    }

    // endregion

}
