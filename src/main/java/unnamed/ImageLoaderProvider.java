/*
 * Holds one Volley request queue and one Volley ImageLoader built over it. The queue is backed by
 * a 10 MB disk cache under the app's cache directory. getInstance builds both on the first call,
 * and every later call returns the same pair. Requests added through addToRequestQueue share the
 * queue with the image loader's own fetches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * Process-wide request queue for images and small requests, with an image loader that keeps
 * recently shown bitmaps in memory. Built from the application context on first use.
 */
public final class ImageLoaderProvider {

    /**
     * Set once under the class lock in getInstance and never cleared.
     */
    private static ImageLoaderProvider instance;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private ImageLoaderProvider(Context context) {
        File cacheDir = new File(context.getCacheDir(), "image_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir, 10 * 1024 * 1024),
                new BasicNetwork(new HurlStack()));
        // Starts the dispatcher threads here, so requests added later run without any further
        // call.
        requestQueue.start();
        // Counts entries, not bytes: at most 50 bitmaps stay in memory.
        final LruCache<String, Bitmap> bitmaps = new LruCache<>(50);
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return bitmaps.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                bitmaps.put(url, bitmap);
            }
        });
    }

    public static synchronized ImageLoaderProvider getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton holds no
            // activity.
            instance = new ImageLoaderProvider(context.getApplicationContext());
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }
}
