// Stand-in for androidx.camera.core.impl.DeferrableSurface (AndroidX CameraX internals): only the
// members this app's camera code calls.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A surface that may be provided later, counted while in use. Once closed it can no longer be
 * taken into use.
 */
public abstract class DeferrableSurface {

    /** Thrown when a closed surface is taken into use. */
    public static final class SurfaceClosedException extends Exception {
        private final DeferrableSurface mDeferrableSurface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            mDeferrableSurface = surface;
        }

        public DeferrableSurface getDeferrableSurface() {
            return mDeferrableSurface;
        }
    }

    private final Object mLock = new Object();
    private int mUseCount;
    private boolean mClosed;

    public DeferrableSurface() {
    }

    /** The surface, or a failed future once closed. */
    public final ListenableFuture<Surface> getSurface() {
        synchronized (mLock) {
            if (mClosed) {
                return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                        new SurfaceClosedException("DeferrableSurface already closed.", this));
            }
        }
        return provideSurface();
    }

    /** Gives the surface; subclasses say how. */
    public abstract ListenableFuture<Surface> provideSurface();

    public void incrementUseCount() throws SurfaceClosedException {
        synchronized (mLock) {
            if (mUseCount == 0 && mClosed) {
                throw new SurfaceClosedException("Cannot begin use on a closed surface.", this);
            }
            mUseCount++;
        }
    }

    public void decrementUseCount() {
        synchronized (mLock) {
            if (mUseCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            mUseCount--;
        }
    }

    public int getUseCount() {
        synchronized (mLock) {
            return mUseCount;
        }
    }

    public void close() {
        synchronized (mLock) {
            mClosed = true;
        }
    }
}
