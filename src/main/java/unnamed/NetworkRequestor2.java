package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import java.util.Properties;

/**
 * The app's shared request queue. Requests go out over the given network and their responses are
 * kept in the given disk cache; images load through one ImageLoader whose bitmaps are also kept in
 * memory.
 */
public class NetworkRequestor2 {
    /** Number of decoded bitmaps kept in memory. */
    private static final int IMAGE_CACHE_SIZE = 20;

    private final Application application;
    private final Properties properties;
    private final RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /** The image loader's memory cache of decoded bitmaps, keyed by the caller's key. */
    private final ImageLoader.ImageCache bitmapCache = new ImageLoader.ImageCache() {
        private final LruCache<String, Bitmap> bitmaps = new LruCache<>(IMAGE_CACHE_SIZE);

        @Override
        public Bitmap getBitmap(String url) {
            return bitmaps.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            bitmaps.put(url, bitmap);
        }
    };

    public NetworkRequestor2(Application application, Properties properties, Cache cache, Network network) {
        this.application = application;
        this.properties = properties;
        this.requestQueue = new RequestQueue(cache, network);
        this.requestQueue.start();
    }

    public Context getContext() {
        return application;
    }

    public Properties getProperties() {
        return properties;
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }

    public <T> Request<T> add(Request<T> request) {
        return requestQueue.add(request);
    }

    public <T> Request<T> addRequest(Request<T> request) {
        return requestQueue.add(request);
    }

    /** The image loader, made on first use; a bitmap already in memory never reaches the network. */
    public synchronized ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(requestQueue, bitmapCache);
        }
        return imageLoader;
    }

    /** The memory cache the image loader reads before going to the network. */
    public ImageLoader.ImageCache getBitmapCache() {
        return bitmapCache;
    }
}
