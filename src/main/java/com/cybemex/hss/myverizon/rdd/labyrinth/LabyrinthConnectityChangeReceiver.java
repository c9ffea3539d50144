package com.cybemex.hss.myverizon.rdd.labyrinth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.Logger;

/**
 * Receives the no-signal alarm that RddLabyrinth schedules (and connectivity changes) and hands
 * the broadcast, action and extras included, to the labyrinth connection service: as queued work
 * from Android O on, where a background app may not start a service, else as a service start.
 */
public class LabyrinthConnectityChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.debug("LabyrinthConnectityChangeReceiver " + intent.getAction());
        Intent work = new Intent(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LabyrinthConnectionServiceJobIntent.enqueue(context, work);
        } else {
            work.setClass(context, LabyrinthConnectionService.class);
            context.startService(work);
        }
    }
}
