/*
 * Reads a time, an elapsed time and a trigger code from an incoming intent into fields, then runs
 * a fixed series of recorders that each persist one kind of device statistic. The fields are set
 * first because every private save method reads its inputs from them, not from parameters. Each
 * save method catches and logs its own Exception, so one failing recorder does not stop the ones
 * after it. The outer catch only sees failures from reading and logging the extras, from the two
 * AnalyticsUtils calls, and anything that is not an Exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/*
 * 	This handler class is called on power plug-in and boot complete.
 */

public class BootCompleteHandler {

    /**
     * Filled by handleIntent and passed on to the recorders by the save methods below; each holds
     * -1 when its extra is absent.
     */
    private long elapsedRealTime;
    private int trigger;
    private long currentTime;
    private Context mContext;

    public BootCompleteHandler(Context context) {
        mContext = context;
    }

    public void handleIntent(Intent intent) {
        Logger7.debug("RDD_Analytics", "RDDAnalyticsPlugINAndBootCompleteService Service Started..");
        try {
            // A missing extra gives -1, and that value is passed to the recorders unchanged.
            currentTime = intent.getLongExtra("CURRENTTIME", -1L);
            elapsedRealTime = intent.getLongExtra("ELAPSEDREALTIME", -1L);
            trigger = intent.getIntExtra("TRIGGER", -1);
            Logger7.debug("RDD_Analytics", "CurrentTime: " + DeviceUtils.getDateTimeFromMilliSeconds(currentTime));
            Logger7.debug("RDD_Analytics", "ElapsedRealTime: " + DeviceUtils.getDateTimeFromMilliSeconds(elapsedRealTime));
            Logger7.debug("RDD_Analytics", "Trigger Type.." + trigger);

            // Only trigger code 3 runs the OS-version check and the data-usage save. Any other
            // value, including the -1 default, goes straight to the common steps below.
            if (trigger == 3) {
                checkOsVersionChange();
                saveDataUsage();
            }

            // These steps run for every trigger, in this order. If scheduling the alarm throws,
            // the outer catch ends the run and none of the recorders below runs.
            AnalyticsUtils.scheduleMidnightAlarm(mContext);
            savePowerAndChargingCycle();
            saveDisplaySettings();
            saveWifiTemporaryState();
            saveBatteryHistory();
            saveAppsStats();
            AnalyticsUtils.saveAppsList(mContext);

        } catch (Throwable e) {

            Logger7.debug("RDD_Analytics", "Exception in RDDAnalyticsPlugINAndBootCompleteService:" + e.getMessage());

        }
    }

    /**
     * Check platform version change and save previous and new version
     */
    private void checkOsVersionChange() {
        try {
            PlatformUsageRecorder platformUsageRecorder = new PlatformUsageRecorder(mContext);
            platformUsageRecorder.checkOsVersionChange(currentTime);
            platformUsageRecorder.release();
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in checkOSVersionChange : " + e.getMessage());
        }
    }

    /**
     * Save data usage
     */
    private void saveDataUsage() {
        try {
            DataUsageSaver dataUsageSaver = new DataUsageSaver(mContext);
            try {
                // The inner finally closes the saver's databases even when saving throws; the
                // outer catch then logs it. Unlike the midnight path, no old data-usage records
                // are deleted here.
                dataUsageSaver.saveDataUsage(trigger, currentTime);
            } finally {
                dataUsageSaver.closeDatabases();
            }
        } catch (Exception e) {
            Logger7.error("RDD_Analytics", "Exception in saveDataUsage : " + e.getMessage());
        }
    }

    private void savePowerAndChargingCycle() {
        try {
            CyclesStats cyclesStats = new CyclesStats(mContext);
            cyclesStats.saveCycle(currentTime, trigger);

            // Delete Old records
            long timeStamp7DaysOld = AnalyticsUtils.getPastDate(7);
            // The cutoff comes from AnalyticsUtils.getPastDate(7), and deletion runs only after
            // the new cycle has been saved.
            cyclesStats.deleteOldRecords(timeStamp7DaysOld);
            cyclesStats.closeDatabases();
        } catch (Exception e) {
            Logger7.error("Exception in savePowerAndChargingCycle : " + e.getMessage());
        }
    }

    private void saveBatteryHistory() {
        try {
            // Apart from the apps stats, this is the only recorder here that also receives
            // elapsedRealTime.
            BatteryHistoryCollector bal = new BatteryHistoryCollector(mContext, currentTime, elapsedRealTime,
                    trigger);
            bal.collectBatteryStats();
            bal.purgeOldRecords(AnalyticsUtils.getPastDate(7));
            bal.release();
        } catch (Exception e) {
            Logger7.error("Exception in saveBatteryHistory : " + e.getMessage());
        }
    }

    private void saveDisplaySettings() {
        try {

            DisplayStatsRecorder displayStatsRecorder = new DisplayStatsRecorder(mContext);
            displayStatsRecorder.recordDisplayStats(currentTime);
            // Delete Old records
            long timeStamp7DaysOld = AnalyticsUtils.getPastDate(7);
            displayStatsRecorder.deleteOldRecords(timeStamp7DaysOld);

            displayStatsRecorder.closeDatabase();

        } catch (Exception e) {
            Logger7.error("Exception in saveDisplaySettings : " + e.getMessage());
        }
    }

    private void saveWifiTemporaryState() {
        try {
            ConnectionChangeStats connectionChangeStats = new ConnectionChangeStats(mContext);
            // The stored shutdown value is read before it is reset to -1 on the next line, so the
            // same value is not handed over again on a later call.
            connectionChangeStats.onChargeStateChanged(trigger, currentTime, AnalyticsPrefs.getShutdown(mContext));
            AnalyticsPrefs.setShutdown(mContext, -1L);
        } catch (Exception e) {
            Logger7.error("Exception in saveWifiTemporaryState : " + e.getMessage());
        }
    }

    /**
     * Saves the apps stats and deletes old records
     */
    private void saveAppsStats() {
        try {
            Logger7.debug("RDD_Analytics", "**********saveAppsStats in RDDAnalyticsPlugINAndBootCompleteService**********");
            ApplicationBatteryDrainStats applicationBatteryDrainStats = new ApplicationBatteryDrainStats(
                    mContext);

            try {
                // handleTrigger gets all three intent values. The finally closes the databases
                // even if recording or deleting throws.
                applicationBatteryDrainStats.handleTrigger(currentTime, elapsedRealTime, trigger);
                // Delete Old records
                applicationBatteryDrainStats.deleteOldRecords(AnalyticsUtils.getPastDate(7));
            } finally {
                applicationBatteryDrainStats.closeDatabases();
            }
        } catch (Exception e) {
            Logger7.error("Exception in saveAppsStats : " + e.getMessage());
        }
    }
}
