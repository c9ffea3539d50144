package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Inflates the voice assistant's card layouts by name (the server names the layout of each
 * template) and converts sizes for them.
 */
public final class ViewInflater {

    private static final String TAG = "ViewInflater";

    private ViewInflater() {
    }

    /**
     * Inflates the layout resource of this name, without a parent. An unknown name throws
     * IllegalArgumentException.
     */
    public static View inflate(LayoutInflater inflater, String layoutName) {
        Context context = inflater.getContext();
        int id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no layout named " + layoutName);
        }
        return inflater.inflate(id, null);
    }

    public static View inflateLayout(LayoutInflater inflater, String layoutName) {
        return inflate(inflater, layoutName);
    }

    public static View inflateByName(LayoutInflater inflater, String layoutName) {
        return inflate(inflater, layoutName);
    }

    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
