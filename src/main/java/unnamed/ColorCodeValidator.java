package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;

/**
 * Reads the colours that the 5G home setup pages send as text: either a code such as #RRGGBB or
 * #AARRGGBB, or a colour name such as "red" or "blue".
 */
public final class ColorCodeValidator {

    private ColorCodeValidator() {
    }

    /**
     * True for a colour code: #RGB, #RRGGBB or #AARRGGBB. Null or blank text is not valid.
     */
    public static boolean isValidColorCode(String color) {
        return CommonUtils.isValidColorCode(color);
    }

    /**
     * A colour code is parsed as it is; anything else is read as a colour name, and null, empty or
     * unknown names give black.
     */
    public static int getColor(String color, Context context) {
        if (isValidColorCode(color)) {
            if (color.length() == 4) {
                // #RGB stands for #RRGGBB.
                char r = color.charAt(1), g = color.charAt(2), b = color.charAt(3);
                color = new String(new char[] {'#', r, r, g, g, b, b});
            }
            return Color.parseColor(color);
        }
        return CommonUtils.getColorForName(color, context);
    }
}
