// Stand-in for com.facebook.soloader.SoLoader (SoLoader): only the members this app calls.
package com.facebook.soloader;

import android.content.Context;

/**
 * Native library loader set up at application start. The stand-in has no libraries of its own to
 * unpack; init only records that loading was set up.
 */
public final class SoLoader {

    private static Context applicationContext;
    private static boolean nativeExopackage;

    private SoLoader() {
    }

    public static synchronized void init(Context context, boolean isNativeExopackage) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        nativeExopackage = isNativeExopackage;
    }
}
