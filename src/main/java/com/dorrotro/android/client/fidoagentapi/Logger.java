/*
 * Static logging helpers over android.util.Log with one method per level, all sharing the global
 * on/off switch in logEnabled. Each level method writes a short message in one call and splits a
 * longer one into consecutive fragments. It returns the Log level constant it used, or 8 when
 * logging is off.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * An interface to the Android output streams
 * Automatically breaks message text into chunks of 4000 chars
 */
public final class Logger
{
    /**
     * Global switch checked first by every logging method; true by default.
     */
    private static boolean logEnabled = true;
    private final static Map<String,Integer> timersMap = new TreeMap<>();


    /**
     * Returns the previous setting, so a caller can restore it after silencing logs for a while.
     */
    public static boolean setLogEnabled(boolean enabled) {
        boolean prevState = logEnabled;
        logEnabled = enabled;
        return prevState;
    }


    /**
     * Chunking example for a 9000-char message: pass one logs 0..4000 and leaves 5000, pass two
     * logs 4000..8000 and leaves 1000, and pass three adds only the remaining 1000 to end, logs
     * 8000..9000 and brings bytesLeft to 0.
     */
    public static int i(String method, String msg) {
        final int LOG_MAX_LEN = 4000;
        int len;
        int bytesLeft;
        int start = 0;
        int end = 0;

        if (!logEnabled) {
            // When logging is off, 8 is returned in place of a level constant.
            return 8;
        }

        if (msg.length() <= LOG_MAX_LEN) {
            Log.i(method, msg);
        }
        else {
            len = msg.length();
            do {
                // end advances by a full chunk or by the remaining length, so the last fragment
                // stops exactly at msg.length().
                end += (len > LOG_MAX_LEN) ? LOG_MAX_LEN : len;

                // end - start is the length of this fragment, so bytesLeft counts the characters
                // not yet logged.
                bytesLeft = len - (end - start);
                len = bytesLeft;
                String fragment = msg.substring(start, end);
                Log.i(method, fragment);
                start += LOG_MAX_LEN;
            }
            while (bytesLeft > 0);
        }
        return Log.INFO;
    }

    /**
     * Same chunking as i, at verbose level.
     */
    public static int v(String method, String msg) {
        final int LOG_MAX_LEN = 4000;
        int len;
        int bytesLeft;
        int start = 0;
        int end = 0;

        if (!logEnabled) {
            return 8;
        }

        if (msg.length() <= LOG_MAX_LEN) {
            Log.v(method, msg);
        }
        else {
            len = msg.length();
            do {
                end += (len > LOG_MAX_LEN) ? LOG_MAX_LEN : len;

                bytesLeft = len - (end - start);
                len = bytesLeft;
                String fragment = msg.substring(start, end);
                Log.v(method, fragment);
                start += LOG_MAX_LEN;
            }
            while (bytesLeft > 0);
        }
        return Log.VERBOSE;
    }

    /**
     * Same chunking as i, at warning level; the Throwable overload also goes through it.
     */
    public static int w(String method, String msg) {
        final int LOG_MAX_LEN = 4000;
        int len;
        int bytesLeft;
        int start = 0;
        int end = 0;

        if (!logEnabled) {
            return 8;
        }

        if (msg.length() <= LOG_MAX_LEN) {
            Log.w(method, msg);
        }
        else {
            len = msg.length();
            do {
                end += (len > LOG_MAX_LEN) ? LOG_MAX_LEN : len;

                bytesLeft = len - (end - start);
                len = bytesLeft;
                String fragment = msg.substring(start, end);
                Log.w(method, fragment);
                start += LOG_MAX_LEN;
            }
            while (bytesLeft > 0);
        }
        return Log.WARN;
    }

    /**
     * Appends only ex.toString(), so the warning carries the exception's class and message but no
     * stack trace.
     */
    public static int w(String method, String msg, Throwable ex) {
        return w(method, msg + ": " + ex.toString());
    }

    /**
     * Same chunking as i, at debug level.
     */
    public static int d(String method, String msg) {
        final int LOG_MAX_LEN = 4000;
        int len;
        int bytesLeft;
        int start = 0;
        int end = 0;

        if (!logEnabled) {
            return 8;
        }

        if (msg.length() <= LOG_MAX_LEN) {
            Log.d(method, msg);
        }
        else {
            len = msg.length();
            do {
                end += (len > LOG_MAX_LEN) ? LOG_MAX_LEN : len;

                bytesLeft = len - (end - start);
                len = bytesLeft;
                String fragment = msg.substring(start, end);
                Log.d(method, fragment);
                start += LOG_MAX_LEN;
            }
            while (bytesLeft > 0);
        }
        return Log.DEBUG;
    }

    public static int e(String method, String msg) {
        final int LOG_MAX_LEN = 4000;
        int len;
        int bytesLeft;
        int start = 0;
        int end = 0;

        if (!logEnabled) {
            return 8;
        }

        if (msg.length() <= LOG_MAX_LEN) {
            Log.e(method, msg);
        }
        else {
            len = msg.length();
            do {
                end += (len > LOG_MAX_LEN) ? LOG_MAX_LEN : len;

                bytesLeft = len - (end - start);
                len = bytesLeft;
                String fragment = msg.substring(start, end);
                Log.e(method, fragment);
                start += LOG_MAX_LEN;
            }
            while (bytesLeft > 0);
        }
        return Log.ERROR;
    }

    /**
     * Passes the Throwable to Log.e so the stack trace is logged, but does not split the message.
     */
    public static int e(String method, String msg, Throwable ex) {
        if (!logEnabled) {
            return 8;
        }

        return Log.e(method,msg,ex);
    }


}
