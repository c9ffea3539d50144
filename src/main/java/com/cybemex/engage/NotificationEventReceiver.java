/*
 * Handles notification event broadcasts by passing each non-null Intent to a new
 * PushNotificationHandler built on the application context.
 */
package com.cybemex.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.PushNotificationHandler;

public class NotificationEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Log.i("ENGAGE-NotifEvent", "Received notification event");
            PushNotificationHandler handler = new PushNotificationHandler(context.getApplicationContext());
            handler.handleIntent(intent);
        }
    }
}
