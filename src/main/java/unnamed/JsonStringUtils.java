package unnamed;

import java.text.Normalizer;

/**
 * Text helpers for strings read from server JSON.
 */
public final class JsonStringUtils {

    private JsonStringUtils() {
    }

    /**
     * The string in Unicode composed form (NFC), so an accented letter sent as a base letter plus a
     * combining mark compares and displays like the single character. Null stays null.
     */
    public static String normalize(String value) {
        if (value == null || Normalizer.isNormalized(value, Normalizer.Form.NFC)) {
            return value;
        }
        return Normalizer.normalize(value, Normalizer.Form.NFC);
    }
}
