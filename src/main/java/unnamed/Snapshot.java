/*
 * Holds a bitmap's pixels together with the averager's average colour and the size of its colour
 * counts. Factory2 produces these, and ColorSignature reads them.
 */
package unnamed;

import android.graphics.Bitmap;

public class Snapshot {
  public final int[] pixels;
  public final int hashBits;
  public final int regionCount;

  /**
   * Width and height are accepted but not stored. The pixel array is kept as passed, not copied.
   */
  public Snapshot(int width, int height, int[] pixels, int hashBits, int regionCount) {
    this.pixels = pixels;
    this.hashBits = hashBits;
    this.regionCount = regionCount;
  }

  public int getHashBits() {
    return this.hashBits;
  }

  public int getRegionCount() {
    return this.regionCount;
  }

  public int[] getPixels() {
    return pixels;
  }

  public static class Factory2 {
    public Snapshot create(Bitmap bitmap, ColorAverager averager) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      // The stride equals the width, so rows are packed with no padding. For example, a 3x2 bitmap
      // fills 6 ints.
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      // The averager must run before getAverageColor and getColorCounts are read.
      averager.computeAverageColor(pixels);
      return new Snapshot(width, height, pixels, averager.getAverageColor(), averager.getColorCounts().size());
    }
  }
}
