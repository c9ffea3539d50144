package com.cybemex.hss.myverizon.wearable.activity;

import com.cybemex.hss.myverizon.wearable.service.WorkerService;

/**
 * Posted while the data meter screen is shown: asks the phone for a data meter sync, then posts
 * itself again after the same delay. onPause removes it from the handler.
 */
class SyncCheckRunnable implements Runnable {

    private static final long SYNC_CHECK_INTERVAL_MS = 1000 * 15;

    private final DataMeterWearableActivity activity;

    SyncCheckRunnable(DataMeterWearableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        WorkerService.startSyncDataMeter(activity.getApplicationContext());
        activity.mHandler.postDelayed(this, SYNC_CHECK_INTERVAL_MS);
    }
}
