/*
 * Logs through android.util.Log under one fixed tag, gated by a numeric level. Debug output needs
 * level 2 or more, info needs 1 or more, and error needs 0 or more. Messages of 2000 characters or
 * longer are split and logged in chunks by recursive calls.
 */
package com.cybemex.esim.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.ApnFlags;

/**
 * Simple static class to log data.
 */
public class EsimLog {

    /**
     * Starts at 2, which enables every method, or at -1, which enables none because the lowest
     * threshold is 0; the field is public and not final, so callers can change it.
     */
    public static int LOG_LEVEL = ApnFlags.apnOverride ? 2 : -1;

    private static String TAG = "Esim";

    /**
     * A message of this length or more is split. For example, 4500 characters log as 2000, 2000
     * and 500 across three recursive calls.
     */
    private static final int DISPLAY_MAX_WIDTH = 2000;

    public static void d(String msg) {
        if (LOG_LEVEL >= 2) {
            if (msg.length() < DISPLAY_MAX_WIDTH) {
                Log.d(TAG, msg);
            } else {
                Log.d(TAG, msg.substring(0, DISPLAY_MAX_WIDTH));
                d(msg.substring(DISPLAY_MAX_WIDTH, msg.length()));
            }
        }
    }


    public static void i(String msg) {
        if (LOG_LEVEL >= 1) {
            if (msg.length() < DISPLAY_MAX_WIDTH) {
                Log.i(TAG, msg);
            } else {
                Log.i(TAG, msg.substring(0, DISPLAY_MAX_WIDTH));
                i(msg.substring(DISPLAY_MAX_WIDTH, msg.length()));
            }
        }
    }

    /**
     * Every chunk goes out under the fixed TAG, and the caller's tag is written at the start of
     * each chunk's text, followed by a tab.
     */
    public static void d(String tag, String msg) {
        if (LOG_LEVEL >= 2) {
            if (msg.length() < DISPLAY_MAX_WIDTH) {
                Log.d(TAG, tag + "\t" + msg);
            } else {
                Log.d(TAG, tag + "\t" + msg.substring(0, DISPLAY_MAX_WIDTH));
                d(tag, msg.substring(DISPLAY_MAX_WIDTH, msg.length()));
            }
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_LEVEL >= 0) {
            if (msg.length() < DISPLAY_MAX_WIDTH) {
                Log.e(TAG, tag + "\t" + msg);
            } else {
                Log.e(TAG, tag + "\t" + msg.substring(0, DISPLAY_MAX_WIDTH));
                e(tag, msg.substring(DISPLAY_MAX_WIDTH, msg.length()));
            }
        }
    }


    public static void i(String tag, String msg) {
        if (LOG_LEVEL >= 1) {
            if (msg.length() < DISPLAY_MAX_WIDTH) {
                Log.i(TAG, tag + "\t" + msg);
            } else {
                Log.i(TAG, tag + "\t" + msg.substring(0, DISPLAY_MAX_WIDTH));
                i(tag, msg.substring(DISPLAY_MAX_WIDTH, msg.length()));
            }
        }
    }

    public static void f(String tag) {

    }

    /**
     * Gated at level 2, not at e's level 0, so stack traces print only when debug logging is on;
     * the trace text then goes through e and its chunking.
     */
    public static void printStackTrace(Exception e) {
        if (LOG_LEVEL >= 2) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            e(TAG, sw.toString());
        }
    }
}
