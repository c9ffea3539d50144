/*
 * Handles each queued throughput alarm on the job worker thread by passing its intent to a fresh
 * WifiThroughputAlarm.
 */
package com.cybemex.hss.myverizon.rdd.wifidata.service.throughput;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.WifiThroughputAlarm;

public class ThroughputAlarmJobIntentService extends JobIntentService {

    @Override
    public void onHandleWork(Intent intent) {
        new WifiThroughputAlarm(this).handleTrigger(intent);
    }
}
