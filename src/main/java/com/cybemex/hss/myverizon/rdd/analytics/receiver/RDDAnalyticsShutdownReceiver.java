/*
 * Records a shutdown for analytics: it stores the shutdown time and then starts two background
 * threads, one that saves data usage and one that saves GPS wakelock usage. It returns early when
 * CarrierDeviceUtils.isHomeCarrierDeviceAndSim is false and does nothing but log below API 14. An
 * Exception thrown on the receiver's own thread is logged and swallowed, but the try does not
 * cover work inside the started threads.
 */
package com.cybemex.hss.myverizon.rdd.analytics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.AnalyticsPrefs;
import unnamed.ApplicationBatteryDrainStats;
import unnamed.DataUsageSaver;
import unnamed.Logger;
import unnamed.CarrierDeviceUtils;

public class RDDAnalyticsShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Logger.debug("RDDAnalyticsShutdownReceiver onReceive() enter!");
            Logger.debug("*********Device Shutdown Received.*********.");
            if (!CarrierDeviceUtils.isHomeCarrierDeviceAndSim(context)) {
                Logger.debug("Not a verizon device or sim. Just return");
                return;
            }
            // ICE_CREAM_SANDWICH is API level 14; on older releases the event is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The shutdown time is written before either thread starts, so it is stored even
                // if a save later fails.
                AnalyticsPrefs.setShutdown(context, System.currentTimeMillis());
                // The two threads are started and never joined, so onReceive returns without
                // waiting, and the two saves have no order between them.
                new Thread(new Runnable() {
                    public void run() {
                        Logger.debug("RDDAnalyticsShutdownReceiver Thread to saveDataUsageInFile enter!");
                        DataUsageSaver.saveDataUsage(context);
                        Logger.debug("RDDAnalyticsShutdownReceiver Thread to saveDataUsageInFile exit!");
                    }
                }).start();
                new Thread(new Runnable() {
                    public void run() {
                        Logger.debug("RDDAnalyticsShutdownReceiver Thread to writeGPSWakelockUsageToFile enter!");
                        ApplicationBatteryDrainStats.saveGpsWakelockUsage(context);
                        Logger.debug("RDDAnalyticsShutdownReceiver Thread to writeGPSWakelockUsageToFile exit!");
                    }
                }).start();
            } else {
                Logger.debug("This device is not supported, SDK_INT:  " + Build.VERSION.SDK_INT);
            }
            Logger.debug("RDDAnalyticsShutdownReceiver onReceive() exit!");
        } catch (Exception e) {
            Logger.error("Exception in RDDAnalyticsShutdownReceiver : " + e.getMessage());
        }
    }
}
