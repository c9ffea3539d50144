/*
 * Wraps android.view.Gravity so that callers can pass a layout direction on every platform level.
 * From API 17 on the direction is honored, and below that it is dropped because the older calls
 * take none.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompatUtils {

    /**
     * Places a w by h box inside container according to gravity and writes the result into
     * outRect.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // Older platforms know no layout direction, so only the relative flag is cleared
            return gravity & ~Gravity.RELATIVE_LAYOUT_DIRECTION;
        }
    }

}
