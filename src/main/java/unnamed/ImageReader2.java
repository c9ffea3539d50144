/*
 * Declares an image source tied to an Android Surface: callers register a listener that runs on a
 * given Executor, acquire Image2 frames, and close the reader.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReader2 {
    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);
    void close();
    int getHeight();
    int getMaxImages();
    Surface getSurface();
    int getWidth();
    Image2 acquireNextImage();
    Image2 acquireLatestImage();
    void discardFreeBuffers();
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReader2 reader);
    }
}
