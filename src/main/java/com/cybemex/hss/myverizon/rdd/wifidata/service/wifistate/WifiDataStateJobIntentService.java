/*
 * Runs each queued Wi-Fi state intent on the job's background thread by passing it to handleIntent
 * of a new WifiStateReceiver built with this service.
 */
package com.cybemex.hss.myverizon.rdd.wifidata.service.wifistate;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.WifiStateReceiver;

public class WifiDataStateJobIntentService extends JobIntentService {

    @Override
    public void onHandleWork(Intent intent) {
        new WifiStateReceiver(this).handleIntent(intent);
    }
}
