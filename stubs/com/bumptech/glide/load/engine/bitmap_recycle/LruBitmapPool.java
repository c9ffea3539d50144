// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool (Glide 4): the pool Glide.get() hands
// out. It keeps a few returned bitmaps and reuses one of the same size and config.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Caps the pool by bitmap count, unlike Glide's LruBitmapPool, which caps total bytes; put ignores
 * null here, where Glide throws.
 */
public final class LruBitmapPool implements BitmapPool {
    private final int maxCount;
    private final ArrayDeque<Bitmap> pool = new ArrayDeque<>();

    public LruBitmapPool(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap.Config wanted = config != null ? config : Bitmap.Config.ARGB_8888;
        Iterator<Bitmap> it = pool.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == wanted) {
                it.remove();
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, wanted);
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        pool.addFirst(bitmap);
        while (pool.size() > maxCount) {
            pool.removeLast();
        }
    }
}
