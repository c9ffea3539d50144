/*
 * Handles Wi-Fi scan broadcasts for in-store detection. When the user is opted in (either
 * preference flag), has location permission and has not dismissed the notification today, it reads
 * the scan results. checkForFailedMac may first lower the retry count. Then, while fewer than 3
 * retries are recorded, hasSSID either starts HandleWifiScanResult for a visible store network or
 * counts a miss. After repeated misses during a store visit, a miss starts ReportExiting.
 * Separately, the TnC opt-in status is posted once, whatever the opt-in state.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.cybemex.geofencing.smart.service.HandleWifiScanResult;
import com.cybemex.geofencing.smart.service.ReportExiting;
import com.cybemex.geofencing.smart.service.TnCOptInStatus;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WifiScanReceiver extends BroadcastReceiver {

    private static final String TAG = "GeoFencing-" + WifiScanReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        //Check Opt-in/Opt-out status, do nothing, is user is OPTED-out
        boolean isOptedIn = SmartSharedPref.getOptinFlag(context).equalsIgnoreCase(
                "Y");
        // Check from previous OPT-in O/R OPT-out info
        if (!isOptedIn) {
            // The geofence opt-in value is only read when the first flag is not "Y", so either
            // source being "Y" is enough.
            isOptedIn = SmartSharedPref.getGeoFenceOptinOptout(context,
                    WifiScanReceiver.class).equalsIgnoreCase("Y");
        }
        SmartLogger.d("isOptedIn : " + isOptedIn);
        //Handle scan results if user is OPTED-IN and Location Permission is available
        if (isOptedIn && Utils.checkLocationPermission(context)) {
            //If user has already swiped notification, don't make any more server call for today
            if (!SmartSharedPref.isShowNotifyDismiss(context)) {
                WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);

                SmartLogger.d(TAG, "onReceive: " + intent.getAction());

                List<ScanResult> scanResults = wifiManager.getScanResults();
                SmartLogger.d("Retry count: " + SmartSharedPref.getRetryCount(context));
                // checkForFailedMac runs before the retry gate. A count of 3 lowered to 2 here
                // lets the handshake go ahead in the same pass.
                if (scanResults != null) {
                    // If a store MAC not in the failed list is in range, lower the retry count
                    checkForFailedMac(context, scanResults);
                    // Retry counts 0, 1 and 2 allow a handshake. At 3 or more, the scan is
                    // skipped, including the miss counting in hasSSID.
                    if (SmartSharedPref.getRetryCount(context) < 3) {
                        // If a store SSID is in range, trigger service to hand-shake
                        // message
                        if (hasSSID(context, scanResults)) {
                            startHandleScanScanResult(context, scanResults);
                        }
                    }
                }
            }
            else {
                SmartLogger.d(TAG, "User already dismissed, don't make any more server call for today");
            }
        }
        // Send TNC Optin status, do not resend if already sent
        if (!SmartSharedPref.isTnCOptinStatusSent(context)) {
            // The sent flag is saved before the post is started, so this receiver does not try
            // again if that post fails.
            SmartSharedPref.saveTnCOptinStatusSent(context, true);
            // Post opt-in status
            SmartUtil.startTnCOptInStatus(context, TnCOptInStatus.CMD_UPDATE_OPTIN_STATUS, false);
        }
    }

    /**
     * Looks for an in-range store network, matched by either SSID, whose BSSID is not in the saved
     * set of failed MACs. The loop stops at the first such network. If the retry count there is 3
     * or more, it is lowered by one. A null failed set or null list does nothing.
     */
    private void checkForFailedMac(Context context, List<ScanResult> scanResults) {

        HashSet<String> retryFailedMac = SmartSharedPref.getFailedMAC(context);
        if (retryFailedMac != null) {
            if (scanResults != null) {
                for (ScanResult result : scanResults) {
                    if (result.SSID.equalsIgnoreCase(Constants.WIFI_SSID)
                            || result.SSID.equalsIgnoreCase(SmartSharedPref.getSSID(context))) {
                        // A BSSID already in the failed set is passed over, so only a new store
                        // access point can earn another retry.
                        if (!retryFailedMac.contains(result.BSSID)) {
                            int count = SmartSharedPref.getRetryCount(context);
                            // For example, a count of 3 becomes 2, which reopens the gate below 3.
                            // A count of 5 becomes 4 and stays blocked.
                            if (count >= 3) {
                                SmartLogger.d(TAG, "Reduce retry count to 2");
                                SmartSharedPref.setRetryCount(context, --count);
                            }
                            // The loop breaks even when the count was below 3, so at most one
                            // decrement happens per scan.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first store SSID match and resets the consecutive-miss scan count to 0.
     * If there is no match, it raises the count and may start the exit report. isFound is never
     * set to true, so the false path covers every scan with no match.
     */
    private boolean hasSSID(Context context, List<ScanResult> scanResults) {
        boolean isFound = false;
        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                if (result.SSID.equalsIgnoreCase(Constants.WIFI_SSID)
                        || result.SSID.equalsIgnoreCase(SmartSharedPref.getSSID(context))) {
                    // A single sighting clears all earlier misses, so only consecutive misses lead
                    // to an exit report.
                    SmartSharedPref.setScanCount(context, 0);
                    return true;
                }
            }
        }
        if (!isFound) {
            // The increment is a separate read and write through the shared preferences.
            SmartSharedPref.setScanCount(context, SmartSharedPref.getScanCount(context) + 1);
            SmartLogger.d("isFound is false, reset instore experience");
            SmartLogger.d("scan count: " + SmartSharedPref.getScanCount(context));
            SmartLogger.d("Is onEntry present: "
                    + (SmartSharedPref.getOnEntryJson(context) != null));

            if (SmartSharedPref.getOnEntryJson(context) != null ) { // If user in store experience

                // Start ReportExiting - only handle it multiple scans
                if (SmartSharedPref.getScanCount(context) >= 3) {
                    // The first two misses in a row only count. From the third consecutive miss
                    // on, each miss starts ReportExiting, as long as the saved entry JSON is still
                    // present.
                    startOnExitReport(context);
                }
            }
        }
        return isFound;
    }

    private void startHandleScanScanResult(Context context, List<ScanResult> scanResults) {

        SmartLogger.d("startHandleScannResult");
        Intent intent = new Intent(context, HandleWifiScanResult.class);
        // The whole scan list is passed to the service under the "scanresult" key.
        intent.putParcelableArrayListExtra("scanresult", (ArrayList<ScanResult>) scanResults);
        context.startService(intent);
    }

    private void startOnExitReport(Context context) {

        SmartLogger.d("startOnExitReport");
        Intent intent = new Intent(context, ReportExiting.class);
        // The event text marks an exit found by the store network not being seen.
        // WifiStateReceiver uses "Wifi Off" under the same key.
        intent.putExtra("eventtpe", "Wifi not found");
        context.startService(intent);
    }
}
