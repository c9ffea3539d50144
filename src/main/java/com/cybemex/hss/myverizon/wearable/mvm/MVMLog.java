package com.cybemex.hss.myverizon.wearable.mvm;

import android.util.Log;

/**
 * Debug logging of the watch payment screens.
 */
public final class MVMLog {

    private MVMLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
