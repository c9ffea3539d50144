package com.cybemex.mobilefirst.inStore.storeCache;

import android.content.Context;

import com.cybemex.geofencing.smart.cache.ImageLoader;

/**
 * The in-store screens' picture loader: pictures by URL, kept in the shared memory cache and in a
 * file cache under the app's cache folder. The in-store app's ImageLoader does the work.
 */
public class RetailImageLoader extends ImageLoader {

    public RetailImageLoader(Context context) {
        super(context);
    }
}
