/*
 * Creates interpolators that use the platform PathInterpolator on API level 21 (Lollipop) and
 * above, and fall back to PathInterpolatorCompat on older devices.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {

    public static Interpolator createPathInterpolator(Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(path);
        } else {
            return new PathInterpolatorCompat(path);
        }
    }

    /**
     * Cubic Bezier easing from (0,0) to (1,1), with control points (x1,y1) and (x2,y2).
     */
    public static Interpolator createCubicInterpolator(float x1, float y1, float x2, float y2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(x1, y1, x2, y2);
        } else {
            return new PathInterpolatorCompat(x1, y1, x2, y2);
        }
    }
}
