package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Tints a drawable in place: every view showing that drawable instance takes the new colour.
 */
public final class DrawableTint {

    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
