/*
 * Gates output on the static logLevel. At the default -1 nothing prints, 0 or 1 prints errors
 * only, and 2 or more prints both debug and error lines. setDebugEnabled toggles only between 2
 * and -1. Every line, errors included, goes to Log.d under the tag "REMOTE" with a "Debug: " or
 * "Error: " prefix.
 */
package unnamed;

import android.util.Log;

public class Logger6 {
    private static String logTag = "REMOTE";
    public static int logLevel = -1;

    public static void logDebug(String msg) {
        if(logLevel >= 2) {
            Log.d(logTag, "Debug: " + msg);
        }

    }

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

    /** Tagged debug line, printed at the same level as logDebug. */
    public static void d(String tag, String msg) {
        if(logLevel >= 2) {
            Log.d(logTag, "Debug: " + tag + ": " + msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * info shares the debug threshold and the "Debug: " prefix.
     */
    public static void info(String tag, String msg) {
        d(tag, msg);
    }

    /** Tagged error line, printed at the same level as logError. */
    public static void e(String tag, String msg) {
        if(logLevel >= 0) {
            Log.d(logTag, "Error: " + tag + ": " + msg);
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
