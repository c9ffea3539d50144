/*
 * Holds one button image, either a bitmap given directly or a resource ID decoded on demand and
 * kept behind a SoftReference so memory pressure can drop it. A direct bitmap takes priority over
 * the resource, and changing either source clears the cache. When integrity checking is on, a
 * checksum of the middle pixel row is compared before the bitmap is decoded for use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.SoftReference;

@SuppressLint("ViewConstructor")
public class StateImage {
  private int resourceId = 0;
  private Bitmap mBitmap = null;
  private int checksum = 0;
  private boolean verifyIntegrity = false;
  private SoftReference<Bitmap> cachedBitmap = null;

  public StateImage(int resourceId) {
    this.resourceId = resourceId;
  }

  public StateImage(int resourceId, int checksum) {
    this.resourceId = resourceId;
    this.checksum = checksum;
    this.verifyIntegrity = false;
  }

  public StateImage(Bitmap bitmap) {
    mBitmap = bitmap;
  }

  public void setResourceId(int resourceId) {
    this.resourceId = resourceId;
    cachedBitmap = null; // remove previous resource's bitmap from cache if any
  }

  /**
   * A directly set bitmap wins; otherwise the resource bitmap comes from the cache or a fresh
   * decode.
   */
  public Bitmap getBitmap(Context context) {
    if (mBitmap != null) {
      return mBitmap;
    }
    return loadBitmap(context, resourceId);
  }

  public void setBitmap(Bitmap bitmap) {
    mBitmap = bitmap;
    cachedBitmap = null; // remove previous bitmap from cache if any
  }

  private Bitmap loadBitmap(Context context, int resourceId) {
    // A cleared soft reference falls through to decoding the resource again.
    if (cachedBitmap != null && cachedBitmap.get() != null) {
      return cachedBitmap.get();
    }

    // IDs of zero or below count as no image and give null.
    if (resourceId <=0 ) {
      if (verifyIntegrity)
        throw new RuntimeException("Invalid logo image");
      return null;
    }

    if (verifyIntegrity) {
      // The check decodes without density scaling so the pixels match the expected checksum on any
      // screen, then the resource is decoded again normally for display.
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inScaled = false;
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
      verifyBitmap(bitmap);
    }
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
    // Only the normal decode is cached; the unscaled check copy is not kept.
    cachedBitmap = new SoftReference<Bitmap>(bitmap);
    return bitmap;
  }

  // Compares a checksum of the middle pixel row with the expected one.
  private void verifyBitmap(Bitmap bitmap) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pixels = new int[w];
    // Reads the single row at y = h / 2, e.g. row 25 of a bitmap 50 pixels high.
    bitmap.getPixels(pixels, 0, w, 0, h/2, w, 1);
    int computedChecksum = computeChecksum(pixels);
    if (computedChecksum != checksum)
      throw new RuntimeException("Invalid logo image");
  }

  private int computeChecksum(int[] data) {
    int s = 0;
    for (int i : data) {
      // Multiplies each pixel by a fixed constant and sums with 32-bit wraparound, so the result
      // does not depend on pixel order.
      s += i * 0x9E3779B1;
    }

    return s;
  }
}
