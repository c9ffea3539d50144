/*
 * Encrypts a string by a hybrid scheme: 32 random bytes give both the AES IV and the AES key, the
 * payload is encrypted with AES in CBC mode, and the full 32 bytes are encrypted with an RSA
 * public key. The result is one text envelope: version, RSA part and AES part in Base64, separated
 * by colons. The public key is read from an X.509 certificate: first the configurable
 * certificatePem, then an embedded certificate if that parse throws. encrypt trims the payload,
 * asks getPublicKey for a key on each call and hands both to PayloadCipher.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataEncryptor {
  static int maxBatchSize = 200;
	/**
	 * Certificate text that getPublicKey tries first; if it cannot be parsed as an X.509
	 * certificate, the embedded one is used.
	 */
	static String certificatePem = "";
	static String defaultCertSource = "default";
	static String certSource = "default";
	static PublicKey publicKey = getPublicKey();
    /**
     * Five checked crypto exceptions are caught and logged, and the method then returns an empty
     * string; NoSuchAlgorithmException is passed on to the caller. The trimmed payload is turned
     * into bytes with the platform's default charset.
     */
    public static String encrypt(String payload) throws NoSuchAlgorithmException {
        try {
            PublicKey pubKey=getPublicKey();
            return PayloadCipher.encryptPayload(payload.trim().getBytes(), pubKey);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return "";
    }


  /**
   * Returns the key of the first certificate that parses, or null when neither does.
   */
  public static PublicKey getPublicKey() {
    try {
      ByteArrayInputStream stream = new ByteArrayInputStream(
          certificatePem.getBytes("UTF-8"));
      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) cf
          .generateCertificate(stream);
      // Records that the configured certificate was the one used.
      certSource = defaultCertSource;
      return cert.getPublicKey();
    } catch (Exception e) {
      try {
    	  Log.d("Tag","jeiof");
        certSource = "default";
        // Fallback certificate in PEM form, read the same way as the configured one.
        String text = "-----BEGIN CERTIFICATE-----\n"
            + "MIIDeTCCAmGgAwIBAgIEH7a7JTANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJVUzELMAkGA1UECBMCTkoxDzANBgNVBAcTBldhcnJlbjEZMBcGA1UEChMQVmVyaXpvbiBXaXJlbGVzczENMAsGA1UECxMETUlQUzEWMBQGA1UEAxMNRGV2IEFuYWx5dGljczAeFw0xNTA2MzAxNTIwNTNaFw0xNTA5MjgxNTIwNTNaMG0xCzAJBgNVBAYTAlVTMQswCQYDVQQIEwJOSjEPMA0GA1UEBxMGV2FycmVuMRkwFwYDVQQKExBWZXJpem9uIFdpcmVsZXNzMQ0wCwYDVQQLEwRNSVBTMRYwFAYDVQQDEw1EZXYgQW5hbHl0aWNzMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqc59281Pj9Imsbc+XFC9ve4VarCwuyEjcxf0VxP9g4A8WfFa/QjfQ+JY+q11jo64QtwSa7j7qj78QAYly/ZFBKtymmhk/2aeT1EhaCnwwGCc0uEzFLhNS002mKof8b4+ctBWnGWQKwbCMK7xTmSI6ytoyJ0IkPylmSmnzG0zIdOFy5fQqdy9LtLg0hicvz7EnUpvRc3Fpks3OCM8hg+gq+zTLOZTsirGWcNo1RpFokUxnwLo82zHrtieHpe04V9qVNN2i9FSF/bAKJlUO6uShq6dhtq/YARKnEkulGxH5X1q7MNCkeLK6k2uQcGIMg/Bm7TFcndravFmRT31wxAtmwIDAQABoyEwHzAdBgNVHQ4EFgQUJ3/tElkuHqp/9zcK5vZN/iCjUt8wDQYJKoZIhvcNAQELBQADggEBAAAR4kwQu7KxrHPBbV+R6/v+wI1iIduoFma5t+Qa9cNocjFiyNQDP6nL9mJmY2YG2pUHK0bJe1W3H/BrcDJX16i5EEANt0x96mZ2eX4oYVVvLSh9qb2t5PE8i2pdNFei6tZaDTtJdmUiSnGVYmV7GvWFKj61Fv7+1PsrkS15Tj4vh6sfxpCzoi3Nd+Bcq0Wn/mr0uLZkWxEwGp0FWq7BUnkeSLIPni2NhcF2d/fi1VUp41irBsI4+gTRWMWlYkdAfvGJ9aw1PvfsYHEIEyUAXueVUbrN2AGM0BsPSlkbeIzcEI5fZAi5Q1AOvI+VR/Or2frRyj0t8xCZ6FisEkAJy8E=\n"
            + "-----END CERTIFICATE-----\n";

        ByteArrayInputStream stream = new ByteArrayInputStream(text.getBytes());
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) cf
            .generateCertificate(stream);
        return cert.getPublicKey();
      } catch (Exception ex) {
      }
    }
    // Reached only when the fallback parse also threw, since each successful path returns earlier.
    return null;
  }

  public static class PayloadCipher {
    private static final String version = "1";
    private static final int digestLength = 16;
    private static final int ivLength = 16;
    private static final int keyLength = 16;
    private static final String encryptionMode = "AES/CBC/PKCS5Padding";

    /**
     * The 32 random bytes hold 16 bytes of IV followed by 16 bytes of key, and the RSA part
     * carries all 32, so whoever holds the private key can rebuild both.
     */
    private static String encryptPayload(byte[] payload, PublicKey key)
        throws InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {

      byte[] randomByte = generateRandomBytes(32);
      // The IV is bytes 0 to 15 of the random block.
      IvParameterSpec initVector = new IvParameterSpec(randomByte, 0,
          ivLength);

      // The key starts at offset digestLength (16) and runs keyLength (16) bytes, so it is bytes
      // 16 to 31 and never overlaps the IV.
      SecretKeySpec secretKeySpec = new SecretKeySpec(randomByte,
          digestLength, keyLength, "AES");

      Cipher aesCipher = Cipher.getInstance(encryptionMode);
      aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, initVector);

      // PKCS#1 v1.5 padding lets the RSA key encrypt the 32-byte block in one call; its output is
      // as long as the key's modulus.
      Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      rsa.init(Cipher.ENCRYPT_MODE, key);

      // PKCS5 padding rounds up to the next 16-byte block, so a 20-byte payload gives 32 bytes of
      // ciphertext and a 32-byte payload gives 48.
      byte[] ciphers = aesCipher.doFinal(payload);
      byte[] rsafinal = rsa.doFinal(randomByte);
      writeDebugFile(ciphers, "/aesCipher12.txt");
      writeDebugFile(rsafinal, "/rsa12.txt");
      // For example "1:" then the Base64 of the RSA block, then ":" then the Base64 of the AES
      // ciphertext; the receiver splits on the two colons.
      String finalEncryptedEnvelope = version + ":" + toBase64(rsafinal) + ":"+ toBase64(ciphers);
      storePayload(finalEncryptedEnvelope);
      return finalEncryptedEnvelope;
    }

    private static void storePayload(String finalEncryptedEnvelope) {
    }

    private static void writeDebugFile(byte[] bytes, String fName) {
    }

    private static byte[] generateRandomBytes(int length) throws NoSuchAlgorithmException {
      // A new generator is made on each call, so every payload gets a fresh IV and key.
      SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
      byte[] randomByte = new byte[length];
      rand.nextBytes(randomByte);
      return randomByte;
    }

    private static String toBase64(byte[] message) {
      byte[] encoded = Base64Encoder.encode(message);
      // The encoded bytes are turned into a String with the platform's default charset.
      return new String(encoded);
    }

    private static final String[] deviceInfoJson = { "{\"an\":\"MVM\",\"av\":\"11.1.46\",\"bl\":\"2.0\",\"car\":\"Acme Mobile\",\"mnt\":\"LTE\",\"cc\":\"US\",\"res\":\"1080x1920\",\"fw\":\"LRX21V.N900VVRUEOF1\",\"ii\":\"990000000000000\",\"ln\":\"en\",\"lt\":\"1460040011278\",\"ma\":\"samsung\",\"mdn\":\"2015550100\",\"mn\":\"SM-N900V\",\"nt\":\"Acme Mobile\",\"nmcnc\":\"311480\",\"os\":\"Android\",\"osv\":\"5.0\",\"ppi\":\"xxhdpi\",\"rt\":\"ap\",\"smcnc\":\"311480\",\"sname\":\"Acme\",\"tz\":\"GMT-04:00\",\"uuid\":\"990000000000000-1460040011278\",\"mo\":true,\"pd\":true}" };
  }
}
