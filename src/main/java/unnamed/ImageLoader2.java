/*
 * Loads images from URLs into ImageViews through a memory cache, a disk cache and the network.
 * displayImage records the wanted URL per view and shows a memory hit at once; otherwise it queues
 * a BitmapLoadTask on a pool of five threads. The task reads the file named by the URL's hash code
 * from the cache directory, or downloads it there first. It scales the image to the asked size,
 * stores it in the memory cache and posts a BitmapDisplayTask to the handler. Both tasks compare
 * their URL with pendingUrls, so a view reused for a newer URL skips older results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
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

class ImageLoader2 {

    /**
     * Weak keys let a collected view drop its entry. The map is synchronized because displayImage
     * writes it while pool threads read it.
     */
    private Map<ImageView, String> pendingUrls = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this loader, and
     * display tasks run on that thread.
     */
    private Handler mainHandler = new Handler();
    private File cacheDir;
    private ExecutorService executor;

    ImageLoader2(Context context) {
        this.cacheDir = context.getCacheDir();

        //Make cache dir if it does not exist
        if (!cacheDir.exists()) {
            boolean dirCreated = cacheDir.mkdirs();
            if (!dirCreated) {
                Logger2.logWarningFormatted("Cache directory creation not successful for:" + cacheDir.getName());
            }
        }
        //Fixed thread pool
        executor = Executors.newFixedThreadPool(5);
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaledBitmap = null;

        if (bitmap != null && !bitmap.isRecycled()) {
            final int bitmapWidth = bitmap.getWidth();
            final int bitmapHeight = bitmap.getHeight();

            final Matrix matrix = new Matrix();
            // Scales to exactly width by height, ignoring aspect ratio: a 200 by 100 bitmap asked
            // at 100 by 100 gets factors 0.5 and 1.0.
            matrix.postScale(((float) width) / bitmapWidth, ((float) height) / bitmapHeight);

            scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        }
        return scaledBitmap;

    }

    private Bitmap decodeAndResize(File file, int width, int height) {
        try {
            // decodeFile returns null for a missing or undecodable file, so this call also serves
            // as the disk cache lookup.
            Bitmap b = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (b == null) {
                return null;
            }
            return scaleBitmap(b, width, height);
        } catch (Exception e) {
            Logger2.logWarningFormatted("Error in decodeAndResizeFile" + e);
            return null;
        }
    }

    private void clearCache() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Each failed delete is logged and the loop continues.
            boolean deleted = f.delete();

            if (!deleted) {
                Logger2.logWarningFormatted("File delete not successful for:" + f.getName());
            }
        }
    }

    private void copyStream(InputStream is, OutputStream os) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            int len;

            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (Exception e) {
            os.close();
            Logger2.logWarningFormatted("Error in convertToOutputStream" + e);
            throw e;
        }
    }


    /**
     * Returns true when the request is stale, meaning the view has no recorded URL or a different
     * one. For a view asked for A then B, task A finds B and returns true; callers return early on
     * true.
     */
    private boolean isRequestCurrent(ImageRequest2 imageRequest) {
        String url = pendingUrls.get(imageRequest.imageView);
        return url == null || !url.equals(imageRequest.url);
    }

    private void startLoad(final String url, final ImageView imageView, final int width, final int height, ImageLoadCallback callback) {
        ImageRequest2 request = new ImageRequest2(url, imageView, width, height, callback);
        executor.submit(new BitmapLoadTask(request));
    }

    private Bitmap downloadBitmap(final String url, final int requiredWidth, final int requiredHeight) {
        // The disk file is named by the decimal hash code of the URL, and a cached file is decoded
        // and rescaled on each call.
        File f = new File(cacheDir, String.valueOf(url.hashCode()));

        // First, try to find a decoded bitmap in cache, using this key
        Bitmap bitmap = decodeAndResize(f, requiredWidth, requiredHeight);
        if (bitmap != null) {
            return bitmap;
        }

        HttpURLConnection conn = null;
        try {
            URL imageUrl = new URL(url);
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);

            InputStream is = conn.getInputStream();
            OutputStream os = new FileOutputStream(f);

            copyStream(is, os);
            os.close();

            bitmap = decodeAndResize(f, requiredWidth, requiredHeight);

            return bitmap;
        } catch (OutOfMemoryError e) {
            Logger2.logWarningFormatted("Error in getting bitmap" + e);
            BitmapCache.getInstance().getCache().evictAll();
            clearCache();
            return null;
        } catch (Exception e) {
            // Deleting the file keeps a partial download from being decoded as a cache hit later.
            Logger2.logWarningFormatted("Error in getting bitmap" + e);
            f.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The URL is recorded before the lookup so older in-flight tasks for this view see themselves
     * as stale. A cache hit is shown at once and no load starts. callback must be non-null
     * even for invalid input.
     */
    void displayImage(final String url, ImageView imageView, int width, int height, ImageLoadCallback callback) {
        if (!TargetUtils.isValidUrl(url) || imageView == null) {
            Logger2.logDebug(TargetConstants.TAG, "Invalid image URL or ImageView reference is null");
            callback.onError();
        } else {
            // Clearing the view first stops the previous image from showing while this one loads.
            imageView.setImageResource(android.R.color.transparent);
            pendingUrls.put(imageView, url);

            // Check bitmap cache
            Bitmap bitmap = BitmapCache.getInstance().getCache().get(url);

            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                callback.onSuccess();
                return;
            }
            startLoad(url, imageView, width, height, callback);
        }
    }

    class BitmapLoadTask implements Runnable {
        ImageRequest2 request;

        BitmapLoadTask(ImageRequest2 request) {
            this.request = request;
        }

        @Override
        public void run() {
            try {
                // Check if this task was cancelled by another decoding request for the same ImageView
                if (isRequestCurrent(request))
                    return;

                Bitmap bmp = downloadBitmap(request.url, request.width, request.height);

                // The bitmap is cached under its URL alone, so a later request for that URL at
                // another size gets this scaled one. onError runs here on the pool thread, not on
                // the handler thread.
                if (bmp == null) {
                    request.callback.onError();
                    return;
                }
                // Put downloaded image into cache
                BitmapCache.getInstance().getCache().put(request.url, bmp);

                BitmapDisplayTask displayBitmapTask = new BitmapDisplayTask(bmp, request);
                mainHandler.post(displayBitmapTask);

            } catch (Exception e) {
                // Any exception is only logged, so the callback is not told of it.
                Logger2.logWarningFormatted("Error in getting bitmap :" + e);
            }

        }
    }

    /**
     * Runs on the handler thread. The staleness check repeats because the view may have been given
     * a new URL during the download.
     */
    class BitmapDisplayTask implements Runnable {
        Bitmap bitmap;
        ImageRequest2 request;

        BitmapDisplayTask(Bitmap bitmap, ImageRequest2 request) {
            this.bitmap = bitmap;
            this.request = request;
        }

        @Override
        public void run () {
            // Check if this task was cancelled by another decoding request for the same ImageView
            if (isRequestCurrent(request))
                return;

            // Set downloaded or cached bitmap to ImageView if result is not null
            if (bitmap != null) {
                request.imageView.setImageBitmap(bitmap);
                request.callback.onSuccess();
            } else {
                request.callback.onError();
            }
        }
    }


    /**
     * Holds the view strongly until its tasks finish, unlike the weak keys of pendingUrls.
     */
    class ImageRequest2 {
        String url;
        ImageView imageView;
        int width, height;
        ImageLoadCallback callback;

        ImageRequest2(String url, ImageView imageView, int width, int height, ImageLoadCallback callback) {
            this.url = url;
            this.imageView = imageView;
            this.width = width;
            this.height = height;
            this.callback = callback;
        }
    }

}
