/*
 * Keeps a running platform average in AnalyticsPlatformPrefs across calls. savePlatformUsage reads
 * the sum and weight of battery history since the last processed time from BatteryHistoryStore,
 * adds them to the saved totals and moves the processed time forward. checkOsVersionChange
 * compares the OS fingerprint with the saved one and, on a change, copies the current totals,
 * version and start time to the "old" prefs, then restarts the totals at zero. The version pref
 * stays null until savePlatformUsage first finds records, so version checks do nothing before
 * that.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class PlatformUsageRecorder {
    private Context context;

    public PlatformUsageRecorder(Context context) {
        this.context = context;
    }

    public void release(){

    }

    public void savePlatformUsage(long currentMillies) {
        Logger7.debug("Saving Platform Usage");
        // A new store is opened on each call and closed at the end of the method.
        BatteryHistoryStore database = new BatteryHistoryStore(context);
        database.openDatabase();

        long previousCalculatedEndTime = AnalyticsPlatformPrefs.getCalculatedTime(context);
        //Get platform average since the last calculated time

        HashMap<String,Double> platformAverage = database.getPlatformAveragePer(previousCalculatedEndTime);

        // The map must hold SUM, WEIGHT and LASTRECORDTIME; unboxing a missing key throws
        // NullPointerException.
        double sum = platformAverage.get("SUM");
        double weight = platformAverage.get("WEIGHT");
        double lastRecordTimeMilli = platformAverage.get("LASTRECORDTIME");
        long lastRecordTime = (long) lastRecordTimeMilli;

        Logger7.debug("Sum : " + sum + " weight : " + weight + " lastrecordtime : " + DeviceUtils.getDateTimeFromMilliSeconds(lastRecordTime));

        // A last record time of 0 is treated as nothing new, so no totals change and the
        // calculated time stays put, and the same window is queried next call.
        if (lastRecordTimeMilli != 0) {

            // Save values to the preference
            AnalyticsPlatformPrefs.setCalculatedTime(context, lastRecordTime);

            AnalyticsPlatformPrefs.setCurrentSum(context,AnalyticsPlatformPrefs.getCurrentSum(context) + sum + "");

            AnalyticsPlatformPrefs.setCurrentWeight(context,AnalyticsPlatformPrefs.getCurrentWeight(context) + weight + "");

            //Save the Instant current platform version in the pref if it is first time.
            String PlatformVersion = AnalyticsPlatformPrefs.getVersion(context);
            // The first save that finds data also stamps the averaging start with currentMillies
            // and records the current fingerprint as the version.
            if (PlatformVersion == null) {
                AnalyticsPlatformPrefs.setAveragedSince(context,currentMillies);
                String firstFingerPrint = DeviceUtils.getOsVersionFingerprint();
                AnalyticsPlatformPrefs.setVersion(context, firstFingerPrint);
            }
        }
        database.closeDB();
    }

    public void checkOsVersionChange(long timeStamp) {
        String latestVersion = DeviceUtils.getOsVersionFingerprint();
        String savedVersion = AnalyticsPlatformPrefs.getVersion(context);
        // Without a saved version there is nothing to compare against, so no reset happens.
        if (savedVersion != null) {
            if (!latestVersion.equals(savedVersion)) {
                Logger7.debug("New OS Version detected : " + latestVersion);
                // move current to oldcurrent in pref;
                AnalyticsPlatformPrefs.setOldCurrentSum(context, AnalyticsPlatformPrefs.getCurrentSum(context) + "");
                AnalyticsPlatformPrefs.setOldCurrentWeight(context,AnalyticsPlatformPrefs.getCurrentWeight(context) + "");
                AnalyticsPlatformPrefs.setOldVersion(context, savedVersion);
                AnalyticsPlatformPrefs.setOldAveragedSince(context, AnalyticsPlatformPrefs.getAveragedSince(context));

                // The new series starts at timeStamp with zero totals, and the next
                // savePlatformUsage adds to them; because the version is now set, that call leaves
                // averagedSince alone.
                AnalyticsPlatformPrefs.setAveragedSince(context, timeStamp);
                AnalyticsPlatformPrefs.setVersion(context, latestVersion);
                AnalyticsPlatformPrefs.setCurrentSum(context, "0");
                AnalyticsPlatformPrefs.setCurrentWeight(context, "0");
            }
        }
    }
}
