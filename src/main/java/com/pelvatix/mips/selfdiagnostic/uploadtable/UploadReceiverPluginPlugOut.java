/*
 * Runs the job service's sequence when the device is plugged in. After the action and device-type
 * checks, runUploadChecks applies the one-day upload gates, the 15-day notification request and
 * the missing-alarm rebuild, all skipped while roaming. runUploadChecks is called directly from
 * onReceive; only the notification request is handed to a thread pool here. This class's
 * scheduleAlarm also marks first-time setup flags before rebuilding the alarm, and it drops
 * exceptions without logging.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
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

/**
 * Handles the power connected action to trigger the self diagnostic upload checks.
 */
public class UploadReceiverPluginPlugOut extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent != null) {
            // listen for intents for ACTION_POWER_CONNECTED trigger
           String action = intent.getAction();
           // Accepts the platform power-connected action or an app-specific action with the same
           // suffix. Any other action, or a null one, is ignored.
           if (action != null && (action.equals("android.intent.action.ACTION_POWER_CONNECTED") ||
                   action.equals("com.pelvatix.action.ACTION_POWER_CONNECTED"))) {
                // Basic phones return before any check or logging.
                if (DeviceUtils5.isBasicPhone(context)) return;

                DiagLog.logSelfDebug("UploadReceiverPluginPlugOut isMVS == false");
                // This check guards runUploadChecks, which calls executeOnExecutor, added in API
                // 11. ICE_CREAM_SANDWICH is API 14, so older devices do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    runUploadChecks(context);
                }
            }
        }
    }

    @TargetApi(11)
    private void runUploadChecks(Context context) {

        try {

            if (!DeviceUtils5.isRoaming(context)) {

            // Only an alias. The uploads get the context passed to onReceive, while the later
            // checks call getApplicationContext on it.
            Context applicationContext = context;

            if (AppUtils.isUploadEnabled(applicationContext)) {
                Long lasttime = 0L;
                ResultRecord mResultRecord = ResultManager.getInstance().getLastResult(applicationContext);
                // Remarks hold the last upload time in epoch milliseconds. No record or empty
                // remarks leaves 0, so the upload runs. A non-numeric value throws into the catch
                // and skips everything after it.
                if (mResultRecord != null && !TextUtils.isEmpty(mResultRecord.getRemarks())) {
                    lasttime = Long.parseLong(mResultRecord.getRemarks());
                }

                // 86,400,000 ms is one day. A last upload 90,000,000 ms ago triggers the upload;
                // one 80,000,000 ms ago does not.
                if ((System.currentTimeMillis() - lasttime) > (1000 * 60 * 60 * 24)) {
                    DiagLog.logSelfDebug(" upload triggered == ");
                    UploadSelfDiagnosticDataToServer mSelfDiagUpload = new UploadSelfDiagnosticDataToServer();
                    mSelfDiagUpload.uploadSelfDiagnosDataToServer(applicationContext);
                } else {
                    DiagLog.logSelfDebug(" upload ignored ");
                }


                long sessionTime=ResultManager.getInstance().getSessionTime(applicationContext);

                // Home coverage uses its own session timestamp under the same one-day rule.
                if ((System.currentTimeMillis() - sessionTime) > (1000 * 60 * 60 * 24)) {

                    HomeCoverageUploader homeCoverageUploader=new HomeCoverageUploader();
                    homeCoverageUploader.uploadHomeCoverage(applicationContext);
                } else {
                    DiagLog.logSelfDebug(" upload ignored due to last upload time");
                }

            }
            // first criteria check userModifiedState, scCheckToStopState

            boolean userModifiedState = PrefsHelper.getBoolean(
                    context.getApplicationContext(), PrefsHelper.SC_USER_MODIFIED);
            boolean scCheckToStopState = PrefsHelper
                    .getBoolean(context.getApplicationContext(),
                            PrefsHelper.SC_CHECK_TO_STOP_STATE);

            // The gate below needs both flags false and more than 1296000000 ms (15 × 86,400,000,
            // fifteen days) since NOTIFICATION_CALL_TIME.
            DiagLog.logSelfDebug("======Notification "+
                    "userModifiedState " + userModifiedState  + " scCheckToStopState " + scCheckToStopState);

            // second criteria to check 15 days completed from last
            if (!userModifiedState && !scCheckToStopState
                    && System.currentTimeMillis() - PrefsHelper.getLong(
                        context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_CALL_TIME) > 1296000000L) {

                DiagLog.logSelfDebug("======Notification Start the notification check request now... ===============");
                String deviceMdn = AppUtils.getMDN(context);
                if (!TextUtils.isEmpty(deviceMdn)) {
                    // Takes the three characters before the last one, so MDN 5551234567 gives
                    // "456". An MDN shorter than four characters throws; the catch below handles
                    // it, which also skips the alarm check.
                    String last4digits = deviceMdn.substring(deviceMdn.length() - 4, deviceMdn.length() - 1);

                    DiagLog.logSelfDebug("======Notification deviceMdn =============== " + deviceMdn + " last two digits " + last4digits);
                    int dayOfNotification = 0;

                    // The value 999 is skipped. Otherwise 456 % 7 is 1, so a three-digit result
                    // gives a day from 0 to 6.
                    if (!TextUtils.isEmpty(last4digits) && !last4digits.equalsIgnoreCase("999")) {
                        dayOfNotification = Integer.parseInt(last4digits) % 7;
                        DiagLog.logSelfDebug("======Notification deviceMdn =============== dayOfNotification " + dayOfNotification);

                        NotificationStatusTask statusTask = new NotificationStatusTask(
                                context.getApplicationContext(), dayOfNotification);
                        // Asynchronous, so onReceive does not wait for the status request to
                        // finish.
                        statusTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            } else {
                DiagLog.logSelfDebug("IGNORED ...Notification 7 days criteria not passed .. ===============");
            }


            // Alarm enabled ...
            if (PrefsHelper.getBoolean(
                    context.getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE)) {

                // The alarm is rebuilt only when notifications are on and no alarm with the stored
                // request code is found.
                boolean isAlarm = SpringCleaningFragment.isAlarmScheduled(
                        context.getApplicationContext(),
                        PrefsHelper.getInt(context.getApplicationContext(),
                                PrefsHelper.NOTIFICATION_REQUEST_CODE));
                DiagLog.logSelfDebug("Is Alarm already set "+isAlarm);
                if(!isAlarm){
                    scheduleAlarm(context.getApplicationContext());

                }


            }
            }

        }catch (Exception e) {
            DiagLog.logSelfDebug("Exception in Start the notification check request now ... ===============" + e.getMessage());
        }
    }

    /**
     * While KEY_SETUP_DONE is still false, it sets that flag and both setup flags to true; later
     * calls leave all three alone. It then reads the hour, the minute, the NOTIFICATION_AMPM value
     * passed as the day, the request code and the DAY_VALUE repeat code, and calls resetAlarm. A
     * null context does nothing, and any exception is discarded without logging.
     */
    private void scheduleAlarm(Context context) {

        if (context != null) {

            try {
                if (!PrefsHelper.getBoolean(context.getApplicationContext(),
                        PrefsHelper.KEY_SETUP_DONE)) {
                    PrefsHelper.putBoolean(context.getApplicationContext(),
                            PrefsHelper.KEY_SETUP_DONE, true);

                    PrefsHelper.putBoolean(context.getApplicationContext(),
                            PrefsHelper.KEY_SETUP_FLAG_1, true);

                    PrefsHelper.putBoolean(context.getApplicationContext(),
                            PrefsHelper.KEY_SETUP_FLAG_2, true);
                }

                int hour = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_HOURS);
                int minute = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_MINUTES);

                int day = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);

                int requestCode = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.NOTIFICATION_REQUEST_CODE);
                int repeatCode = PrefsHelper.getInt(context.getApplicationContext(),
                        PrefsHelper.DAY_VALUE);

                // set alarm for next time
                SpringCleaningFragment.resetAlarm(context.getApplicationContext(),
                        requestCode, hour, minute, day, repeatCode);
            } catch (Exception e) {

            }

        }

    }
}
