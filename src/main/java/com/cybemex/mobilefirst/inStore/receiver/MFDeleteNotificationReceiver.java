package com.cybemex.mobilefirst.inStore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.mobilefirst.inStore.service.MFReportExiting;

import unnamed.FileLogger2;

/**
 * Two broadcasts end an in-store visit here: the exit-check alarm ("CHECK_ONEXIT"), reported as a
 * geofence exit, and the remove button of the in-store notification (no action), reported as a
 * dismissal with the exit-broadcast flag 100. Both are handed to MFReportExiting.
 */
public class MFDeleteNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "Smart" + MFDeleteNotificationReceiver.class.getSimpleName();
    private static final String ACTION_CHECK_ON_EXIT = "com.pelvatix.geofence.CHECK_ONEXIT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        FileLogger2.debug(TAG, "onReceive " + action);
        Intent report = new Intent(context, MFReportExiting.class);
        if (ACTION_CHECK_ON_EXIT.equals(action)) {
            report.putExtra("eventtpe", "Geofencing onExit triggered");
        } else {
            report.putExtra("eventtpe", "Dismiss notification");
            report.putExtra("exitbroadcast", 100);
        }
        MFReportExiting.enqueueWork(context, report);
    }
}
