/*
 * Adapts a TextureView into a PreviewSurface for the older android.hardware.Camera API. The view's
 * surface-texture events are relayed to the listener along with the sizes they report. setCamera
 * renders the camera into the view's SurfaceTexture and starts the preview in the same call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;

@TargetApi(14)
public class TextureViewPreview implements PreviewSurface {

    TextureView textureView;
    PreviewSurface.PreviewSurfaceCallback listener;

    // region SurfaceTextureListener implementation

    TextureView.SurfaceTextureListener mSurfaceTextureListener =
            new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int i, int i2) {
            listener.created(TextureViewPreview.this, i, i2);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int i, int i2) {
            listener.changed(TextureViewPreview.this, i, i2);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            listener.destroyed(TextureViewPreview.this);
            // Returning true lets the view release the SurfaceTexture itself once the listener has
            // been told.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture st) {
            // Not used
        }

    };

    // endregion

    public TextureViewPreview(Context context, PreviewSurface.PreviewSurfaceCallback listener) {
        this.textureView = new TextureView(context);
        this.textureView.setSurfaceTextureListener(mSurfaceTextureListener);
        this.listener = listener;
    }

    // region PreviewSurface implementation

    @Override
    public View getView() {
        return textureView;
    }

    @Override
    public void setCamera(Camera camera) throws IOException {
        // getSurfaceTexture returns null until the texture is available, so this belongs after the
        // created notification.
        camera.setPreviewTexture(textureView.getSurfaceTexture());
        camera.startPreview();
    }

    // endregion

}
