// Stand-in for androidx.core.content.res.ComplexColorCompat (AndroidX Core): only the members this app calls.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** A color that is either a plain color or a color state list (gradients are not read here). */
public final class ComplexColorCompat {

    private final ColorStateList mColorStateList;
    private int mColor;

    private ComplexColorCompat(ColorStateList colorStateList, int color) {
        mColorStateList = colorStateList;
        mColor = color;
    }

    public static ComplexColorCompat from(int color) {
        return new ComplexColorCompat(null, color);
    }

    /** Loads the color resource with the theme; null when it can't be loaded. */
    public static ComplexColorCompat inflate(Resources resources, int resId, Resources.Theme theme) {
        try {
            ColorStateList colorStateList = ColorStateListInflaterCompat.inflate(resources, resId, theme);
            if (colorStateList == null) {
                return null;
            }
            return new ComplexColorCompat(colorStateList, colorStateList.getDefaultColor());
        } catch (Exception e) {
            return null;
        }
    }
}
