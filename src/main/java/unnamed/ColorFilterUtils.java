package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Builds the color filters that tint drawables with one color.
 */
public final class ColorFilterUtils {

    private ColorFilterUtils() {
    }

    public static ColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
