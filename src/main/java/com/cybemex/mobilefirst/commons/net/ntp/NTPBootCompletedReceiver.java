package com.cybemex.mobilefirst.commons.net.ntp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FileLogger2;
import unnamed.ServerClock;

/**
 * Broadcast receiver that clears the TrueTime disk cache when a boot has been detected.
 */
public class NTPBootCompletedReceiver extends BroadcastReceiver {

    private static final String TAG = NTPBootCompletedReceiver.class.getSimpleName();

    /**
     * Runs for every broadcast delivered here; the intent's action is never checked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        FileLogger2.info(TAG, "---- clearing TrueTime disk cache as we've detected a boot");
        ServerClock.clearCachedInfo(context);
    }

}
