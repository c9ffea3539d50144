// Stand-in for com.androidquery.AQuery (Android Query): only the members this app calls.
package com.androidquery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image loader of the video list rows: chooses a target image view in a row (id), sets its width
 * in dp (width), then loads a picture from a URL into it on a background thread (image), showing
 * the fallback drawable until the picture arrives.
 */
public class AQuery {

    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 16)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageView target;

    public AQuery(View root) {
        this.root = root;
    }

    /** Selects the image view the next calls work on. */
    public AQuery id(View view) {
        target = view instanceof ImageView ? (ImageView) view : null;
        return this;
    }

    /** Sets the width of the selected view, in dp. */
    public AQuery width(int widthDp) {
        if (target != null) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            if (params != null) {
                params.width = (int) (widthDp * root.getResources().getDisplayMetrics().density);
                target.setLayoutParams(params);
            }
        }
        return this;
    }

    /**
     * Loads the picture at url into the selected view. memCache keeps it in memory for the next
     * rows; fallbackId is shown before the picture and when it fails; preset, when given, is shown
     * first instead; ratio, when above 0, makes the view's height that share of its width.
     */
    public AQuery image(final String url, final boolean memCache, boolean fileCache, int targetWidth,
            final int fallbackId, Bitmap preset, int animId, float ratio) {
        final ImageView view = target;
        if (view == null) {
            return this;
        }
        if (ratio > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.width > 0) {
                params.height = (int) (params.width * ratio);
                view.setLayoutParams(params);
            }
        }
        view.setTag(url);
        Bitmap cached = (url != null && memCache) ? MEMORY_CACHE.get(url) : null;
        if (cached != null) {
            view.setImageBitmap(cached);
            return this;
        }
        if (preset != null) {
            view.setImageBitmap(preset);
        } else if (fallbackId != 0) {
            view.setImageResource(fallbackId);
        }
        if (url == null || url.isEmpty()) {
            return this;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap != null && memCache) {
                    MEMORY_CACHE.put(url, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled row may have asked for another picture meanwhile.
                        if (!url.equals(view.getTag())) {
                            return;
                        }
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else if (fallbackId != 0) {
                            view.setImageResource(fallbackId);
                        }
                    }
                });
            }
        }).start();
        return this;
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
