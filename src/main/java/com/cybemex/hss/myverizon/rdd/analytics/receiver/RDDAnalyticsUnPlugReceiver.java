/*
 * When power is unplugged, stores the current time and the battery level in AnalyticsPrefs. The
 * same carrier check and API 14 floor as the shutdown receiver apply, and any Exception is logged
 * and swallowed.
 */
package com.cybemex.hss.myverizon.rdd.analytics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import unnamed.AnalyticsPrefs;
import unnamed.Logger;
import unnamed.CarrierDeviceUtils;

public class RDDAnalyticsUnPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Logger.debug("$k - RDDAnalyticsUnPlugReceiver onReceive() enter!");
            if (!CarrierDeviceUtils.isHomeCarrierDeviceAndSim(context)) {
                Logger.debug("Not a verizon device or sim. Just return");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The time is read once, so the stored value and the logged value are the same.
                long unPlugTime = System.currentTimeMillis();
                // Passing a null receiver for the sticky BATTERY_CHANGED action registers nothing;
                // it only returns the last sticky battery intent, or null if there is none.
                Intent batteryChargeIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (batteryChargeIntent != null) {
                    // If the level extra is absent, -1 is stored. If the sticky intent is null,
                    // the saved unplug level is not touched, while the unplug time is still saved.
                    AnalyticsPrefs.setUnplugBatteryLevel(context, batteryChargeIntent.getIntExtra("level", -1));
                }
                AnalyticsPrefs.setUnplugTime(context, unPlugTime);
                Logger.debug("Unplug time saved : " + unPlugTime + " " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(unPlugTime));
            } else {
                Logger.debug("This device is not supported, SDK_INT:  " + Build.VERSION.SDK_INT);
            }
            Logger.debug("RDDAnalyticsUnPlugReceiver onReceive() exit!");
        } catch (Exception e) {
            Logger.error("Exception in RDDAnalyticsUnPlugReceiver : " + e.getMessage());
        }
    }
}
