/*
 * Base for factories that supply the AES key through deriveKey instead of using the secret string
 * passed in. createCipher asks the subclass for the key and builds both an encryption and a
 * decryption cipher from it. generateKey makes a fresh random 128-bit key. encodeKey returns the
 * bytes of such a new key and ignores its argument.
 */
package com.soltefen.mobile.persistence;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public abstract class RandomKeyCipherFactory implements CipherFactory {

    public static final Logger logger = LogFactory.getLogger(RandomKeyCipherFactory.class);

    @SuppressLint("GetInstance")
    @Override
    public Crypter createCipher(Context context, String secretKey) {

        // The secretKey argument is ignored; the key comes only from deriveKey.
        SecretKey secret = deriveKey(context);
        Cipher encryptCipher = null;
        Cipher decryptCipher = null;
        try {
            encryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            encryptCipher.init(Cipher.ENCRYPT_MODE, secret);

            decryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            decryptCipher.init(Cipher.DECRYPT_MODE, secret);
        } catch (GeneralSecurityException e) {
            // The error is only logged, so the crypter gets whichever ciphers were already
            // assigned. If neither was assigned, AesCrypter's constructor throws
            // NullPointerException.
            logger.log('e', "Failed creating AES Cipher encryption object using rolled key", e);
        }
        return new AesCrypter(encryptCipher, decryptCipher);
    }

    public SecretKey generateKey() {
        SecureRandom random = new SecureRandom();
        // 16 random bytes make a 128-bit AES key.
        byte[] key = new byte[16];
        random.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    @Override
    public byte[] encodeKey(String secret) {
        // Each call makes a new random key, so two calls with the same argument return different
        // bytes.
        return generateKey().getEncoded();
    }

    public abstract SecretKey deriveKey(Context context);
}
