/*
 * Ignores every broadcast it receives. Its public static apnRefreshIntent field starts out null.
 */
package com.cybemex.vzwanalytics;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverApnRefresh extends BroadcastReceiver {
	public static PendingIntent apnRefreshIntent = null;

	@Override
	public void onReceive(Context context, Intent intent) {

	}

}
