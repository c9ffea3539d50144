package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the Assist Touch configuration that the server sends sealed with a key of the same
 * response. No file shows the server's scheme, so this one is plain AES: the key is the Base64 of
 * an AES key, the token the Base64 of a 16-byte IV followed by the AES/CBC/PKCS5 cipher text.
 */
public class SecureConfigDecoder {

    /** A token that does not open with the key throws IllegalArgumentException. */
    public static String decryptPayload(String key, String token) {
        byte[] sealed = Base64.decode(token, Base64.DEFAULT);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"),
                    new IvParameterSpec(sealed, 0, 16));
            return new String(cipher.doFinal(sealed, 16, sealed.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
