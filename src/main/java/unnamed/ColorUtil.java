package unnamed;

import java.util.Locale;

/**
 * Colour strings for the visual editor's view descriptions.
 */
final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * All 32 bits as eight upper-case hex digits after "#": 0xFF00FF00 gives "#FF00FF00", 0 gives
     * "#00000000".
     */
    static String formatColor(int color) {
        return String.format(Locale.US, "#%08X", color);
    }

    /**
     * The colour as a css rgba() value: 0xFF102030 gives "rgba(16,32,48,1.0)", 0 gives
     * "rgba(0,0,0,0.0)".
     */
    static String toColorString(int color) {
        int alpha = (color >>> 24) & 0xFF;
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;
        return String.format(Locale.US, "rgba(%d,%d,%d,%s)", red, green, blue, Float.toString(alpha / 255f));
    }

    /**
     * True for a colour string android.graphics.Color can parse: "#RRGGBB", "#AARRGGBB" or a
     * colour name such as "red".
     */
    static boolean isValidColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return false;
        }
        try {
            android.graphics.Color.parseColor(color.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static int parseColor(String color) {
        return android.graphics.Color.parseColor(color.trim());
    }
}
