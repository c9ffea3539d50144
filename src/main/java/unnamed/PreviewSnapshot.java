package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Base for a preview shown inside a container layout.
 *
 * <p>The preview can be captured as a {@link Bitmap}, which is post-processed by the callback.
 */
public abstract class PreviewSnapshot {

    Size previewSize;

    private final PreviewTransformer mCallback;

    FrameLayout container;

    /**
     * Constructs an implementation.
     *
     * @param container the parent view that holds this preview.
     * @param callback  the callback that receives the layout information of the preview.
     */
    PreviewSnapshot(FrameLayout container, PreviewTransformer callback) {
        this.container = container;
        this.mCallback = callback;
    }

    public abstract void provideSurface(
            PreviewSurfaceRequest surfaceRequest,
            SurfaceNotInUseListener surfaceNotInUseListener);

    /**
     * Passes the container's size and layout direction together with the preview view to the callback.
     */
    public void notifyLayout() {
        View previewSnapshot = getPreviewView();
        // Nothing is passed to the callback until the implementation has a preview view.
        if (previewSnapshot == null) {
            return;
        }
        // Sizes are read at call time, so before the container is laid out they are 0 x 0.
        mCallback.applyTransform(
                new Size(container.getWidth(), container.getHeight()),
                container.getLayoutDirection(),
                previewSnapshot);
    }

    /**
     * Re-applies the layout.
     */
    void refresh() {
        // Only re-runs notifyLayout; it does not reset or recapture anything.
        notifyLayout();
    }

    /**
     * Resets the implementation to the initial state.
     */
    abstract void reset();

    /**
     * Returns a view which can display a preview.
     */
    abstract View getPreviewView();

    /**
     * Returns a Bitmap copy of the preview, processed by the callback.
     *
     * @return the content as a Bitmap, or null if no Bitmap could be captured.
     */
    public Bitmap getBitmap() {
        Bitmap snapshot = captureBitmap();
        // A null capture is returned as is, without calling the callback.
        if (snapshot == null) {
            return null;
        }

        // The callback gets the raw bitmap together with the container's current size and
        // direction, the same inputs that notifyLayout passes.
        return mCallback.createTransformedBitmap(
                snapshot,
                new Size(container.getWidth(), container.getHeight()),
                container.getLayoutDirection());
    }

    /**
     * Requests closing the implementation.
     */
    abstract ListenableFuture<Void> requestClose();

    /**
     * Provides the raw {@link Bitmap} copy of the preview that {@link #getBitmap()} post-processes.
     */
    abstract Bitmap captureBitmap();

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    /**
     * The callback to listen to when the surface of the preview is not in use.
     */
    public interface SurfaceNotInUseListener {
        /**
         * Called when the preview surface is not in use.
         */
        void onSurfaceNotInUse();
    }
}
