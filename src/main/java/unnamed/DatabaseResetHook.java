package unnamed;

import android.content.Context;

/**
 * Runs before the battery analytics tables are dropped: the saved markers that describe what the
 * tables hold (the GPS wakelock start flag, the application battery flag, the battery history
 * count and last record time) are reset, so collection starts over as on a fresh install.
 */
public class DatabaseResetHook {

    /**
     * Does nothing without a context.
     */
    public static void onBeforeReset(Context context) {
        if (context == null) {
            return;
        }
        GpsWakelockPrefs.setGpsWakelockStarted(context, false);
        AppBatteryPrefs.setFlag(context, false);
        BatteryHistoryPrefs.setHistoryCount(context, 0);
        BatteryHistoryPrefs.setLastRecordTime(context, 0);
    }
}
