/*
 * Computes the lowercase hex MD5 of a string's ISO-8859-1 bytes once, in the constructor, and
 * exposes it through getHash.
 */
package unnamed;

import java.security.MessageDigest;

public class Md5Digest {
  /**
   * Stays null when the input is empty or when hashing throws.
   */
  public String hash = null;

  public Md5Digest(String str) {
    if (!StringUtils2.isEmpty(str)) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // ISO-8859-1 encodes at most one byte per char, so the byte array's own length is used.
        byte[] bytes = str.getBytes("iso-8859-1");
        messageDigest.update(bytes, 0, bytes.length);
        hash = toHex(messageDigest.digest());
      } catch (Exception e) {
        // The failure is logged and swallowed, so callers must check getHash for null.
        Logger3 log = new Logger3("MD5");
        log.error(e, "error in calculating MD5 sum ");
      }
    }
  }

  public static String toHex(byte[] ba) {
    if ((ba != null) && (ba.length != 0)) {
      StringBuilder hexString = new StringBuilder();
      for (int i = 0; i < ba.length; i++) {
        // Takes the high nibble first. For example, byte 0xAF gives 10 and then 15, which become
        // 'a' and then 'f'.
        int currentByte = (ba[i] >>> 4) & 0x0F;
        for (int j = 0; j < 2; j++) {
          if ((currentByte >= 0) && (currentByte <= 9)) {
            // Adding 0x30 maps 0 to 9 onto '0' to '9'. Values 10 to 15 are rebased onto 0x61 to
            // give 'a' to 'f'.
            currentByte += 0x30;
          } else {
            currentByte -= 10;
            currentByte += 0x61;
          }

          hexString.append((char) currentByte);
          // Low nibble of the current byte
          currentByte = ba[i] & 0x0F;
        }

      }
      return hexString.toString();
    } else {
      // A null or empty array yields null, not an empty string.
      return null;
    }
  }

  public String getHash() {
    return hash;
  }
}
