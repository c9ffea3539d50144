/*
 * Callbacks for surface readiness with orientation, capture results, and size changes.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceReady(Surface surface, int orientation);

    void onCaptureResult(FutureLoader future);

    void onSizeChanged(Size size);
}
