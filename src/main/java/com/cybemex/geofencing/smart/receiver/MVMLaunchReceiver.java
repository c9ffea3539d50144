/*
 * Runs when MVM is launched. It first clears the saved dismiss flag. Then, only when Wi-Fi is on,
 * location permission is granted, the user is opted in and no store experience is active, it
 * checks the current scan results for a store SSID. If one is found, it hands the full list to
 * HandleWifiScanResult.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.cybemex.geofencing.smart.service.HandleWifiScanResult;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the current Wi-Fi scan results when MVM is launched,
 * Wi-Fi is ON and the user is opted in and not yet in a store experience.
 */
public class MVMLaunchReceiver extends BroadcastReceiver {

    private static final String TAG = "MVMLaunchReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmartLogger.d(TAG,"onReceive() -> MVMLaunchReceiver");
        // The flag is cleared before any checks, so each launch allows server calls again even if
        // the later conditions fail.
        SmartSharedPref.saveNotifyDismiss(context, false);
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled() && Utils.checkLocationPermission(context)) {
            String isOptedIn = SmartSharedPref.getGeoFenceOptinOptout(context, WifiScanReceiver.class);
            // Only "Y", in any letter case, counts as opted in. An active store experience skips
            // the scan entirely.
            if (isOptedIn.equalsIgnoreCase("Y") && !SmartSharedPref.isInStoreExperience(context)) {
                List<ScanResult> scanResults = wifiManager.getScanResults();
                // If a store SSID is in range, hand the scan results to the service
                if (hasSSID(context, scanResults)) {
                    startHandleScanScanResult(context, scanResults);
                }
            }
        } else {
            SmartLogger.d(TAG,"onReceive() -> Wi-Fi is OFF or Location permission is not available");
        }
    }

    /**
     * Returns true at the first result whose SSID matches either the constant store SSID or the
     * SSID saved in preferences, ignoring case. A null or empty list returns false. Unlike the
     * WifiScanReceiver version, it does not touch the scan count.
     */
    private boolean hasSSID(Context context, List<ScanResult> scanResults) {

        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                if (result.SSID.equalsIgnoreCase(Constants.WIFI_SSID)
                        || result.SSID.equalsIgnoreCase(SmartSharedPref.getSSID(context))) {
                    return true;
                }
            }
        }
        SmartLogger.d(TAG,"isFound is false, Launched MVM outside store");
        return false;
    }

    private void startHandleScanScanResult(Context context, List<ScanResult> scanResults) {
        SmartLogger.d(TAG,"startHandleScannResult");
        Intent intent = new Intent(context, HandleWifiScanResult.class);
        // The whole scan list is sent, not only the matching entries, so the service sees every
        // access point in range.
        intent.putParcelableArrayListExtra("scanresult", (ArrayList<ScanResult>) scanResults);
        context.startService(intent);
    }
}
