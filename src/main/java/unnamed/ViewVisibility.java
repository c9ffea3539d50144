package unnamed;

import android.content.Context;

/**
 * Converts screen pixels to density-independent pixels for the gesture tracker.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static int pxToDp(int px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
