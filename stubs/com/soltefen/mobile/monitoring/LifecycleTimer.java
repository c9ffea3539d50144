// Stand-in for com.soltefen.mobile.monitoring.LifecycleTimer (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.monitoring;

import android.os.SystemClock;

/** Load time and on-screen time of a page. */
public class LifecycleTimer {

    public static class Timer {
        public long startedAt = -1;
        public long total;

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }

        public void stop() {
            if (startedAt >= 0) {
                total += SystemClock.elapsedRealtime() - startedAt;
                startedAt = -1;
            }
        }

        public long getTotal() {
            return total;
        }
    }

    public final Timer loadTimer = new Timer();
    public final Timer onScreenTimer = new Timer();

    public Timer getLoadTimer() {
        return loadTimer;
    }

    public Timer getOnScreenTimer() {
        return onScreenTimer;
    }
}
