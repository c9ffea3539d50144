package com.cybemex.hss.myverizontabletlte.common.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

/**
 * Re-arms a 30 second APN refresh alarm while within 15 minutes of the
 * start activity's load time, and cancels it afterwards.
 */
public class ReceiverApnRefresh extends BroadcastReceiver {

	public static PendingIntent apnRefreshIntent = null;

	public void onReceive(Context context, Intent intent) {

		try {

			String strTimeOut = "StartActivity.httpStartTime is"
					+ StartActivity.loadStartTime;

			long lngTime = StartActivity.loadStartTime + (15 * 60 * 1000L);
			if (System.currentTimeMillis() < lngTime) {

				// create a new APN Refresh intent which triggers this same
				// receiver again
				apnRefreshIntent = PendingIntent
						.getBroadcast(context, 0, new Intent(context,
								ReceiverApnRefresh.class),
								PendingIntent.FLAG_CANCEL_CURRENT);

				AlarmManager alarmMgr = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);

				// setup the alarm
				alarmMgr.set(AlarmManager.RTC_WAKEUP, System
						.currentTimeMillis() + (30 * 1000), apnRefreshIntent);

				// run the APN refresh on a background thread
				Thread t1 = new Thread(new ApnRefreshTask(this, context));
				t1.start();

				String apnRegister = "completed setApnRefreshAlarm at time "
						+ System.currentTimeMillis();

			} else {
				// refresh window has passed: cancel the pending alarm
				if (apnRefreshIntent != null) {
					AlarmManager alarmMgr = (AlarmManager) context
							.getSystemService(Context.ALARM_SERVICE);

					alarmMgr.cancel(apnRefreshIntent);
					apnRefreshIntent = null;
				}
			}
		} catch (Exception e) {
		}

	}

}
