/*
 * Handles the delete intent fired when the terms-and-conditions notification is dismissed. It
 * reads the stored TnC alarm count. Low counts schedule the notification again. Past the limit it
 * stores an opt-out, posts the opt-in status and disables the TnC receiver. Finally it disables
 * itself.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cybemex.geofencing.smart.service.TnCOptInStatus;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

public class DeleteNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "DeleteNotificationReceiver";
    private static final String ACTION_TNC_DELETE = "com.cybemex.geofencing.smart.ACTION_DELETE_TNC";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        SmartLogger.d(TAG, "onReceive" + action);

        if (action.equals(ACTION_TNC_DELETE)) {
            // If notification was dismissed no more than 3 times, post notification again after certain period
            int count = SmartSharedPref.getTnCAlarmCount(context);
            // Counts 0 through 3 reschedule the notification. A count of 4 or more falls through
            // to the opt-out path.
            if (count <= 3) {
                SmartUtil.scheduleNextTnCNotification(context);
            }
            // Post TnC opt-in status once user swiped the notification more than 3 times
            else {
                // Post opt-in status
                SmartSharedPref.setGeoFenceOptIn(context, "N", WifiScanReceiver.class);
                SmartUtil.startTnCOptInStatus(context, TnCOptInStatus.CMD_UPDATE_OPTIN_STATUS, false);

                // This stops further TnC notification handling after the user has declined by
                // swiping too many times.
                SmartUtil.disableTnCReceiver(context);
            }
        }

        // Disable this receiver
        ComponentName componentName = new ComponentName(context, DeleteNotificationReceiver.class);
        // This runs for every action received, including ones other than ACTION_TNC_DELETE, so the
        // receiver is off after any single broadcast.
        context.getPackageManager().setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
