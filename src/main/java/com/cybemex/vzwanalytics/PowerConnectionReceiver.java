/*
 * Turns each broadcast it receives into a queued BackgroundService export. The "key" extra it sets
 * marks the run as floating, so the export skips the extra log entry.
 */
package com.cybemex.vzwanalytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AnalyticsLog;

public class PowerConnectionReceiver extends BroadcastReceiver {

	 private static final String TAG = PowerConnectionReceiver.class.getSimpleName();
	
    public PowerConnectionReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    	 AnalyticsLog.logDebug(TAG, "in the PowerConnectionReceiver on receive");
    	 Intent in = new Intent(context, BackgroundService.class);
    	 in.putExtra("key", "BATTERY");
        BackgroundService.start(context,in);
    }
}
