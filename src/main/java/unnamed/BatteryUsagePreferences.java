/*
 * Stores and reads a small set of upload and analytics settings in one private SharedPreferences
 * file. Each getter opens the file by name and returns a fixed default when its key is absent.
 * Each setter writes a single key and calls commit, which writes synchronously on the calling
 * thread. Commit's success result is not passed back to callers. No value is cached in this class,
 * so each call goes back to SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class BatteryUsagePreferences {
    /**
     * File name shared by every accessor; changing it leaves values saved under the old name
     * unreachable, and all getters fall back to their defaults.
     */
    private static final String PREFERENCES_NAME = "BatteryUsagePreferences";

    /**
     * Key names are the stored identifiers; renaming one makes its getter return the default for
     * data saved earlier.
     */
    private static final String UPLOAD_STATUS = "uploadStatus";
    private static final String DAY_MOD = "dayMod";
    private static final String RAW_DATA_LOGGER = "rawAnalytics";
    private static final String RAW_DATA_DAY_MOD = "rawDayMod";
    private static final String NUM_OF_ROWS = "numOfRows";
    private static final String DATE_CHECK = "dateCheck";
    private static final String MDN_LIST = "mdnList";
    private static final String LAST_BATTERY_DATA_UPLOAD = "lastBatteryDataUpload";
    private static final String LAST_RAW_ANALYTICS_UPLOAD = "lastRawAnalyticsUpload";

    /**
     * Returns 2 until an upload status has been set.
     */
    public static int getUploadStatus(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        // The key is written with putInt, so reading it through a getter of another type would
        // throw ClassCastException.
        return batteryUsagePrefs.getInt(UPLOAD_STATUS, 2);
    }

    public static void setUploadStatus(Context context, int uploadStatus) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putInt(UPLOAD_STATUS, uploadStatus);
        // commit blocks until the write finishes; its boolean result is dropped here.
        prefsEditor.commit();
    }
    
    /**
     * Defaults to 7 when never set.
     */
    public static int getDayMod(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return (batteryUsagePrefs.getInt(DAY_MOD, 7));
    }

    public static void setDayMod(Context context, int dayMod) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putInt(DAY_MOD, dayMod);
        prefsEditor.commit();
    }
    
    /**
     * Defaults to 1 when never set; the flag is kept as an int, so any integer can be written and
     * read back.
     */
    public static int getRawAnalytics(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return batteryUsagePrefs.getInt(RAW_DATA_LOGGER, 1);
    }

    public static void setRawAnalytics(Context context, int flag) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = batteryUsagePrefs.edit();
        editor.putInt(RAW_DATA_LOGGER, flag);
        editor.commit();
    }   
    
    /**
     * Defaults to 14 when never set.
     */
    public static int getRawDayMod(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return batteryUsagePrefs.getInt(RAW_DATA_DAY_MOD, 14);
    }

    public static void setRawDayMod(Context context, int rawDayMod) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putInt(RAW_DATA_DAY_MOD, rawDayMod);
        prefsEditor.commit();
    }

    /**
     * Defaults to 10000 when never set.
     */
    public static int getNumOfRows(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return batteryUsagePrefs.getInt(NUM_OF_ROWS, 10000);
    }

    public static void setNumOfRows(Context context, int numOfRows) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor deviceIdEditor = batteryUsagePrefs.edit();
        deviceIdEditor.putInt(NUM_OF_ROWS, numOfRows);
        deviceIdEditor.commit();
    }
    
    /**
     * Returns 0 when no date check has been stored.
     */
    public static long getDateCheck(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return batteryUsagePrefs.getLong(DATE_CHECK, 0);
    }

    /**
     * Stored as a long, so it must be read back with getLong.
     */
    public static void setDateCheck(Context context, long dateCheck) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putLong(DATE_CHECK, dateCheck);
        prefsEditor.commit();
    }
    
    /**
     * Returns the fixed default string when no list has been stored.
     */
    public static String getMdnList(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return batteryUsagePrefs.getString(MDN_LIST, "#00");
    }

    public static void setMdnList(Context context, String mdnList) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putString(MDN_LIST, mdnList);
        prefsEditor.commit();
    }
    
    /**
     * Returns 0 until a battery data upload time is recorded.
     */
    public static long getLastBatteryDataUpload(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return batteryUsagePrefs.getLong(LAST_BATTERY_DATA_UPLOAD, 0);
    }

    public static void setLastBatteryDataUpload(Context context, long lastBatteryDataUpload) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putLong(LAST_BATTERY_DATA_UPLOAD, lastBatteryDataUpload);
        prefsEditor.commit();
    }
    
    /**
     * Returns 0 until a raw analytics upload time is recorded.
     */
    public static long getLastRawAnalyticsUpload(Context context) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);        
        return batteryUsagePrefs.getLong(LAST_RAW_ANALYTICS_UPLOAD, 0);
    }

    /**
     * Uses the same synchronous commit as the other setters.
     */
    public static void setLastRawAnalyticsUpload(Context context, long lastRawAnalyticsUpload) {
        SharedPreferences batteryUsagePrefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = batteryUsagePrefs.edit();
        prefsEditor.putLong(LAST_RAW_ANALYTICS_UPLOAD, lastRawAnalyticsUpload);
        prefsEditor.commit();
    }
}
