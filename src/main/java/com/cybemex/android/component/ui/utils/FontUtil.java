package com.cybemex.android.component.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Picks a font asset from the text size in dp and from whether the current or named typeface is
 * bold.
 */
public class FontUtil {

    /**
     * Applies font based on typeface size
     * @param context
     * @param typefaceName
     * @param currentTypeface
     * @param textSize
     * @return Applicable typeface
     */
    public static Typeface applyNewFonts(Context context, String typefaceName, Typeface currentTypeface, float textSize){
        // Any failure, including a null currentTypeface, returns currentTypeface unchanged.
        try {
          // textSize is in pixels. It is rounded, converted to dp and rounded again so the
          // thresholds compare whole dp, e.g. 42px at density 3 gives 14dp.
          int pixelsToDIP = Math.round(Utils.convertPixelsToDIP(context, Math.round(textSize)));
            // A bold current typeface or a 75Bd family name selects the bold set. Otherwise the
            // regular set is used.
            if(currentTypeface.isBold()){
                return applyBoldFontBasedOnSize(context, pixelsToDIP);
            } else if(typefaceName != null && (typefaceName.contains("NHaasGroteskDSStd-75Bd") ||
                    typefaceName.contains("NHaasGroteskTXStd-75Bd"))){
                return applyBoldFontBasedOnSize(context, pixelsToDIP);
            }

            return applyRegularFontBasedOnSize(context, pixelsToDIP);

        } catch (Exception e) {
            // Fall back to the current typeface on any failure
        }

        return currentTypeface;
    }

    /**
     * Apply bold fonts based on size
     * @param context
     * @param textSize
     * @return Applicable bold font
     */
    private static Typeface applyBoldFontBasedOnSize(Context context, int textSize){
        // 32dp and up use the header font, 14 to 31dp the DS bold cut, and below 14dp the TX bold
        // cut.
        if (textSize >= 32) {
            return applyHeaderFont(context);
        } else if (textSize >= 14 && textSize < 32) {
            final MFFontManager fontManager = MFFontManager.getInstance(context.getAssets());
            return fontManager.getFont("fonts/VerizonNHGeDS-Bold.otf");
        } else {
            final MFFontManager fontManager = MFFontManager.getInstance(context.getAssets());
            return fontManager.getFont("fonts/VerizonNHGeTX-Bold.otf");
        }
    }

    /**
     * Apply regular font based on size
     * @param context
     * @param textSize
     * @return Applicable regular font
     */
    private static Typeface applyRegularFontBasedOnSize(Context context, int textSize){
        // Same size bands as the bold set, so text of 32dp and up is bold even when regular was
        // asked for.
        if (textSize >= 32) {
            return applyHeaderFont(context);
        } else if (textSize >= 14 && textSize < 32) {
            final MFFontManager fontManager = MFFontManager.getInstance(
                    context.getAssets());
            return fontManager.getFont("fonts/VerizonNHGeDS-Regular.otf");
        } else {
            final MFFontManager fontManager = MFFontManager.getInstance(
                    context.getAssets());
            return fontManager.getFont("fonts/VerizonNHGeTX-Regular.otf");
        }
    }

    /**
     * Apply header font
     * @param context
     * @return Applicable Header font
     */
    private static Typeface applyHeaderFont(Context context){
        final MFFontManager fontManager = MFFontManager.getInstance(
                context.getAssets());
        return fontManager.getFont("fonts/VerizonNHGeDS-Bold.otf");
    }
}
