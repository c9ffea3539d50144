/*
 * Runs as a timer task that removes notification ID 1 from the system notification manager, using
 * the application context of the activity it holds.
 */
package com.cybemex.esim.activity;

import android.app.NotificationManager;
import android.content.Context;

import java.util.TimerTask;

final class CancelNotificationTask extends TimerTask {
        final EsimTestActivity activity;

        CancelNotificationTask(EsimTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
        	NotificationManager mNotificationManager = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
	        mNotificationManager.cancel(1);
        }
    }
