// Stand-in for com.bumptech.glide.Glide (Glide 4): only the members this app calls.
// with(...) gives a RequestManager that loads images from the model the request names
// (see RequestBuilder for what can be loaded here).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

public final class Glide {
    private static volatile Glide instance;

    private final Context context;
    private final BitmapPool bitmapPool = new LruBitmapPool(8);

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Glide(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.getContext());
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
