package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resource lookups against a context: colours by id ({@link #s}) and drawables by id.
 */
public final class nk {

    private nk() {
    }

    /** The colour with the given resource id, resolved against the context's theme. */
    public static int s(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
