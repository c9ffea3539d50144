/*
 * Wraps an ImageReader2 so that a requested close waits until every image handed out through the
 * wrapper has been closed. Each acquired image is wrapped in a CloseOnceWrapper whose close
 * listener lowers a pending count under a shared lock. safeClose marks the proxy closed and closes
 * the delegate at once when nothing is pending; otherwise the close of the last outstanding image
 * does it. The remaining methods forward to the delegate under the same lock, and the
 * available-image callback reports this proxy rather than the wrapped reader.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A proxy used for {@link ImageReader2} which closes the reader only once all acquired images are closed
 */
public class ImageProxy implements ImageReader2 {
    private final Object mLock = new Object();
    private final ImageReader2 delegate;
    private final Surface mSurface;
    /**
     * Count of wrapped images not yet reported closed; raised in wrapImage and lowered in
     * onImageClosed, both under mLock.
     */
    private volatile int pendingCount = 0;
    /**
     * Set only by safeClose; tells onImageClosed that the last image close must also close the
     * reader.
     */
    private volatile boolean closed = false;

    public ImageProxy(ImageReader2 delegate) {
        this.delegate = delegate;
        // The surface is captured once here so that close releases this same surface, while
        // getSurface asks the delegate on every call.
        mSurface = delegate.getSurface();
    }

    private ForwardingImage.OnImageCloseListener onImageCloseListener = this::onImageClosed;

    /**
     * Listener for when an image is closed
     *
     * @param image Image which was closed
     */
    private void onImageClosed(Image2 image) {
        synchronized (mLock) {
            pendingCount--;
            // Example: safeClose with two images out leaves pendingCount at 2; the first image
            // close drops it to 1, the second to 0 and closes the reader here. Without the closed
            // check, images closed during normal use would close the reader.
            if (closed && pendingCount == 0) {
                close();
            }
        }
    }

    @Override
    public Image2 acquireNextImage() {
        synchronized (mLock) {
            return wrapImage(delegate.acquireNextImage());
        }
    }

    @Override
    public Image2 acquireLatestImage() {
        synchronized (mLock) {
            return wrapImage(delegate.acquireLatestImage());
        }
    }

    @Override
    public void close() {
        synchronized (mLock) {
            if (mSurface != null) {
                mSurface.release();
            }
            delegate.close();
        }
    }

    private Image2 wrapImage(Image2 image) {
        synchronized (mLock) {
            // A null from the delegate, meaning no image was available, is passed through
            // uncounted, so pendingCount tracks only real images.
            if (image != null) {
                pendingCount += 1;
                CloseOnceWrapper wrapper = new CloseOnceWrapper(image);
                wrapper.addOnImageCloseListener(onImageCloseListener);
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Safely closes the reader. If images are still being processed. Wait for all images to be processed before
     * closing the image reader
     */
    public void safeClose() {
        synchronized (mLock) {
            closed = true;
            // Free buffers are dropped immediately, even when the close itself is deferred until
            // pending images are closed.
            delegate.discardFreeBuffers();

            if (pendingCount == 0) {
                close();
            }
        }
    }

    @Override
    public int getHeight() {
        synchronized (mLock) {
            return delegate.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (mLock) {
            return delegate.getWidth();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (mLock) {
            return delegate.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (mLock) {
            return delegate.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(
            final ImageReader2.OnImageAvailableListener listener, Executor executor) {
        synchronized (mLock) {
            // The delegate's callback is redirected so the listener receives this proxy; images it
            // then acquires go through wrapImage and are counted.
            this.delegate.setOnImageAvailableListener(
                    (imageReader) -> this.dispatchImageAvailable(listener, imageReader), executor);
        }
    }

    private void dispatchImageAvailable(
            ImageReader2.OnImageAvailableListener listener, ImageReader2 imageReader) {
        // Report this proxy instead of the wrapped reader
        listener.onImageAvailable(this);
    }

    @Override
    public void discardFreeBuffers() {
        synchronized (mLock) {
            delegate.discardFreeBuffers();
        }
    }


}
