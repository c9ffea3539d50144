package com.cybemex.hss.myverizontabletlte.common.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app keeps in its preferences (stored credentials)
 * or sends as identifiers: AES/CBC with a random IV, the IV put in front of
 * the cipher text, the whole Base64 encoded. decrypt reverses encrypt.
 */
public class Crypto {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

	private static final String KEY_SEED = "com.cybemex.hss.myverizontabletlte.prefs";

	private static SecretKeySpec key() throws Exception {
		final byte[] digest = MessageDigest.getInstance("SHA-256").digest(
				KEY_SEED.getBytes("UTF-8"));
		final byte[] keyBytes = new byte[16];
		System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
		return new SecretKeySpec(keyBytes, "AES");
	}

	public static String encrypt(final String plain) {
		if (plain == null) {
			return null;
		}
		try {
			final byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
			final byte[] data = cipher.doFinal(plain.getBytes("UTF-8"));
			final byte[] out = new byte[iv.length + data.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(data, 0, out, iv.length, data.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			return "";
		}
	}

	/** @throws Exception when the value was not made by encrypt */
	public static String decrypt(final String encrypted) throws Exception {
		final byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
		if (in.length <= 16) {
			throw new IllegalArgumentException("Bad encrypted value");
		}
		final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
		return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
	}
}
