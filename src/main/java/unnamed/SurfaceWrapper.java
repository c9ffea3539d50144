/*
 * Adapts an existing Surface to CameraX's DeferrableSurface. The surface is fixed at construction,
 * and provideSurface returns an already-completed future that holds it, so callers never wait.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The {@link DeferrableSurface} implementation wrapper of an actual {@link Surface}.
 */
public final class SurfaceWrapper extends DeferrableSurface {
    private final Surface mSurface;

    public SurfaceWrapper(Surface surface) {
        mSurface = surface;
    }

    @Override
    public ListenableFuture<Surface> provideSurface() {
        return Futures.immediateFuture(mSurface);
    }
}
