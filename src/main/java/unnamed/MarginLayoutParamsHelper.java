package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Helper for accessing features in {@link android.view.ViewGroup.MarginLayoutParams}
 * in a backwards compatible fashion.
 */
public final class MarginLayoutParamsHelper {

    /**
     * Returns the layout direction-dependent start margin of a
     * {@link ViewGroup.MarginLayoutParams}.
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        // Start and end margins were added in API 17. Below that, start is read as the left
        // margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return lp.getMarginStart();
        } else {
            return lp.leftMargin;
        }
    }

    /**
     * Returns the layout direction-dependent end margin of a
     * {@link ViewGroup.MarginLayoutParams}.
     */
    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        // Below API 17, end is read as the right margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return lp.getMarginEnd();
        } else {
            return lp.rightMargin;
        }
    }

    /**
     * Sets the layout direction-dependent start margin of a
     * {@link ViewGroup.MarginLayoutParams}.
     */
    public static void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart) {
        // Below API 17, start is written as the left margin, so it is not mirrored for
        // right-to-left layouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginStart(marginStart);
        } else {
            lp.leftMargin = marginStart;
        }
    }

    /**
     * Sets the layout direction-dependent end margin of a
     * {@link ViewGroup.MarginLayoutParams}.
     */
    public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        // Below API 17, end is written as the right margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginEnd(marginEnd);
        } else {
            lp.rightMargin = marginEnd;
        }
    }
}
