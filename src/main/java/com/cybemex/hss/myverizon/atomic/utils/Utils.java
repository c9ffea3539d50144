package com.cybemex.hss.myverizon.atomic.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.cybemex.hss.myverizon.atomic.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.ResourceUtils2;

/**
 * Unit conversion, colour, font and screen helpers shared by the atoms and molecules.
 */
public class Utils {

    private static final float BASE_SIZE_SCREEN = 160.0f;
    private static final Pattern COLOR_PATTERN = Pattern.compile("^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
    private static final String FONT_FOLDER = "fonts/";
    private static final String[] FONT_EXTENSIONS = {".otf", ".ttf"};

    private static final String DISPLAY_BOLD = "verizonnhgeds-bold";
    private static final String DISPLAY_REGULAR = "verizonnhgeds-regular";
    private static final String TEXT_BOLD = "verizonnhgetx-bold";
    private static final String TEXT_REGULAR = "verizonnhgetx-regular";

    /** Colour names the server may send instead of a hex code, mapped to colour resources. */
    public static final Map<String, Integer> sColorNameMap = new HashMap<>();

    private static final Map<String, Typeface> sFontCache = new HashMap<>();

    static {
        sColorNameMap.put("black", R.color.black);
        sColorNameMap.put("white", R.color.white);
        sColorNameMap.put("transparent", R.color.transparent);
        sColorNameMap.put("red", R.color.red);
        sColorNameMap.put("tomatoRed", R.color.tomatoRed);
        sColorNameMap.put("blue", R.color.blue);
        sColorNameMap.put("cerulean", R.color.cerulean);
        sColorNameMap.put("green", R.color.green);
        sColorNameMap.put("pumpkin", R.color.pumpkin);
        sColorNameMap.put("silver", R.color.silver);
        sColorNameMap.put("battleshipGrey", R.color.battleshipGrey);
        sColorNameMap.put("circleGrey", R.color.circleGrey);
        sColorNameMap.put("coolGray1", R.color.coolGray1);
        sColorNameMap.put("coolGray3", R.color.coolGray3);
        sColorNameMap.put("coolGray6", R.color.coolGray6);
    }

    public static float convertDIPToPixels(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public static float convertDIPToPixels(Context context, int dip) {
        return convertDIPToPixels(context, (float) dip);
    }

    public static float convertPixelsToDIP(Context context, int pixels) {
        float scale = context.getResources().getDisplayMetrics().densityDpi / BASE_SIZE_SCREEN;
        return pixels / scale;
    }

    public static int getScreenDensityDpi(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    /**
     * Devices whose smallest width is 600dp or more count as tablets.
     */
    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static int getColor(Context context, int colorResId) {
        return ResourceUtils2.getColor(context, colorResId);
    }

    /**
     * A hex code (#RGB, #RRGGBB, #AARRGGBB) is parsed; a colour name of {@link #sColorNameMap}
     * gives its resource colour; anything else, null included, gives defaultColor.
     */
    public static int getColor(Context context, String colorCode, int defaultColor) {
        if (TextUtils.isEmpty(colorCode)) {
            return defaultColor;
        }
        if (isValidColorCode(colorCode)) {
            try {
                return Color.parseColor(expandShortHex(colorCode));
            } catch (IllegalArgumentException e) {
                return defaultColor;
            }
        }
        Integer resId = sColorNameMap.get(colorCode);
        if (resId != null && context != null) {
            return ResourceUtils2.getColor(context, resId);
        }
        return defaultColor;
    }

    private static String expandShortHex(String colorCode) {
        if (colorCode.length() != 4) {
            return colorCode;
        }
        StringBuilder builder = new StringBuilder("#");
        for (int i = 1; i < 4; i++) {
            char c = colorCode.charAt(i);
            builder.append(c).append(c);
        }
        return builder.toString();
    }

    public static boolean isValidColorCode(String colorCode) {
        if (colorCode == null || colorCode.trim().isEmpty()) {
            return false;
        }
        return COLOR_PATTERN.matcher(colorCode).matches();
    }

    /**
     * True when the colour's perceived brightness is below half, so light content should be
     * drawn on it.
     */
    public static boolean isDark(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return Color.alpha(color) > 0 && brightness < 0.5;
    }

    /**
     * Loads the font assets/fonts/&lt;fontName&gt;.otf (or .ttf) once and keeps it. A font that is
     * not shipped falls back to the default typeface, bold when the name says so.
     */
    public static Typeface getFont(Context context, String fontName) {
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }
        synchronized (sFontCache) {
            Typeface cached = sFontCache.get(fontName);
            if (cached != null) {
                return cached;
            }
            Typeface typeface = null;
            if (context != null) {
                for (String extension : FONT_EXTENSIONS) {
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), FONT_FOLDER + fontName + extension);
                        break;
                    } catch (RuntimeException e) {
                        typeface = null;
                    }
                }
            }
            if (typeface == null) {
                String lower = fontName.toLowerCase(Locale.US);
                boolean bold = lower.contains("bold") || lower.contains("-75") || lower.endsWith("bd");
                typeface = bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            }
            sFontCache.put(fontName, typeface);
            return typeface;
        }
    }

    /**
     * Maps a {@code FontStyle} name to its font: headings and titles use the display face, body
     * and micro styles the text face; "bold"/"regular" in the name picks the weight. A name that
     * is no style is taken as a font name.
     */
    public static Typeface getFontStyle(Context context, String fontStyle) {
        if (TextUtils.isEmpty(fontStyle)) {
            return getFont(context, TEXT_REGULAR);
        }
        String style = fontStyle.toUpperCase(Locale.US);
        switch (style) {
            case "H1":
            case "H2":
            case "H3":
            case "H32":
            case "TITLE2XLARGE":
            case "TITLEXLARGE":
            case "BOLDTITLELARGE":
            case "BOLDTITLEMEDIUM":
                return getFont(context, DISPLAY_BOLD);
            case "REGULARTITLELARGE":
            case "REGULARTITLEMEDIUM":
                return getFont(context, DISPLAY_REGULAR);
            case "B1":
            case "B20":
            case "BOLDBODYLARGE":
            case "BOLDBODYSMALL":
            case "BOLDMICRO":
                return getFont(context, TEXT_BOLD);
            case "B2":
            case "B3":
            case "REGULARBODYLARGE":
            case "REGULARBODYSMALL":
            case "REGULARMICRO":
                return getFont(context, TEXT_REGULAR);
            default:
                return getFont(context, fontStyle);
        }
    }

    /**
     * Formats text for display: displayMask is a regular expression whose groups are put into
     * displayFormat ($1, $2...). With no mask or format, or text that does not match, the text is
     * returned as it is.
     */
    public static String transformString(String text, String displayMask, String displayFormat) {
        if (text == null || TextUtils.isEmpty(displayMask) || displayFormat == null) {
            return text;
        }
        try {
            Pattern pattern = Pattern.compile(displayMask);
            if (pattern.matcher(text).matches()) {
                return pattern.matcher(text).replaceFirst(displayFormat);
            }
        } catch (RuntimeException e) {
            return text;
        }
        return text;
    }

    public static boolean hasHtmlExtension(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.US);
        return lower.endsWith(".html") || lower.endsWith(".htm");
    }

    public static void disableAutofill(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Exception e) {
            // autofill flags are a hint only
        }
    }

    /**
     * Width of one of four columns between 16dp side margins with three 8dp gutters.
     */
    public static int getOneColumnWidth(Context context) {
        if (context == null) {
            return 0;
        }
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float margins = convertDIPToPixels(context, 16f) * 2;
        float gutters = convertDIPToPixels(context, 8f) * 3;
        return (int) (screenWidth - margins - gutters) / 4;
    }
}
