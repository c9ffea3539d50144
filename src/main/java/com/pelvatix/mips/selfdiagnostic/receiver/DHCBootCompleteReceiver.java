/*
 * After device boot, restores the self-diagnostic notification alarm and, on some devices, the
 * upload job. onReceive ignores basic phones and any action other than BOOT_COMPLETED. If the
 * notification flag is on in preferences and no alarm with the stored id is scheduled,
 * setAlarmAfterBoot applies default flags once and rebuilds the alarm from stored preference
 * values. On Android O and above, for devices that pass the manufacturer check, the upload job is
 * scheduled when none is pending.
 */
package com.pelvatix.mips.selfdiagnostic.receiver;

import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.AppHelper;
import unnamed.DeviceUtils5;
import unnamed.DiagLog;
import unnamed.PrefsHelper;
import unnamed.SpringCleaningFragment;
import unnamed.UploadJobScheduler;

public class DHCBootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DeviceUtils5.isBasicPhone(context)) {
            return;
        }
        if (intent != null) {
            try {
                String action = intent.getAction();
                if (action != null && action.equals("android.intent.action.BOOT_COMPLETED")) {

                    DiagLog.logSelfDebug("DHCBootCompleteReceiver "
                            + "isMVS == false");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

                        boolean isBootCompleted = PrefsHelper.getBoolean(context
                                .getApplicationContext(), PrefsHelper.NOTIFICATION_ON_STATE);

                        if (isBootCompleted) {
                            int alarmID = PrefsHelper.getInt(context.getApplicationContext(),
                                    PrefsHelper.NOTIFICATION_REQUEST_CODE);
                            // Lets a repeated boot broadcast skip re-arming when the alarm with
                            // the stored request code is already set.
                            boolean isAlarmScheduled = SpringCleaningFragment.isAlarmScheduled(
                                    context.getApplicationContext(),alarmID);

                            DiagLog.logSelfDebug("Is Alarm already set "
                                    + isAlarmScheduled);
                            if (!isAlarmScheduled) {
                                setAlarmAfterBoot(context.getApplicationContext());
                            }
                        }

                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && (Build.MANUFACTURER.equals("Google") || AppHelper
                                    .isNexusDevice()))

                    {
                        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                        // getPendingJob returns null when no job with id 252624111 is scheduled,
                        // so the upload is scheduled only when it is missing.
                        if (js.getPendingJob(252624111) == null) {
                            UploadJobScheduler.scheduleUpload(context.getApplicationContext());
                        }
                    }

                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception "
                        + e.getMessage());
            }
        }

    }

    /**
     * Writes the three default flags only the first time, guarded by KEY_DEFAULTS_APPLIED, so
     * later boots keep the existing primary and secondary settings. It then passes the stored
     * hour, minute, NOTIFICATION_AMPM value, request code and DAY_VALUE to resetAlarm.
     */
    private void setAlarmAfterBoot(Context context) {
        if (context != null) {
            try {
                boolean isAlarmSet = PrefsHelper.getBoolean(context.getApplicationContext(), PrefsHelper.KEY_DEFAULTS_APPLIED);
                if (!isAlarmSet) {
                    PrefsHelper.putBoolean(context.getApplicationContext(), PrefsHelper.KEY_DEFAULTS_APPLIED, true);
                    PrefsHelper.putBoolean(context.getApplicationContext(), PrefsHelper.KEY_DEFAULT_SETTING_PRIMARY, true);
                    PrefsHelper.putBoolean(context.getApplicationContext(), PrefsHelper.KEY_DEFAULT_SETTING_SECONDARY, true);
                }

                int hour = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
                int min = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
                int day = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
                int alarmID = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE);

                int alarmType = PrefsHelper.getInt(context.getApplicationContext(), PrefsHelper.DAY_VALUE);
                SpringCleaningFragment.resetAlarm(context.getApplicationContext(), alarmID, hour,
                        min, day, alarmType);
            } catch (Exception ex) {
                DiagLog.logSelfDebug("Exception "
                        + ex.getMessage());
            }
        }
    }
}
