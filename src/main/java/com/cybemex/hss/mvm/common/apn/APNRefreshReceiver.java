package com.cybemex.hss.mvm.common.apn;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ApnUtils;
import unnamed.FileLogger2;

/**
 * Alarm based broadcast receiver that refreshes the APN.
 *
 */
public class APNRefreshReceiver extends BroadcastReceiver {
	
    /**
     * The pending intent for the APN refresh alarm.
     */
    public static PendingIntent	refreshAlarmIntent;

	/** Called when the BroadcastReceiver gets an Intent it's registered to receive */
    @Override
    public void onReceive(final Context context, Intent intent) {
        FileLogger2.debug("APNRefreshReceiver", "APNRefreshReceiver onReceive!");
        
        
        try {

            FileLogger2.debug("APNRefreshReceiver", "httpStartTime is" + ApnUtils.getHttpStartTime());
            // check whether the refresh window has not yet elapsed
        	if ((System.currentTimeMillis() < ((ApnUtils.getHttpStartTime() + ApnUtils.refreshIntervalMs)))) {

                // there is still time to retry the refresh
                // retry every 30 seconds
                Intent settingsIntent = new Intent(context, APNRefreshReceiver.class);
                // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 for
                // this receiver, so only one refresh alarm exists and the static field always
                // holds it.
                refreshAlarmIntent = PendingIntent.getBroadcast(context, 0, settingsIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // set() fires only once. Each onReceive inside the window arms the next one, so
                // the refresh repeats every 30000 ms (30 s) until the window ends.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30000, refreshAlarmIntent);
                
            	// The refresh runs on its own thread so onReceive returns without waiting for it.
            	new Thread(new Runnable() {
            		@Override
            		public void run() {  
            			ApnUtils.refreshApn(context, true);
            		}
                }).start();
                FileLogger2.debug("APNRefreshReceiver", "completed setApnRefreshAlarm at time " + System.currentTimeMillis());
            } else {
                // the refresh window has elapsed
                // clear the alarm registration
                if (refreshAlarmIntent != null) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                    // The alarm can only be cancelled through the stored intent.
                    alarmManager.cancel(refreshAlarmIntent);
                    refreshAlarmIntent = null;
                    FileLogger2.debug("APNRefreshReceiver", "in OnDestroy - Cancel pending Intent for alarm manager");
                }

                FileLogger2.debug("APNRefreshReceiver", "Canceling  ReceiverApnRefresh Alarm - APN refresh timeout");
            }
        } catch (Exception e) {
            // Only the exception message is logged. If the exception comes before set(), no
            // further retry is armed.
            FileLogger2.error("APNRefreshReceiver", e.getMessage());            
        }

    }
}
