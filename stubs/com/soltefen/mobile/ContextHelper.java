// Stand-in for com.soltefen.mobile.ContextHelper (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

import android.app.Application;

/** Finds the running Application object. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Application getApplicationObject() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
