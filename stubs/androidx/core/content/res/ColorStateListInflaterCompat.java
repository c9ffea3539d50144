// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat (AndroidX Core): only the members this app calls.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** Loads a color state list resource with a theme, as the platform does. */
public final class ColorStateListInflaterCompat {

    private ColorStateListInflaterCompat() {
    }

    public static ColorStateList inflate(Resources resources, int resId, Resources.Theme theme) {
        try {
            return resources.getColorStateList(resId, theme);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
