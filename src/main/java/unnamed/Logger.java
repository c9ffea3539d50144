package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Log helper of the legacy hybrid app and the services beside it (RDD, widgets, voice). Debug,
 * info and exception lines are written only when LOG_LEVEL is 2 or more (the APN override turns
 * it on); errors are written when LOG_LEVEL is 0 or more. Calls without a tag use "MVM".
 */
public class Logger {

    public static int LOG_LEVEL = ApnFlags.apnOverride ? 2 : -1;
    private static final String TAG = "MVM";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_LEVEL >= 2) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (LOG_LEVEL >= 2) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_LEVEL >= 1) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (LOG_LEVEL >= 0) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_LEVEL >= 0) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        e(tag, msg);
        logException(tag, t);
    }

    public static void error(Throwable t) {
        logException(TAG, t);
    }

    public static void logException(Throwable t) {
        logException(TAG, t);
    }

    /** Writes the message and the stack trace at error priority, at debug level only. */
    public static void logException(String tag, Throwable t) {
        if (LOG_LEVEL >= 2 && t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            Log.e(tag, t.getMessage() + "\n" + sw);
        }
    }

    public static void LogException(Throwable t) {
        logException(TAG, t);
    }
}
