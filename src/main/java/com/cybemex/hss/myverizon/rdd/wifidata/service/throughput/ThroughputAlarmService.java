/*
 * Handles each throughput alarm intent on the IntentService worker thread, one at a time, by
 * passing it to a fresh WifiThroughputAlarm.
 */
package com.cybemex.hss.myverizon.rdd.wifidata.service.throughput;

import android.app.IntentService;
import android.content.Intent;

import unnamed.WifiThroughputAlarm;

public class ThroughputAlarmService extends IntentService {

    public ThroughputAlarmService() {
        super("ThroughputAlarmService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new WifiThroughputAlarm(this).handleTrigger(intent);
    }
}
