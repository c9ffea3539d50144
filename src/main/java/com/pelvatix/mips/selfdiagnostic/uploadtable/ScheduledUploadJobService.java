/*
 * All work runs synchronously inside onStartJob, and everything is skipped while the device is
 * roaming. The uploads are gated by one-day timers. The notification request is gated by two
 * preference flags and a 15-day timer. The alarm is rebuilt only when notifications are on and no
 * alarm is found. An exception in the try block skips the steps after it, but the job is still
 * finished and scheduled again.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import unnamed.AppUtils;
import unnamed.DeviceUtils5;
import unnamed.DiagLog;
import unnamed.HomeCoverageUploader;
import unnamed.NotificationStatusTask;
import unnamed.PrefsHelper;
import unnamed.ResultManager;
import unnamed.ResultRecord;
import unnamed.SpringCleaningFragment;
import unnamed.UploadJobScheduler;

/**
 * Periodic job that runs the self diagnostic upload, the notification check
 * and the alarm check, then reschedules itself.
 */
@SuppressLint("NewApi")
public class ScheduledUploadJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        try {

            Context applicationContext = getApplicationContext();

            // Roaming skips all three checks, not only the uploads, because the whole body sits
            // inside this branch.
            if (!DeviceUtils5.isRoaming(applicationContext)) {

                if (AppUtils.isUploadEnabled(applicationContext)) {
                    Long lasttime = 0L;
                    ResultRecord mResultRecord = ResultManager.getInstance().getLastResult(applicationContext);
                    // The last result's remarks are read as an epoch-millisecond time. With no
                    // record or empty remarks, lasttime stays 0 and the upload runs. Non-numeric
                    // remarks make parseLong throw, which jumps to the catch and skips every later
                    // check in this run.
                    if (mResultRecord != null && !TextUtils.isEmpty(mResultRecord.getRemarks())) {
                        lasttime = Long.parseLong(mResultRecord.getRemarks());
                    }

                    // 1000*60*60*24 is 86,400,000 ms, one day, and fits in an int. For example, a
                    // last upload 90,000,000 ms ago triggers the upload; one 80,000,000 ms ago
                    // does not.
                    if ((System.currentTimeMillis() - lasttime) > (1000 * 60 * 60 * 24)) {
                        DiagLog.logSelfDebug(" upload triggered == ");
                        UploadSelfDiagnosticDataToServer mSelfDiagUpload = new UploadSelfDiagnosticDataToServer();
                        mSelfDiagUpload.uploadSelfDiagnosDataToServer(applicationContext);
                    } else {
                        DiagLog.logSelfDebug(" upload ignored ");
                    }


                    // The session time is read separately, so the home coverage upload can fall on
                    // a different run from the diagnostic upload under the same one-day rule.
                    long sessionTime=ResultManager.getInstance().getSessionTime(applicationContext);

                    if ((System.currentTimeMillis() - sessionTime) > (1000 * 60 * 60 * 24)) {

                        HomeCoverageUploader homeCoverageUploader=new HomeCoverageUploader();
                        homeCoverageUploader.uploadHomeCoverage(applicationContext);
                    } else {
                        DiagLog.logSelfDebug(" upload ignored due to last upload time");
                    }

                }
                // first criteria check userModifiedState, scCheckToStopState

                boolean userModifiedState = PrefsHelper.getBoolean(
                        applicationContext.getApplicationContext(), PrefsHelper.SC_USER_MODIFIED);
                boolean scCheckToStopState = PrefsHelper
                        .getBoolean(applicationContext.getApplicationContext(),
                                PrefsHelper.SC_CHECK_TO_STOP_STATE);

                // The gate below needs both flags false. Either flag set blocks the notification
                // request however much time has passed.
                DiagLog.logSelfDebug("======Notification "+
                        "userModifiedState " + userModifiedState  + " scCheckToStopState " + scCheckToStopState);

                // second criteria to check 15 days completed from last
                if (!userModifiedState && !scCheckToStopState
                        && System.currentTimeMillis() - PrefsHelper.getLong(
                            applicationContext.getApplicationContext(),
                            PrefsHelper.NOTIFICATION_CALL_TIME) > 1296000000L) {

                    // Reached only when more than 1296000000 ms, which is 15 × 86,400,000 or
                    // fifteen days, has passed since the stored NOTIFICATION_CALL_TIME.
                    DiagLog.logSelfDebug("======Notification Start the notification check request now... ===============");
                    String deviceMdn = AppUtils.getMDN(applicationContext);
                    if (!TextUtils.isEmpty(deviceMdn)) {
                        // Takes the three characters before the last one. For MDN 5551234567
                        // (length 10) it yields substring(6, 9) = "456". An MDN shorter than four
                        // characters throws here; the catch handles it, and the alarm check is
                        // skipped too.
                        String last4digits = deviceMdn.substring(deviceMdn.length() - 4, deviceMdn.length() - 1);

                        DiagLog.logSelfDebug("======Notification deviceMdn =============== " + deviceMdn + " last two digits " + last4digits);
                        int dayOfNotification = 0;

                        // The value 999 is excluded. Otherwise 456 % 7 gives day 1, so a
                        // three-digit result maps to a day from 0 to 6. Non-digit characters make
                        // parseInt throw into the catch.
                        if (!TextUtils.isEmpty(last4digits) && !last4digits.equalsIgnoreCase("999")) {
                            dayOfNotification = Integer.parseInt(last4digits) % 7;
                            DiagLog.logSelfDebug("======Notification deviceMdn =============== dayOfNotification " + dayOfNotification);

                            NotificationStatusTask statusTask = new NotificationStatusTask(
                                    applicationContext.getApplicationContext(), dayOfNotification);
                            // Runs on the shared thread pool, so onStartJob does not wait for the
                            // status request to finish.
                            statusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                } else {
                    DiagLog.logSelfDebug("IGNORED ...Notification 7 days criteria not passed .. ===============");
                }

                // Alarm enabled ...
                if (PrefsHelper.getBoolean(
                        applicationContext.getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE)) {

                    // Only when no alarm with the stored request code is found does scheduleAlarm
                    // rebuild it. An existing alarm is left as it is.
                    boolean isAlarm = SpringCleaningFragment.isAlarmScheduled(
                            applicationContext.getApplicationContext(),
                            PrefsHelper.getInt(applicationContext.getApplicationContext(),
                                    PrefsHelper.NOTIFICATION_REQUEST_CODE));
                    DiagLog.logSelfDebug("Is Alarm already set "+isAlarm);
                    if(!isAlarm){
                        scheduleAlarm(applicationContext.getApplicationContext());
                    }


                }
            }

        }catch (Exception e) {
            DiagLog.logSelfDebug("Exception in Start the notification check request now ... ===============" + e.getMessage());
        }
        // true asks the system to reschedule this job under its back-off policy. scheduleUpload
        // below also schedules the next run, and both happen even after an exception.
        jobFinished(params, true);



        // also will reschedule the job
        UploadJobScheduler
                .scheduleUpload(getApplicationContext());
        return false; // Answers the question: "Is there still work going on?"
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false; // Answers the question: "Should this job be retried?"
    }


    /**
     * Rebuilds the alarm from stored hour, minute, day, id and repeat values. Any exception is
     * logged and dropped. Unlike the receiver's version, it sets no setup flags.
     */
    private void scheduleAlarm(Context context) {

        if (context != null) {

            try {
                int hour = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_HOURS);
                int minute = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_MINUTES);
                // The value stored under NOTIFICATION_AMPM is what resetAlarm receives as its day
                // argument; the repeat code comes from DAY_VALUE.
                int day = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);

                int requestCode = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_REQUEST_CODE);
                int repeatCode = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.DAY_VALUE);

                // set alarm for next time
                SpringCleaningFragment.resetAlarm(context.getApplicationContext(),
                        requestCode, hour, minute, day, repeatCode);
            }catch (Exception e){
                DiagLog.logSelfDebug("Exception in scheduleAlarm ... ===============" + e.getMessage());
            }

        }

    }
}
