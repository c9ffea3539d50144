/*
 * Groups static helpers for prepay screens. They cover parcel round-trips of String-to-Action
 * maps, card type lookup from regexes or image names, color lookup by name and masked-number
 * grouping. They also turn inline <sup> and <strikethrough> tags into styled SpannableStrings, and
 * handle button hiding and placeholder text on edit fields. The read and write parcel methods
 * share one format: a count followed by key and Action pairs, or -1 followed by an empty Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.PrepayCardRegexModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PrepayTextUtils {
    /**
     * Reads the format written by writeMapToActionParcel. A count of zero or less marks the empty
     * form, so the trailing Bundle is still read to keep the parcel position aligned with what was
     * written.
     */
    public static void readMapFromActionParcel(Parcel parcel, Map<String, Action> map) {
        Map<String, Action> dest = map;
        int size = parcel.readInt();
        if (size <= 0) {
            parcel.readBundle();
            return;
        }
        // Runs once per entry; with a count of 2, two key and Action pairs are read. When the
        // given map is null, a new HashMap receives the entries.
        while (true) {
            int size2 = size - 1;
            if (size <= 0) {
                return;
            }
            if (dest == null) {
                dest = new HashMap<>();
            }
            dest.put(parcel.readString(), (Action) parcel.readParcelable(Action.class.getClassLoader()));
            size = size2;
        }
    }

    public static String[] splitNameParts(String name) {
        int dollarIndex = name.indexOf("$");
        int dotIndex = name.indexOf(".");
        // For example, "Outer$Inner.field" gives ["Inner", "field"]. With no "$", indexOf returns
        // -1 and the substring starts at 0. With no dot, a single element is returned.
        return dotIndex != -1 ? new String[]{name.substring(dollarIndex + 1, dotIndex), name.substring(dotIndex + 1)}
                : new String[]{name.substring(dollarIndex + 1)};
    }

    /**
     * A null map and an empty map both take the -1 and Bundle.EMPTY form, so the reader handles
     * one empty case.
     */
    public static void writeMapToActionParcel(Parcel dest, int flags, Map<String, Action> map) {
        if (map != null) {
            if (map.size() > 0) {
                dest.writeInt(map.size());
                for (String key : map.keySet()) {
                    dest.writeString(key);
                    dest.writeParcelable(map.get(key), flags);
                }
                return;
            }
        }
        dest.writeInt(-1);
        dest.writeBundle(Bundle.EMPTY);
    }

    /**
     * The four regexes are tried in a fixed order, and the first one that matches the whole string
     * wins, since String.matches requires a full match. If none match, the result is an empty
     * string.
     */
    public static String detectCardType(String numberMasked, PrepayCardRegexModel regexModel) {
        String cardType = "";
        if (numberMasked.matches(regexModel.getNumberRegex())) {
            cardType = "AMEX";
        } else if (numberMasked.matches(regexModel.getNameRegex())) {
            cardType = "MASTERCARD";
        } else if (numberMasked.matches(regexModel.getCodeRegex())) {
            cardType = "DISCOVER";
        } else if (numberMasked.matches(regexModel.getExpiryRegex())) {
            cardType = "VISA";
        }
        return cardType;
    }

    public static String cardTypeFromImageName(String cardType) {
        String result = "";
        // The name is trimmed and lowercased with Locale.US, so " ImageName_MC " gives
        // "MASTERCARD"; an unknown name gives an empty string.
        switch (cardType.trim().toLowerCase(Locale.US)) {
            case "imagename_amx":
                result = "AMEX";
                break;
            case "imagename_mc":
                result = "MASTERCARD";
                break;
            case "imagename_disc":
                result = "DISCOVER";
                break;
            case "imagename_visa":
                result = "VISA";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The match ignores case. Only "red" selects mf_scarlet; any other name, including "black",
     * gives black.
     */
    public static int getColorByName(String colorValue,Context mContext) {
        if (colorValue.equalsIgnoreCase("black")) {
            return mContext.getResources().getColor(AppResources10.Color2.black);
        } else if (colorValue.equalsIgnoreCase("red")) {
            return mContext.getResources().getColor(AppResources10.Color2.mf_scarlet);
        }
        return mContext.getResources().getColor(AppResources10.Color2.black);
    }

    /**
     * Copies the list element by element into an array of the same length, keeping the order.
     */
    public static String[] toStringArray(List<String> list) {
        String[] tempList = new String[list.size()];
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String element = list.get(i);
                tempList[i] = element;
            }
        }
        return tempList;
    }

    // Splits a run of mask bullets into groups separated by spaces
    public static String formatMaskedNumber(String numberMasked) {
        // For example, "•••••••••••1234" has 15 chars with 11 bullets and becomes "•••• •••• •••
        // 1234". Any other input has each run of 12 bullets rewritten as three groups of four,
        // each followed by a space. Null is returned unchanged.
        if (numberMasked == null
                || !numberMasked.contains("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022")
                || numberMasked.length() != 15) {
            if (numberMasked == null) {
                return numberMasked;
            }
            return numberMasked.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                    "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ");
        }
        return numberMasked.replaceAll("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022 ");
    }

    /**
     * Only the exact forms <SUP> and <sup> are detected, so a tag such as <Sup> stays as literal
     * text. Null input gives an empty SpannableString.
     */
    public static SpannableString toSpannable(String text) {
        if (text != null) {
            if (text.contains("<SUP>") || text.contains("<sup>")) {
                return applySuperscript(text);
            }
            return new SpannableString(text);
        }
        return new SpannableString("");
    }

    /**
     * The start index is taken before any tags are removed, and the end index after the opening
     * tags are removed, so both point into plainText. For "X<sup>2</sup>", start is 1, end is 2
     * and the span covers "2". Only the first tag pair gets the superscript and half-size spans;
     * the tags of any later pair are removed but their text is left unstyled.
     */
    public static SpannableString applySuperscript(String text) {
        text = text.replace("<SUP>", "<sup>").replace("</SUP>", "</sup>");
        int start = text.indexOf("<sup>");
        String withoutOpenTag = text.replace("<sup>", "");
        int end = withoutOpenTag.indexOf("</sup>");
        String plainText = withoutOpenTag.replace("</sup>", "");
        SpannableString spannableString = new SpannableString(plainText);
        if (start != -1) {
            spannableString.setSpan(new SuperscriptSpan(), start, end, 0);
            spannableString.setSpan(new RelativeSizeSpan((float) 0.5), start, end, 0);
        }
        return spannableString;
    }

    /**
     * Only the lowercase <strikethrough> tag is detected. Null input gives an empty
     * SpannableString.
     */
    public static SpannableString toStrikethroughSpannable(String text, Context context) {
        if (text != null) {
            if (text.contains("<strikethrough>")) {
                return applyStrikethrough(text,context);
            }
            return new SpannableString(text);
        }
        return new SpannableString("");
    }

    /**
     * Uses the same index method as applySuperscript, and only the first tagged run is styled.
     * Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE for the strike, and 18 is SPAN_INCLUSIVE_INCLUSIVE for
     * the gray color.
     */
    public static SpannableString applyStrikethrough(String text, Context context) {
        int start = text.indexOf("<strikethrough>");
        String withoutOpenTag = text.replace("<strikethrough>", "");
        int end = withoutOpenTag.indexOf("</strikethrough>");
        String plainText = withoutOpenTag.replace("</strikethrough>", "");
        SpannableString spannableString = new SpannableString(plainText);
        if (start != -1) {
            spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils2.getColor(context, AppResources10.Color2.mf_styleguide_lightgray)), start, end, 18);
        }
        return spannableString;
    }

    /**
     * Each button may be null and is then skipped.
     */
    public static void hideButtons(RoundRectButton button1, RoundRectButton button2) {
        if (button1 != null) {
            button1.setVisibility(View.GONE);
        }
        if (button2 != null) {
            button2.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the placeholder at once if the field is empty. The listener is registered on the whole
     * view tree, so it runs on every focus change in the window, not only on changes to this
     * field.
     */
    public static void setupPlaceholder(FloatingEditText editText, String placeHolder) {
        if (editText.getText().toString().isEmpty()) {
            editText.setPlaceHolderText(placeHolder);
        }
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // When the field gains focus while still holding exactly the placeholder, that
                // text is cleared so the user starts from an empty field.
                if (editText == newFocus && editText.getText().toString().equals(placeHolder)) {
                    editText.getText().clear();
                }
                // This reads as "not focused and empty": the placeholder is restored only after
                // focus leaves an empty field.
                if (!(editText == newFocus || !editText.getText().toString().isEmpty())) {
                    editText.setPlaceHolderText(placeHolder);
                }
            }
        });
    }
}
