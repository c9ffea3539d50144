/*
 * Reduces connectivity broadcasts to a connected or disconnected state and posts a
 * NetworkChangeEvent only when that state differs from the last one seen. Mobile and Wi-Fi are
 * checked separately, and either one being connected counts as connected.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cybemex.mobilefirst.MobileFirstApplication;

import javax.inject.Inject;

import unnamed.EventBus2;
import unnamed.NetworkChangeEvent;

public class MfNetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Static, so the last state survives across receiver instances; the empty start value matches
     * neither state, so the first broadcast always posts.
     */
    private static String lastNetworkState = "";

    @Inject
    public EventBus2 eventBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean mobileConnectivity = mobileNetwork != null && mobileNetwork.isConnected();
        boolean wifiConnectivity = wifiNetwork != null && wifiNetwork.isConnected();
        String connectionState;
        // Example: Wi-Fi drops while mobile stays up, the state stays STATE_CONNECTED and nothing
        // is posted; losing mobile as well gives StateDisconnected and one event.
        if (!mobileConnectivity && !wifiConnectivity) {
            connectionState = "StateDisconnected";
        } else {
            connectionState = "STATE_CONNECTED";
        }
        MobileFirstApplication.getLogHandler().debug("mqtts 121", "mqtts internet conectionState " + connectionState);
        if (lastNetworkState.equals(connectionState)) {
            return;
        }
        MobileFirstApplication.getLogHandler().debug("mqtts", "conectionState internet mqtt " + connectionState);
        lastNetworkState = connectionState;

        eventBus.post(new NetworkChangeEvent(lastNetworkState));
    }
}
