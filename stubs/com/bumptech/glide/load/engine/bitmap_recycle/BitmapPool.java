// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide 4): where transformations get
// and return bitmaps.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** A bitmap of the given size and config, reused from the pool or newly made. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** Hands back a bitmap no longer used. */
    void put(Bitmap bitmap);
}
