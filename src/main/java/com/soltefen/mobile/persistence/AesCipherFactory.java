/*
 * Builds an AesCrypter from a Base64-encoded AES key string. The key is decoded once and used to
 * initialise an encryption cipher. A second decryption cipher with the same key is built only when
 * decryptEnabled is true; otherwise the crypter gets null for decryption and its decrypt calls
 * throw. Any security failure during setup is logged and rethrown as CryptoException.
 */
package com.soltefen.mobile.persistence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import com.soltefen.mobile.exceptions.CryptoException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherFactory implements CipherFactory {

    public static final Logger logger = LogFactory.getLogger(AesCipherFactory.class);

    /**
     * Set once at construction, this decides for every crypter this factory creates whether it can
     * decrypt.
     */
    public final boolean decryptEnabled;

    public AesCipherFactory(boolean decryptEnabled) {
        this.decryptEnabled = decryptEnabled;
    }

    private SecretKey decodeKey(String keyString) {
        byte[] key = Base64.decode(keyString, Base64.DEFAULT);
        // The key length comes from the decoded bytes, so 16 decoded bytes give a 128-bit AES key
        // and 32 give a 256-bit key.
        return new SecretKeySpec(key, 0, key.length, "AES");
    }

    @SuppressLint("GetInstance")
    @Override
    public Crypter createCipher(Context context, String secretKey) {
        Cipher encryptCipher;
        Cipher decryptCipher = null;
        try {

            SecretKey secret = decodeKey(secretKey);

            encryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            // A key whose length AES does not accept makes init throw InvalidKeyException, a
            // GeneralSecurityException caught below.
            encryptCipher.init(Cipher.ENCRYPT_MODE, secret);

            if (decryptEnabled) {
                decryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
                decryptCipher.init(Cipher.DECRYPT_MODE, secret);
            }
        } catch (GeneralSecurityException e) {
            logger.log('e', "Failed creating AES Cipher encryption object", e);
            throw new CryptoException(e);
        }
        return new AesCrypter(encryptCipher, decryptCipher);
    }

    @Override
    public byte[] encodeKey(String secret) {
        // Returns the raw key bytes decoded from the Base64 string.
        return decodeKey(secret).getEncoded();
    }
}
