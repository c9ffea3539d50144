package com.dorrotro.android.uaf;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * User verification token: the proof a matcher hands to the authenticator core that it verified
 * the user for one AAID and one final challenge. The token holds the AAID, the final challenge
 * and an optional user verification index (UVI), and is sealed with an HMAC under a key that
 * lives only in this process, so only matchers running here can produce one the core accepts.
 */
public class UVTHelper {

    public static final byte[] MAGIC = {'U', 'V', 'T', '1'};

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static final byte[] sessionKey = newKey();

    public final String aaid;
    public final byte[] finalChallenge;
    public byte[] uvi;

    public UVTHelper(String aaid, byte[] finalChallenge) {
        this.aaid = aaid;
        this.finalChallenge = finalChallenge;
    }

    public void setUVI(byte[] uvi) {
        this.uvi = uvi;
    }

    public byte[] getUVI() {
        return uvi;
    }

    /** Builds and seals the token. */
    public byte[] createUVT() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(MAGIC, 0, MAGIC.length);
        writeField(out, aaid != null ? aaid.getBytes(UTF8) : new byte[0]);
        writeField(out, finalChallenge != null ? finalChallenge : new byte[0]);
        writeField(out, uvi != null ? uvi : new byte[0]);
        byte[] body = out.toByteArray();
        byte[] mac = mac(body);
        out.write(mac, 0, mac.length);
        return out.toByteArray();
    }

    /**
     * Checks a token: sealed by this process, for this AAID and final challenge.
     *
     * @return the helper read from the token (with its UVI), or null when it does not verify
     */
    public static UVTHelper verifyUVT(byte[] uvt, String aaid, byte[] finalChallenge) {
        if (uvt == null || uvt.length < MAGIC.length + 12 + 32) {
            return null;
        }
        byte[] body = Arrays.copyOfRange(uvt, 0, uvt.length - 32);
        byte[] mac = Arrays.copyOfRange(uvt, uvt.length - 32, uvt.length);
        if (!MessageDigest.isEqual(mac, mac(body)) || !Arrays.equals(MAGIC, Arrays.copyOfRange(body, 0, MAGIC.length))) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(body, MAGIC.length, body.length - MAGIC.length);
        try {
            String tokenAaid = new String(readField(buffer), UTF8);
            byte[] tokenChallenge = readField(buffer);
            byte[] tokenUvi = readField(buffer);
            if (!tokenAaid.equals(aaid) || !Arrays.equals(tokenChallenge, finalChallenge != null ? finalChallenge : new byte[0])) {
                return null;
            }
            UVTHelper helper = new UVTHelper(tokenAaid, tokenChallenge);
            helper.setUVI(tokenUvi.length > 0 ? tokenUvi : null);
            return helper;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void writeField(ByteArrayOutputStream out, byte[] value) {
        byte[] length = ByteBuffer.allocate(4).putInt(value.length).array();
        out.write(length, 0, length.length);
        out.write(value, 0, value.length);
    }

    public static byte[] readField(ByteBuffer buffer) {
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IllegalArgumentException("Malformed UVT");
        }
        byte[] value = new byte[length];
        buffer.get(value);
        return value;
    }

    public static byte[] mac(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sessionKey, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256 not available", e);
        }
    }

    public static byte[] newKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return key;
    }
}
