/*
 * Turns a snapshot into a short hex signature. Each pixel's four channels are compared with the
 * matching channel of the snapshot's hash-bit colour, giving one bitmask per channel. The four
 * masks and that colour are then folded with a multiply-by-31 hash.
 */
package unnamed;

public class ColorSignature {
  public int blueBits;
  public int greenBits;
  public int redBits;
  public int alphaBits;

  public String computeHash(Snapshot snapshot) {
    computeBitDifferences(snapshot.getPixels(), snapshot.getHashBits());
    int hash = alphaBits;
    hash = 31 * hash + redBits;
    hash = 31 * hash + greenBits;
    hash = 31 * hash + blueBits;
    hash = 31 * hash + snapshot.getHashBits();
    return Integer.toHexString(hash);
  }

  public final void computeBitDifferences(int[] pixels, int dhash) {
    // Alpha uses an unsigned shift so it stays within 0 to 255, and the other channels are masked
    // to one byte.
    int alpha = dhash >>> 24;
    int red = (dhash >> 16) & 0xFF;
    int green = (dhash >> 8) & 0xFF;
    int blue = dhash & 0xFF;
    int bitIndex = 0;
    alphaBits = 0;
    redBits = 0;
    greenBits = 0;
    blueBits = 0;

    for (int color : pixels) {
      int red1 = (color >> 16) & 0xFF;
      int green1 = (color >> 8) & 0xFF;
      int blue1 = color & 0xFF;

      // Pixel i sets bit i when its channel is above the reference. Java uses only the low five
      // bits of a shift count, so pixel 32 adds to bit 0 again.
      alphaBits += (color >>> 24) > alpha ? 1 << bitIndex : 0;
      redBits += red1 > red ? 1 << bitIndex : 0;
      greenBits += green1 > green ? 1 << bitIndex : 0;
      blueBits += blue1 > blue ? 1 << bitIndex : 0;
      bitIndex++;
    }
  }
}
