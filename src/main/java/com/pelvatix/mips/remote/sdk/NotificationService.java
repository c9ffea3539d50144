/*
 * Started service driven by an int action extra. Action 2 moves it to the foreground with the
 * terminate notification under id 101, action 1 stops it, and any other value, including a missing
 * extra (-1), is ignored.
 */
package com.pelvatix.mips.remote.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RemoteLog;
import unnamed.RemoteUtils;

public class NotificationService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (2 == intent.getIntExtra("action", -1)) {
			startForeground(101, RemoteUtils.buildTerminateNotification(this));

		} else if (1 == intent.getIntExtra("action", -1)) {
			RemoteLog.debug("Stopping notification service.");
			stopSelf();
		}

		return START_NOT_STICKY;
	}
}
