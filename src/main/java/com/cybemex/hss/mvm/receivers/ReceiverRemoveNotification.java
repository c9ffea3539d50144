/*
 * Cancels a posted notification whose ID arrives in the "id" extra of a remove-notification
 * broadcast.
 */
package com.cybemex.hss.mvm.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FileLogger2;

public class ReceiverRemoveNotification extends BroadcastReceiver {

    final String TAG = "ReceiverRemoveNotification";

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent != null && (intent.getAction()).equalsIgnoreCase("com.cybemex.hss.myverizon.ACTION_REMOVE_NOTIFICATION")){
            
            // A missing extra yields -1, which is passed to cancel unchanged; cancel only removes
            // a notification this app posted under that ID.
            int notification_id = intent.getIntExtra("id", -1);
            
            FileLogger2.debug(TAG, "ReceiverRemoveNotification notification_id " +notification_id);
            
            NotificationManager mNotificationManager = 
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(notification_id);
        }
    }
}
