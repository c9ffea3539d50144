/*
 * Encodes bytes as standard Base64 text with '=' padding, using a 64-character table built once in
 * the static initializer; a 128-entry reverse table maps each ASCII code to its 6-bit value or to
 * -1.
 */
package unnamed;

/**
 * Base64 encoder.
 */

public class Base642 {

    private static char[] BASE64_CHARS = new char[64];

    private static byte[] DECODE_TABLE;

    static {
        // Build encoding table.
        char c = 'A';
        int i = 0;

        while (c <= 'Z') {
            BASE64_CHARS[i++] = c++;
        }

        c = 'a';
        while (c <= 'z') {
            BASE64_CHARS[i++] = c++;
        }

        c = '0';
        while (c <= '9') {
            BASE64_CHARS[i++] = c++;
        }

        BASE64_CHARS[i++] = '+';
        BASE64_CHARS[i++] = '/';

        // Build decoding table.
        DECODE_TABLE = new byte[128];

        for (i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 0; i < 64; i++) {
            DECODE_TABLE[BASE64_CHARS[i]] = (byte) i;
        }
    }

    public static char[] encodeBase64(byte[] buffer, int cbTotal) {
        // oLen is the number of real output characters, ceil(cbTotal * 4 / 3), while out is
        // rounded up to whole groups of four. With cbTotal 4, oLen is 6 and out has 8 slots, so
        // the last two become '='. Missing trailing bytes are read as 0, and only the first
        // cbTotal bytes of buffer are used.
        int oLen = (((cbTotal * 4) + 2) / 3);
        char[] out = new char[((cbTotal + 2) / 3) * 4];
        int opos = 0;
        int cbSoFar = 0;
        while (cbSoFar < cbTotal) {
            int i0 = buffer[cbSoFar++] & 0xff;
            int i1 = cbSoFar < cbTotal ? (buffer[cbSoFar++] & 0xff) : 0;
            int i2 = cbSoFar < cbTotal ? (buffer[cbSoFar++] & 0xff) : 0;

            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3f;
            out[opos++] = BASE64_CHARS[o0];
            out[opos++] = BASE64_CHARS[o1];
            out[opos] = opos < oLen ? BASE64_CHARS[o2] : '=';
            opos++;
            out[opos] = opos < oLen ? BASE64_CHARS[o3] : '=';
            opos++;
        }

        return out;
    }

}
