package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Splitting and ASCII checks; null input to split throws, while isAscii treats null as ASCII.
 */
public class StringUtils {

	/** The card number typed last, which the card number watcher keeps while it formats the field. */
	public static String cachedValue = "";

    /**
     * Split string method .
    * <p>
    *
    * @param str
    *            String to split
    * @param separators
    *            Separators
    * @return Array of string
    */
    public static String[] split(String str, String separators) {
        // Positions of every separator character, in order, boxed as Integer.
        Vector vector = new Vector(10);
        int strLength = str.length();
        // find separators
        for (int i = 0; i < strLength; ++i) {
            if (separators.indexOf(str.charAt(i)) != -1) {
                vector.addElement(new Integer(i));
            }
        }

        int part = vector.size();
        // One more part than separators, so "a,,b" with "," gives ["a", "", "b"].
        String[] parts = new String[part + 1];
        // Handle case of no separators
        if (part == 0) {
            parts[0] = str;
        } else {
            // Handle first part
            parts[0] = str.substring(0, ((Integer)vector.elementAt(0)).intValue());
            // Main loop
            for (int i = 1; i < part; i++) {
                parts[i] = str.substring(((Integer)vector.elementAt(i - 1)).intValue() + 1,
                        ((Integer)vector.elementAt(i)).intValue());
            }

            // Handle last part
            int startlast = ((Integer)vector.elementAt(part - 1)).intValue() + 1;
            // A trailing separator yields an empty last part rather than dropping it.
            if (startlast < str.length()) {
                parts[part] = str.substring(startlast);
            } else {
                parts[part] = "";
            }
        }

        return parts;
    }
    
    public static boolean isAscii(String str) {
        if (str == null)
            return true;
        for (int i = 0; i < str.length(); i++) {
            int c = (int) str.charAt(i);
            // Any char above 127 makes the string non-ASCII.
            if (c < 0 || c > 127)
                return false;
        }
        return true;
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    /**
     * Null, empty and whitespace-only text is blank.
     */
    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    public static boolean hasText(CharSequence value) {
        return !isBlank(value);
    }

    public static boolean isValidText(CharSequence value) {
        return !isBlank(value);
    }

    /**
     * True when text contains any of the items, ignoring case.
     */
    public static boolean containsIgnoreCase(String text, List<String> items) {
        if (text == null || items == null) {
            return false;
        }
        String lower = text.toLowerCase();
        for (String item : items) {
            if (item != null && lower.contains(item.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A plain or decimal number, such as "12" or "-3.50"; null and empty are not numeric.
     */
    public static boolean isNumeric(String value) {
        if (value == null || value.trim().length() == 0) {
            return false;
        }
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Drops the currency sign, thousands separators and spaces, so "$1,234.50" gives "1234.50".
     * Null gives "0".
     */
    public static String cleanAmount(String amount) {
        if (amount == null) {
            return "0";
        }
        String cleaned = amount.replace("$", "").replace(",", "").trim();
        return cleaned.length() == 0 ? "0" : cleaned;
    }

    /**
     * The amount with two decimals, for example "$1,234.5" gives "1234.50". Text that is not a
     * number is returned cleaned but otherwise as is.
     */
    public static String formatAmount(String amount) {
        String cleaned = cleanAmount(amount);
        try {
            return String.format(java.util.Locale.US, "%.2f", Double.parseDouble(cleaned));
        } catch (NumberFormatException e) {
            return cleaned;
        }
    }

    /**
     * A line's number as the legacy screens show it: ten digits become "555.123.4567"; anything
     * else (null shows as "") is returned as is.
     */
    public static String formatMdn(String mdn) {
        if (mdn == null) {
            return "";
        }
        String digits = mdn.replaceAll("[^0-9]", "");
        if (digits.length() != 10) {
            return mdn;
        }
        return digits.substring(0, 3) + "." + digits.substring(3, 6) + "." + digits.substring(6);
    }

    /**
     * Server text may carry HTML markup; null shows as empty text.
     */
    public static CharSequence toDisplayText(String text) {
        return Html.fromHtml(text == null ? "" : text);
    }

    public static CharSequence formatText(String text) {
        return toDisplayText(text);
    }

    /**
     * The message as plain text, with any HTML markup rendered away.
     */
    public static String formatMessage(String message) {
        return toDisplayText(message).toString();
    }

    /**
     * Plain text without markup and surrounding spaces; null gives "".
     */
    public static String sanitize(String text) {
        return formatMessage(text).trim();
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer == null ? "" : buffer.toString();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Follows the link bean stored under MVMRCConstants.KEY_LINK_BEAN the way the menu does: a local
     * "com.cybemex.hss.mvm.ACTION_GROUP" broadcast carrying the link as "page". The bundle's other
     * string and boolean values go along as the extra parameters map.
     */
    public static void launchLink(Activity activity, Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }
        LinkBean link = bundle.getParcelable(MVMRCConstants.KEY_LINK_BEAN);
        if (link == null) {
            return;
        }
        Intent intent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
        DataWrapper page = new DataWrapper();
        page.link = link;
        intent.putExtra("page", page);
        HashMap<String, Object> params = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String || value instanceof Boolean) {
                params.put(key, value);
            }
        }
        if (!params.isEmpty()) {
            intent.putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
        }
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
    }

    public static void handleLink(Activity activity, Bundle bundle) {
        launchLink(activity, bundle);
    }
}
