package unnamed;

import android.util.Log;

public class ApnLog {

    private static String TAG = "MVS_APN";
    // LOG_LEVEL: -1 logs nothing, 0 and up logs errors, 2 and up also logs debug output
    public static int LOG_LEVEL = -1;


    /**
     * Needs LOG_LEVEL 2 or more. With the default of -1 nothing is written.
     */
    public static void debug(String TAG, String msg) {
        if (LOG_LEVEL >= 2) {
            Log.d(TAG, "Debug: " + msg);
        }
    }

    public static void error(String TAG, String msg) {
        if (LOG_LEVEL >= 0) {
            // The caller's tag gets "EX" appended, so "MVS_APN" is logged as "MVS_APNEX".
            Log.e(TAG + "EX", "Error: " + msg);
        }
    }

    public static void logException(Throwable e) {
        // Stack traces need level 2, like debug output, not 0 like errors.
        if (LOG_LEVEL >= 2) {
            e.printStackTrace();
        }
    }
}
