package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.cybemex.geofencing.smart.service.ReportExiting;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * Starts the exit report when Wi-Fi is switched off while the user is in a store experience.
 */
public class WifiStateReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        SmartLogger.f("SMART: WifiStateReceiver onReceive() enter!");

        // A missing extra reads as UNKNOWN, which is never treated as off. The intermediate
        // DISABLING state is ignored as well.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);

        SmartLogger.d("Wifi State Receiver: " + wifiState);
        // Check if Wi-Fi has been turned off
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            // To check, if user is in store experience
            if (SmartSharedPref.getOnEntryJson(context) != null) {
                // If wifi turned off and user is in Instroe experience, start onExit exit report
                startOnExitReport(context);
            }
        }

        SmartLogger.f("SMART: WifiStateReceiver onReceive() exit!");
    }

    private void startOnExitReport(Context context) {
        SmartLogger.d("startOnExitReport");
        Intent intent = new Intent(context, ReportExiting.class);
        // "Wifi Off" tells this exit apart from the "Wifi not found" exit sent by
        // WifiScanReceiver.
        intent.putExtra("eventtpe", "Wifi Off");
        context.startService(intent);
    }
}
