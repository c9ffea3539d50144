/*
 * Wraps a pair of already initialised AES ciphers and converts between plain data and Base64 text.
 * Both encrypt methods go through encryptBytes, which runs one doFinal on the encryption cipher.
 * decrypt reverses this by Base64-decoding and then calling decryptBytes. Null input comes back as
 * null, and failures in Base64 handling or in the cipher are rethrown as CryptoException. Without
 * a decryption cipher, both decrypt methods throw before they look at their input.
 */
package com.soltefen.mobile.persistence;

import android.util.Base64;

import com.soltefen.mobile.exceptions.CryptoException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.nio.charset.Charset;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class AesCrypter implements Crypter {

    public static final Logger logger = LogFactory.getLogger(AesCrypter.class);
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public final Cipher encryptCipher;
    public final Cipher decryptCipher;


    public AesCrypter(Cipher encryptCipher, Cipher decryptCipher) {
        // Only the case where both ciphers are null is rejected, so either one alone may be null.
        if (encryptCipher == null && decryptCipher == null) {
            throw new NullPointerException("Cipher encryption expected at least an encryption cipher");
        }
        this.encryptCipher = encryptCipher;
        this.decryptCipher = decryptCipher;
    }

    @Override
    public String encrypt(String data) {
        if (data == null)
            return null;
        String encodedString;
        // The text is turned into UTF-8 bytes before encryption.
        byte[] encryptedBytes = encryptBytes(data.getBytes(utf8Charset));
        try {
            // NO_WRAP keeps the Base64 output on one line with no line breaks, and decrypt decodes
            // with the same flag.
            encodedString = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new CryptoException(e);
        }

        // The logged number is the length of the Base64 string, not of the plain input.
        logger.log('d', "data encrypted and encoded to base 64. successfully new block : %d", encodedString.length());
        return encodedString;
    }

    @Override
    public String encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] encryptedBytes = encryptBytes(data);
        String encodedString;
        try {
            encodedString = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new CryptoException(e);
        }

        logger.log('d', "data encrypted and encoded to base 64. successfully new block : %d", encodedString.length());
        return encodedString;
    }

    @Override
    public String decrypt(String data) {
        // The capability check comes before the null check, so a crypter without decryption throws
        // even for null input.
        if (decryptCipher == null) {
            throw new CryptoException("Can't decrypt, missing private key");
        }
        if (data == null) {
            return null;
        }
        byte[] decodedBase64;
        byte[] decryptedBytes;
        try {
            decodedBase64 = Base64.decode(data, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new CryptoException(e);
        }
        decryptedBytes = decryptBytes(decodedBase64);
        if (decryptedBytes != null) {
            // The decrypted bytes are decoded with the platform's default charset.
            String decryptedData = new String(decryptedBytes);
            logger.log('d', "Data decrypted. successfully data size %d", decryptedData.length());
            return decryptedData;
        }
        logger.log('d', "Failed decrypting data");
        return null;
    }

    @Override
    public byte[] encryptBytes(byte[] data) {

        if (data == null)
            return null;

        byte[] encodedBytes;
        try {
            logger.log('d', "About to encrypt %d bytes", data.length);
            // doFinal handles the whole array in one call and resets the cipher, so the same
            // instance serves the next call. PKCS5 padding rounds the output up to the next
            // multiple of 16 bytes: 20 bytes become 32, and 16 bytes also become 32.
            encodedBytes = encryptCipher.doFinal(data);
            // The guard skips building the varargs for this message when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.log('d', "Size before encryption %d; size after encryption %d", data.length, encodedBytes.length);
            }
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            logger.log('e', "failed encrypting %d bytes", data.length);
            throw new CryptoException(e);
        }
        return encodedBytes;
    }

    @Override
    public byte[] encryptBytes(String data) {
        if (data == null)
            return null;

        // The string is converted with the platform's default charset before it is handed to the
        // byte overload.
        return encryptBytes(data.getBytes());
    }

    @Override
    public byte[] decryptBytes(byte[] encryptedBytes) {
        if (decryptCipher == null) {
            throw new CryptoException("Can't decrypt, missing private key");
        }
        if (encryptedBytes == null) {
            return null;
        }
        logger.log('d', "About to decrypt %d bytes", encryptedBytes.length);
        byte[] decodedBytes;
        try {
            // Input whose length is not a multiple of 16 raises IllegalBlockSizeException, and a
            // wrong key or altered data usually shows up as BadPaddingException. Both are rethrown
            // as CryptoException.
            decodedBytes = decryptCipher.doFinal(encryptedBytes);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            logger.log('e', "failed decrypting %d bytes", encryptedBytes.length);
            throw new CryptoException(e);
        }

        return decodedBytes;
    }
}
