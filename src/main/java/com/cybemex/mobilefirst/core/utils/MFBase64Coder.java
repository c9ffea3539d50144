package com.cybemex.mobilefirst.core.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Standard Base64 (with padding, no line breaks) for values the app stores under encoded keys.
 */
public final class MFBase64Coder {

    private MFBase64Coder() {
    }

    /** Encodes the bytes; the result holds only Base64 characters. */
    public static char[] encode(byte[] in) {
        return Base64.getEncoder().encodeToString(in).toCharArray();
    }

    /** Encodes the UTF-8 bytes of the string. */
    public static String encodeString(String s) {
        return new String(encode(s.getBytes(StandardCharsets.UTF_8)));
    }
}
