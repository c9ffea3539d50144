/*
 * Passes connectivity changes reported by broadcasts to one registered callback and suppresses
 * repeated states. setCallback stores that callback in a static field shared by every receiver
 * instance, and broadcasts that arrive while no callback is set are ignored.
 */
package com.cybemex.vva.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectivityCallback;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static ConnectivityCallback callback;
    // -1 = unknown, 1 = connected, 2 = disconnected
    private static int lastState = -1;

    @Override public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            final boolean hasConnectivity = SupportUtils.isNetworkAvailable(context);

            //only fires on state changes
            if (!((hasConnectivity && lastState == 1) || (!hasConnectivity && lastState == 2))) {
               // lastState starts at -1, so the first broadcast always notifies; after that, two
               // "connected" broadcasts in a row notify only once.
               lastState = hasConnectivity ? 1 : 2;
               callback.onConnectivityChanged(hasConnectivity);
            }
        }
    }

    public static void setCallback(ConnectivityCallback cb) {
        callback = cb;
    }
}
