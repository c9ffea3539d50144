package unnamed;

import android.util.Log;

/**
 * logLevel -1 prints nothing, 0 or 1 prints errors only, and 2 or more also prints debug lines.
 * Errors are written at debug priority too.
 */
public class Logger6 {
    private static String logTag = "REMOTE";
    public static int logLevel = -1;

    public static void logDebug(String msg) {
        if(logLevel >= 2) {
            Log.d(logTag, "Debug: " + msg);
        }

    }

    /**
     * className is not included in the output.
     */
    public static void logDebugDetail(String className, String msg) {
        if(logLevel >= 2) {
            Log.d(logTag, "Debug: " + msg);
        }

    }

    public static void setDebugEnabled(boolean isEnabled) {
        logLevel = isEnabled?2:-1;
    }

    public static void logError(String msg) {
        if(logLevel >= 0) {
            Log.d(logTag, "Error: " + msg);
        }

    }
}
