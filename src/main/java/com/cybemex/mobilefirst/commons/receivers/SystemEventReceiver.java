/*
 * Logs each broadcast's action and passes the context and intent unchanged to the shared
 * SystemEventMonitor instance; no filtering by action happens here.
 */
package com.cybemex.mobilefirst.commons.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;

import unnamed.SystemEventMonitor;

/**
 * Listens to system broadcasts and forwards them to the system event monitor
 */
public class SystemEventReceiver extends BroadcastReceiver {
    private static final String TAG = "SystemEventReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        MobileFirstApplication.getLogHandler().debug(TAG, "Receiver called" + intent.getAction());
        SystemEventMonitor.getInstance().onSystemEvent(context, intent);
    }
}
