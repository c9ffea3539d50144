/*
 * Formats masked card numbers made of bullet characters and picks a card brand's font colour. The
 * masking methods collapse a run of eleven bullets to four or expand a run of twelve into three
 * space-separated groups of four, and getCardFont maps an image name to a colour resource id.
 */
package unnamed;

import java.util.Locale;

public final class CardNumberFormatter {
    public static boolean enabled;

    public static String maskNumber(String maskedNumber) {
        // An eleven-bullet mask with total length 15 leaves four other characters, so eleven
        // bullets plus 1234 becomes four bullets plus 1234.
        if (maskedNumber != null && maskedNumber.contains("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022") && maskedNumber.length() == 15) {
            return maskedNumber.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022");
        }
        if (maskedNumber != null) {
            // Otherwise twelve consecutive bullets are split into groups, so twelve bullets plus
            // 1234 becomes three groups of four bullets followed by 1234; strings without such a
            // run come back unchanged.
            return maskedNumber.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ");
        }
        return maskedNumber;
    }

    public static String maskNumberWithFlag(String maskedNumber, boolean fullFormat) {
        // Here the short form depends only on the flag, with no length check as in maskNumber.
        if (!fullFormat && maskedNumber != null) {
            return maskedNumber.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022");
        }
        if (maskedNumber != null) {
            return maskedNumber.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ");
        }
        return maskedNumber;
    }

    public static String stripSpaces(String number) {
        // Removes only plain spaces; a null argument throws NullPointerException.
        return number.replaceAll(" ", "");
    }

    public static int getCardFont(String imageName) {
        if (imageName == null || imageName.equals("")) {
            return ResourceIds5.ColorRes.black;
        }
        int fontColor;
        // Trimming and lowercasing with Locale.US lets " IMAGENAME_VISA " match regardless of the
        // device locale.
        switch (imageName.trim().toLowerCase(Locale.US)) {
            case "imagename_mc":
                fontColor = ResourceIds5.ColorRes.masterCard_font;
                break;
            case "imagename_amx":
                fontColor = ResourceIds5.ColorRes.amex_font;
                break;
            case "imagename_visa":
                fontColor = ResourceIds5.ColorRes.visa_font;
                break;
            case "imagename_disc":
                fontColor = ResourceIds5.ColorRes.discover_font;
                break;
            case "imagename_diner":
                fontColor = ResourceIds5.ColorRes.diners_font;
                break;
            default:
                fontColor = ResourceIds5.ColorRes.black;
                break;
        }
        return fontColor;
    }
}
