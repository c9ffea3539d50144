/*
 * Handles the dismiss alarm for the in-store app notification. If the user is still in a store
 * experience, it marks the notification as dismissed and sends the in-store notification again
 * with a fixed value of -65. It then disables itself for all actions.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

public class DismissAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "DismissAlarmReceiver";
    public static final String ACTION_DISMISS = "com.cybemex.geofencing.smart.ACTION_DISMISS_APP_NOTIFICATION_ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        SmartLogger.d(TAG, "Receiver action: " + action);

        // A null action is checked first, so an intent without an action only reaches the disable
        // step.
        if (action != null && action.equals(ACTION_DISMISS)) {
            if (SmartSharedPref.isInStoreExperience(context)) {
                // The dismiss flag is set before the notification is sent. WifiScanReceiver reads
                // this flag and skips its server calls while it is set.
                SmartSharedPref.saveNotifyDismiss(context, true);

                SmartUtil.sendInStoreNotification(context, -65);
            }
        }

        ComponentName componentName = new ComponentName(context, DismissAlarmReceiver.class);
        // The receiver is disabled after every broadcast, whether or not the notification was
        // sent.
        context.getPackageManager().setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
