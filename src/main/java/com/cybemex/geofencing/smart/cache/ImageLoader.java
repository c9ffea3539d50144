/*
 * Fetches pictures by URL through three levels: a static LruCache shared by all instances, then a
 * file per URL under the app cache folder, then an HTTP download that fills that file.
 * DisplayImage records which URL each view last asked for, answers from memory when it can, and
 * otherwise runs getBitmap on a shared pool. The result is posted back to the main thread only if
 * the view still wants that URL. getBitmap also puts every bitmap it finds into the memory cache.
 */
package com.cybemex.geofencing.smart.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the in-store app's pictures from their URLs, keeping them in a memory cache shared by all
 * loaders and in a file cache under the app's cache folder. DisplayImage fills an image view in
 * the background (a view reused for another URL meanwhile is left alone); getBitmap loads at once
 * on the calling thread.
 */
public class ImageLoader {

    /**
     * The budget is one eighth of the heap limit, counted in bytes through sizeOf; with a 256 MB
     * limit that is 32 MB. Math.min keeps the long within int range.
     */
    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Four worker threads, shared by every loader; further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);

    private final File cacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let views that the screen drops be collected, and the synchronized wrapper allows
     * the worker threads to read the map while the main thread writes to it.
     */
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "smart_images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        if (url == null || imageView == null) {
            return;
        }
        // Recorded before the cache check, so even an immediate hit replaces the URL the view is
        // waiting for and makes any older pending load stale.
        imageViews.put(imageView, url);
        Bitmap cached = MEMORY_CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getBitmap(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. If a view asked for URL A and then B, and A
                        // finishes later, the check fails and A is not shown.
                        if (bitmap != null && url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /** The picture at the URL, from the caches or the network; null when it cannot be had. */
    public Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = MEMORY_CACHE.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        // The file name is the decimal string of the URL's hashCode.
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        bitmap = decodeFile(file);
        // A missing or undecodable file falls through to a download, which rewrites the file.
        if (bitmap == null) {
            bitmap = download(url, file);
        }
        if (bitmap != null) {
            MEMORY_CACHE.put(url, bitmap);
        }
        return bitmap;
    }

    /**
     * BitmapFactory.decodeStream returns null for data it cannot decode, so a damaged file also
     * gives null here.
     */
    private static Bitmap decodeFile(File file) {
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Streams the response into the cache file first and decodes from that file, so a later call
     * finds it on disk. Connecting and reading each time out after 30 seconds.
     */
    private static Bitmap download(String url, File file) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Closing here flushes every byte before the decode. Setting the stream to null makes
            // the finally block skip it.
            out.close();
            out = null;
            return decodeFile(file);
        } catch (IOException e) {
            // Removes a partly written file, so a later call does not read a truncated picture.
            file.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Close errors are ignored, because the result is already settled by this point.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
