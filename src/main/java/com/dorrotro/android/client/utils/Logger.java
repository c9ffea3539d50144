/*
 * Forwards each level call unchanged to the agent API logger and returns its result. It also
 * measures named intervals: startTimer stores the current elapsed realtime under a name, and
 * endTimer removes it and logs the difference at debug level.
 */
package com.dorrotro.android.client.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's log calls: the levels go to the agent API logger (which splits long messages), and
 * startTimer/endTimer log the time spent between the two calls under a name.
 */
public final class Logger {

    /**
     * Keyed by name only, so starting the same name twice restarts it; shared across threads,
     * hence the synchronized access.
     */
    private static final Map<String, Long> timers = new HashMap<>();

    private Logger() {
    }

    public static int i(String tag, String msg) {
        return com.dorrotro.android.client.fidoagentapi.Logger.i(tag, msg);
    }

    public static int v(String tag, String msg) {
        return com.dorrotro.android.client.fidoagentapi.Logger.v(tag, msg);
    }

    public static int d(String tag, String msg) {
        return com.dorrotro.android.client.fidoagentapi.Logger.d(tag, msg);
    }

    public static int w(String tag, String msg) {
        return com.dorrotro.android.client.fidoagentapi.Logger.w(tag, msg);
    }

    public static int w(String tag, String msg, Throwable ex) {
        return com.dorrotro.android.client.fidoagentapi.Logger.w(tag, msg, ex);
    }

    public static int e(String tag, String msg) {
        return com.dorrotro.android.client.fidoagentapi.Logger.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable ex) {
        return com.dorrotro.android.client.fidoagentapi.Logger.e(tag, msg, ex);
    }

    public static void startTimer(String tag, String name) {
        synchronized (timers) {
            timers.put(name, SystemClock.elapsedRealtime());
        }
    }

    public static void endTimer(String tag, String name) {
        Long start;
        synchronized (timers) {
            // Removing the entry lets each start match one end at most; an end with no matching
            // start logs nothing.
            start = timers.remove(name);
        }
        if (start != null) {
            // Started at 1000 ms and ended at 1250 ms, this logs "name took 250 ms".
            d(tag, name + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
