/*
 * Gates Android log output on one static level: -1, used when ApnFlags.apnOverride is false,
 * silences every method, and 2 turns on error, info and debug output. Each method reads LOG_LEVEL
 * on every call, so assigning the public field at run time takes effect at once. One-argument
 * methods log under the tag "RDD", and the two-argument forms use the caller's tag. The exception
 * helpers log the message and then the full stack trace, and both do so only at level 2.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger7
{
    /**
     * Thresholds used below: error needs 0 or more, info needs 1 or more, and debug and both
     * logException forms need 2.
     */
    public static int LOG_LEVEL = ApnFlags.apnOverride ? 2 : -1;
    private static String TAG = "RDD";

    public Logger7()
    {
    }
    
    public static void debug(String msg)
    {
        // Only this method skips null. The others pass a null msg to StringBuilder.append, which
        // writes the text "null".
        if (LOG_LEVEL >= 2 && msg != null)
        {
            // Log long messages in chunks of 1000 characters
            int len = msg.length() / 1000;
            // Example: a 2500-character message gives len 2, so three passes log characters 0 to
            // 1000, 1000 to 2000 and 2000 to 2500, each with its own "Debug: " prefix.
            for (int i = 0; i <= len; i++)
            {
                int start = i * 1000;
                int end = (i + 1) * 1000;
                // The last chunk is usually short, so end is clamped to the length to keep
                // substring in range.
                if (end > msg.length())
                {
                    end = msg.length();
                }
                Log.d(TAG, (new StringBuilder("Debug: ")).append(msg.substring(start, end)).toString());
            }

        }
    }

    public static void error(String msg)
    {
        if (LOG_LEVEL >= 0)
            Log.e(TAG, (new StringBuilder("Error: ")).append(msg).toString());
    }

    public static void info(String msg)
    {
        if (LOG_LEVEL >= 1)
            Log.i(TAG, (new StringBuilder("Info: ")).append(msg).toString());
    }

    public static void debug(String log_tag, String msg)
    {
        if (LOG_LEVEL >= 2)
            Log.d(log_tag, (new StringBuilder("Debug: ")).append(msg).toString());
    }

    public static void error(String log_tag, String msg)
    {
        if (LOG_LEVEL >= 0)
            Log.e(log_tag, (new StringBuilder("Error: ")).append(msg).toString());
    }

    // Short names some callers use for debug(msg) and error(msg).
    public static void d(String msg) { debug(msg); }

    public static void e(String msg) { error(msg); }

    public static void logException(Throwable t)
    {
        if (LOG_LEVEL >= 2)
        {
            // getMessage may be null, and error then logs "Error: null". A null t throws
            // NullPointerException here.
            error(t.getMessage());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            String sStackTrace = sw.toString();
            error(sStackTrace);
        }
    }

    public static void logException(String log_tag, Throwable t)
    {
        if (LOG_LEVEL >= 2)
        {
            // Unlike the one-argument form, this logs both the message and the trace at debug
            // priority under the caller's tag.
            debug(log_tag, t.getMessage());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            String sStackTrace = sw.toString();
            debug(log_tag, sStackTrace);
        }
    }
}
