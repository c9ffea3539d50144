package com.pelvatix.mips.remote.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ApnRefresher;

/**
 * Receives the repeating "remote.refresh.apn" alarm that ApnRefresher schedules during a remote
 * view session and refreshes the APN routing, checking connectivity first.
 */
public class ApnRefreshReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "remote.refresh.apn".equals(intent.getAction())) {
            ApnRefresher.doApnRefresh(context, true);
        }
    }
}
