package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class saves whether the GPS wakelock usage recording has started
 * in SharedPreferences file.
 */
public class GpsWakelockPrefs
{

    /**
     * Stores whether the GPS wakelock recording has started.
     * @param context context
     * @param started started
     */
    public static void setGpsWakelockStarted(final Context context, final boolean started) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsGpsWakelockPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("GPS_WAKELOCK_STARTED", started);
        editor.commit();
    }

    /**
     * returns whether the GPS wakelock recording has started
     * @param context context
     * @return started, false when never stored
     */
    public static boolean isGpsWakelockStarted(final Context context) {
        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsGpsWakelockPrefsFile", Context.MODE_PRIVATE);
        return privateSp.getBoolean("GPS_WAKELOCK_STARTED", false);
    }
}
