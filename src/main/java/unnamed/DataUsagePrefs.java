package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class save the data usage related
 * in SharedPreferences file.
 */
public class DataUsagePrefs 
{

    /**
     * setDataUsageDay method.
     * @param context context
     * @param time time
     */
    public static void setDataUsageDay(final Context context, final long time) {

        // Mode 0 keeps the file private to the app; commit writes synchronously and its result is
        // ignored.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsDataUsagePrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("DATAUSAGE_DAY", time);
        editor.commit();
    }

    /**
     * getDataUsageDay method.
     * @param context context
     * @return time
     */
    public static long getDataUsageDay(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AnalyticsDataUsagePrefsFile", Context.MODE_PRIVATE);
        // 0 when no day was stored.
        return (prefs.getLong("DATAUSAGE_DAY", 0));
    }
    
}
