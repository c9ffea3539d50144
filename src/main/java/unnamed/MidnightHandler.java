/*
 * Handles the midnight run. It reads the time, elapsed time and trigger from the intent into
 * fields, then saves data usage, platform usage and per-app battery drain stats, in that order.
 * Each step builds its own recorder from the shared fields and closes or releases it in a finally
 * block. A failure in one step is logged and the next step still runs. The data-usage and
 * app-stats steps also delete records past the seven-day cutoff.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class MidnightHandler {

    private long currentTime;
    private long elapsedRealTime;
    private int trigger;
    private Context mContext;

    public MidnightHandler(Context context) {
        mContext = context;
    }

    public void handleIntent(Intent intent) {
        Logger7.debug("RDD_Analytics", "RDDAnalyticsMidnightService Service Started..");
        try {
            // A missing extra gives -1. The three steps below read these fields, so the fields
            // must be set first.
            currentTime = intent.getLongExtra("CURRENTTIME", -1L);
            elapsedRealTime = intent.getLongExtra("ELAPSEDREALTIME", -1L);
            trigger = intent.getIntExtra("TRIGGER", -1);
            Logger7.debug("RDD_Analytics", "CurrentTime: " + DeviceUtils.getDateTimeFromMilliSeconds(currentTime));
            Logger7.debug("RDD_Analytics", "ElapsedRealTime: " + DeviceUtils.getDateTimeFromMilliSeconds(elapsedRealTime));
            Logger7.debug("RDD_Analytics", "Trigger Type.." + trigger);

            // Unlike the boot path, all three steps run for any trigger value.
            saveDataUsage();
            savePlatformAverage();
            saveAppsUsingGpsWakelocks();
        } catch (Throwable e) {
            Logger7.debug("RDD_Analytics", "Exception in RDDAnalyticsMidnightService:" + e.getMessage());
        }
    }

    /**
     * Saves the usage of apps using GPS and wakelocks.
     */
    private void saveAppsUsingGpsWakelocks() {
        try {
            Logger7.debug("RDD_Analytics", "**********saveAppsUsingGPSWakelocksUsage in RDDAnalyticsMidnightService**********");
            ApplicationBatteryDrainStats applicationBatteryDrainStats = new ApplicationBatteryDrainStats(mContext);
            try {
                // If handleTrigger throws, deletion is skipped, but closeDatabases still runs
                // before the exception reaches the outer catch.
                applicationBatteryDrainStats.handleTrigger(currentTime, elapsedRealTime, trigger);

                // Delete Old records
                applicationBatteryDrainStats.deleteOldRecords(AnalyticsUtils.getPastDate(7));
            } finally {
                applicationBatteryDrainStats.closeDatabases();
            }

        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in saveAppsUsingGPSWakelocksUsage: " + e.getMessage());
        }
    }

    /**
     * Saves data usage and deletes old data usage records.
     */
    private void saveDataUsage() {
        try {
            DataUsageSaver dataUsageSaver = new DataUsageSaver(mContext);
            try {
                // Deletion follows a successful save only. If saveDataUsage throws,
                // deleteOldRecords is skipped and the databases are still closed.
                dataUsageSaver.saveDataUsage(trigger, currentTime);

                // Delete Old records
                long timeStamp7DaysOld = AnalyticsUtils.getPastDate(7);
                dataUsageSaver.deleteOldRecords(timeStamp7DaysOld);
            } finally {
                dataUsageSaver.closeDatabases();
            }

        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in saveDataUsage: " + e.getMessage());
        }
    }

    /**
     * Update platform usage information
     */
    private void savePlatformAverage() {
        try {
            PlatformUsageRecorder platformUsageRecorder = new PlatformUsageRecorder(mContext);
            try {
                // release runs in the finally even if saving throws.
                platformUsageRecorder.savePlatformUsage(currentTime);
            } finally {
                platformUsageRecorder.release();
            }
        } catch (Exception e) {
            Logger7.error("Exception in savePlatformAverage: " + e.getMessage());
        }
    }
}
