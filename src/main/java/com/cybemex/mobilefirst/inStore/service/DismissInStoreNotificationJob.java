/*
 * When scheduled, this job enqueues MFReportExiting work with an intent tagged as a geofence exit
 * event, then reports itself finished at once.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import unnamed.DiagLog;

public class DismissInStoreNotificationJob extends JobService {

    public final static String TAG = DismissInStoreNotificationJob.class.getSimpleName();

    @Override
    public boolean onStartJob(final JobParameters params) {
        final Intent serviceIntent = new Intent(getBaseContext(), MFReportExiting.class);
        serviceIntent.putExtra("eventtpe", "Geofencing onExit triggered");
        DiagLog.logDebug(TAG, "Dismiss instore notification job scheduled");
        MFReportExiting.enqueueWork(this, serviceIntent);
        // Returning false tells the scheduler no work is still running here, because the real work
        // continues in MFReportExiting.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // Returning false asks for no reschedule if the job is stopped early.
        return false;
    }
}
