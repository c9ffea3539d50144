/*
 * Keeps one shared LRU cache of bitmaps keyed by string. getInstance creates it lazily, and its
 * capacity is a fraction of the maximum heap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache {

    private static BitmapCache instance;
    private LruCache<String, Bitmap> cache;
    private static int cacheSize = (int) Runtime.getRuntime().maxMemory() / TargetConstants.ScaleFactor.FOUR.getValue();

    private BitmapCache() {
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Capacity counts bytes, so each bitmap weighs its pixel byte count rather than
                // counting as one entry.
                return value.getByteCount();
            }
        };
    }

    static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    LruCache<String, Bitmap> getCache() {
        return cache;
    }
}
