/*
 * Lazily creates one process-wide Volley RequestQueue with a disk cache and an ImageLoader backed
 * by an in-memory bitmap cache. getInstance builds both on first use and returns the same object
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * Singleton holding the RequestQueue and the ImageLoader.
 */
public final class VolleyManager3 {
    private static VolleyManager3 instance;

    private RequestQueue mRequestQueue;

    private ImageLoader mImageLoader;

    private LruCache<String, Bitmap> cache;

    /**
     * The queue is built before the ImageLoader because the loader's constructor takes it.
     */
    private VolleyManager3(Context context) {
        mRequestQueue = getRequestQueue(context);
        // LruCache counts entries unless sizeOf is overridden, so this holds up to 50 bitmaps
        // whatever their byte size and evicts the least recently used beyond that.
        cache = new LruCache<>(50);
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String key) {
                return cache.get(key);
            }

            @Override
            public void putBitmap(String key, Bitmap bitmap) {
                cache.put(key, bitmap);
            }
        });
    }

    /**
     * Synchronized so concurrent first calls create one instance. The context is used only on that
     * first call and ignored later.
     */
    public static synchronized VolleyManager3 getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyManager3(context);
        }

        return instance;
    }

    public RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null) {
            String cacheDir = context.getCacheDir().getAbsolutePath();
            File fileCacheDir = new File(cacheDir, "MobileFirst_cache");
            if (!fileCacheDir.exists()) {
                fileCacheDir.mkdir();
            }
            // The disk cache is limited to 20 * 1024 * 1024 = 20,971,520 bytes.
            mRequestQueue = new RequestQueue(
                    new DiskBasedCache(fileCacheDir, 20 * 1024 * 1024),
                    new BasicNetwork(
                            new HurlStack()));

            // start launches Volley's dispatcher threads; without it, queued requests would never
            // run.
            mRequestQueue.start();
        }

        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
