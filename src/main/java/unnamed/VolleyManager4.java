/*
 * Keeps one Volley RequestQueue and one ImageLoader for the whole process. The queue uses a disk
 * cache of up to 20 MB in a folder under the app cache directory and an HttpURLConnection network
 * stack, and it is started as soon as it is built. The loader keeps bitmaps in an in-memory
 * LruCache keyed by URL, checked before any request goes to the queue; clearCache empties both
 * caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

public final class VolleyManager4 {

    private static VolleyManager4 sInstance;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private LruCache<String, Bitmap> cache;

    private VolleyManager4(Context context) {
        mRequestQueue = getRequestQueue(context);
        // The LruCache here counts entries, since sizeOf defaults to 1, so at most 50 bitmaps are
        // kept whatever their byte size.
        cache = new LruCache<>(50);
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * The method is synchronized so that concurrent first calls create a single instance. Only the
     * first caller's context is used, and later contexts are ignored.
     */
    public static synchronized VolleyManager4 getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleyManager4(context);
        }
        return sInstance;
    }

    /**
     * Clears the queue's disk cache and the in-memory bitmap cache together, so a cleared image is
     * requested again on the next load.
     */
    public void clearCache() {
        if (mRequestQueue != null) {
            mRequestQueue.getCache().clear();
            cache.evictAll();
        }
    }

    /**
     * Builds the queue only when none exists, so the context matters only on the first call.
     */
    public RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null) {
            File fileCacheDir = new File(context.getCacheDir().getAbsolutePath(),
                    "MobileFirst_cache");

            // The cache folder is created when absent, before DiskBasedCache is given it.
            if (!fileCacheDir.exists()) {
                fileCacheDir.mkdir();
            }

            // Instantiate the cache (20MB cap)
            Cache cache = new DiskBasedCache(fileCacheDir, 20 * 1024 * 1024);

            // Set up the network to use HttpURLConnection as the HTTP client.
            Network network = new BasicNetwork(new HurlStack());
            // Instantiate the RequestQueue with the cache and network.
            mRequestQueue = new RequestQueue(cache, network);

            // Start the queue
            mRequestQueue.start();
        }

        // Returns the existing queue, or the one just built and started.
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

}
