package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

import unnamed.DeviceIdentity;

/**
 * On each unlock, this decides whether to show the TnC notification, push it back a week, or
 * disable this receiver.
 */
public class UserPresentReceiver extends BroadcastReceiver {

    private static final String TAG = "UserPresentReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmartLogger.d(TAG, "onReceive :: UserPresentReceiver");
        // Before the scheduled alarm time, unlocks do nothing and the receiver stays enabled. The
        // push-back below is 7 × 86,400,000 ms = 604,800,000 ms.
        if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            // If the TnC notification count is greater than 3 or the device check passes,
            // disable this receiver.
            int count = SmartSharedPref.getTnCAlarmCount(context);
            // More than 3 dismissals, or an existing device identity, ends TnC prompting for good.
            if (count > 3 || DeviceIdentity.hasDeviceIdentity(context)) {
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, UserPresentReceiver.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
            // Once the scheduled TnC alarm time has passed, handle the notification
            else if (System.currentTimeMillis() >= SmartSharedPref.getTnCAlarmTime(context)) {
                // Opt-in status still unknown: show the TnC notification
                if (SmartSharedPref.getGeoFenceOptinOptout(context,
                        WifiScanReceiver.class).equalsIgnoreCase("U")) {
                    // The alarm time is not changed here, so a later unlock can show the
                    // notification again while the value stays "U".
                    SmartUtil.sendTermsConditionNotification(context);
                } else {
                    // reschedule the next TnC notification in 7 days
                    SmartSharedPref.setTnCAlarmTime(context, System.currentTimeMillis()
                            + 604800000L);

                    // disable the receiver,
                    context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, UserPresentReceiver.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }
        }
    }
}
