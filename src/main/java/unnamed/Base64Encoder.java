package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 without line breaks, as the legacy data meter and registration requests and the store
 * map images use it: bytes to Base64 bytes, a string (its UTF-8 bytes) to Base64 text, and Base64
 * text back to bytes.
 */
public final class Base64Encoder {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private Base64Encoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static String encodeString(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
