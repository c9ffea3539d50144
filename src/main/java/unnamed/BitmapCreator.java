/*
 * Allocates a blank mutable bitmap of the given size and config through Bitmap.createBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCreator {

    public Bitmap createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        return Bitmap.createBitmap(width, height, bitmapConfig);
    }
}
