/*
 * Handles an alarm broadcast. If the shared preferences say the user is in a store experience, it
 * starts HandleWifiScanResult for a check-in, then disables this receiver component so it stays
 * off until something enables it again.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cybemex.geofencing.smart.service.HandleWifiScanResult;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

public class AlarmReceiver extends BroadcastReceiver{

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmartLogger.d(TAG, "Receiver action: " + intent.getAction());
        // Do another server call for check-in and, send notification
        if (SmartSharedPref.isInStoreExperience(context)) {
            SmartLogger.d("Do another server call for check-in and, send notification");

            Intent serviceIntent = new Intent(context, HandleWifiScanResult.class);
            // Only the boolean CHECKIN extra is sent. No scan results go with it, unlike the
            // service starts in the Wi-Fi receivers.
            serviceIntent.putExtra("CHECKIN", true);
            context.startService(serviceIntent);
        }

        // The receiver is disabled whether or not the check-in ran. DONT_KILL_APP keeps the app
        // process running while the component state changes.
        ComponentName componentName = new ComponentName(context, AlarmReceiver.class);
        context.getPackageManager().setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
