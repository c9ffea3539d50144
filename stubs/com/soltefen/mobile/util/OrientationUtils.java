// Stand-in for com.soltefen.mobile.util.OrientationUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import android.content.res.Configuration;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static String toOrientationName(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "landscape";
            case Configuration.ORIENTATION_PORTRAIT:
                return "portrait";
            default:
                return "undefined";
        }
    }
}
