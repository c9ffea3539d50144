/*
 * Schedules a one-off upload job for ScheduledUploadJobService. It does so only on Android O or
 * later, and only when the manufacturer exactly equals a fixed string or AppHelper.isNexusDevice
 * matches the model. Other devices get only a log line.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.pelvatix.mips.selfdiagnostic.uploadtable.ScheduledUploadJobService;

public class UploadJobScheduler {

    public static void scheduleUpload(final Context ctx) {

        boolean isAndroidOOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;


        // The manufacturer check is case-sensitive, unlike the model check. The else branch runs
        // both for versions below O and for O or later devices that fail the device test.
        if(isAndroidOOrAbove && (Build.MANUFACTURER.equals("Google") || AppHelper.isNexusDevice())) {

            ComponentName jobServiceDetails = new ComponentName(
                    ctx,
                    ScheduledUploadJobService.class
            );

            // 24 * 60 * 60 * 1000 = 86,400,000 ms, well within int range.
            int twentyFourHrs = 24 * 60 * 60 * 1000;

            // Fixed job id, so scheduling again replaces any pending job with that id. The job
            // needs charging and any network, and cannot start before 24 hours have passed.
            JobInfo jobInfo = new JobInfo.Builder(
                    252624111,
                    jobServiceDetails
            ).setRequiresCharging(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setMinimumLatency(twentyFourHrs).build();

            JobScheduler scheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            final int resultCode = scheduler.schedule(jobInfo);

            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                // The logged time is the earliest start in epoch milliseconds, not a guaranteed
                // run time.
                DiagLog.logSelfDebug(
                        "Upload jobservice scheduled for: " + Build.MANUFACTURER + " " + Build.MODEL +
                                " will run at: " + (System.currentTimeMillis() + twentyFourHrs)
                );
            } else {
                DiagLog.logSelfDebug("Failed to schedule upload properly for google devices");
            }
        }
        else {
            DiagLog.logSelfDebug("ScheduledUploadHandler Android version is too low");
        }
    }
}
