package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Null-safe string checks and helpers. A null argument is treated as empty, and two nulls are
 * equal.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean isNonEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    /**
     * Blank means null, empty or only whitespace.
     */
    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /**
     * True when the value holds at least one character that is not whitespace.
     */
    public static boolean hasText(CharSequence value) {
        return !isBlank(value);
    }

    /**
     * True when the value is set and is not the literal "null".
     */
    public static boolean hasValue(String value) {
        return !isBlank(value) && !"null".equalsIgnoreCase(value.trim());
    }

    public static boolean equals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.toString().equals(second.toString());
    }

    public static boolean matches(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    /**
     * Null text or null search never matches; an empty search matches any text.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence search) {
        if (text == null || search == null) {
            return false;
        }
        return text.toString().toLowerCase(Locale.getDefault())
                .contains(search.toString().toLowerCase(Locale.getDefault()));
    }

    /**
     * Cuts the value to at most maxLength characters; shorter values and null are returned as is.
     */
    public static String truncate(String value, int maxLength) {
        if (value == null || value.length() <= maxLength) {
            return value;
        }
        return value.substring(0, maxLength);
    }

    /**
     * Replaces every occurrence of target. A null text is returned as null.
     */
    public static String replace(String text, String target, String replacement) {
        if (isEmpty(text) || isEmpty(target) || replacement == null) {
            return text;
        }
        return text.replace(target, replacement);
    }

    /**
     * Concatenates the parts, skipping null ones.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Text between the first open and the next close after it, or null when either is missing.
     */
    public static String substringBetween(String text, String open, String close) {
        if (text == null || open == null || close == null) {
            return null;
        }
        int start = text.indexOf(open);
        if (start < 0) {
            return null;
        }
        int end = text.indexOf(close, start + open.length());
        if (end < 0) {
            return null;
        }
        return text.substring(start + open.length(), end);
    }

    /**
     * URL-encodes the value as UTF-8; null gives an empty string.
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * The first value that is neither null nor empty, or null when there is none.
     */
    public static String firstNonEmpty(String... values) {
        if (values != null) {
            for (String value : values) {
                if (isNotEmpty(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The value itself, or an empty string for null.
     */
    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
