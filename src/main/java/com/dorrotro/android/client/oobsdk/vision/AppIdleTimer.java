/*
 * Runs one restartable countdown that calls the listener's onTimeout once 180000 ms after the
 * latest start2, unless stop or another start2 cancels it first. start2 cancels any running
 * countdown before creating a new one, so each instance has at most one live countdown.
 */
package com.dorrotro.android.client.oobsdk.vision;

import android.os.CountDownTimer;

public class AppIdleTimer {

    public interface EventListener {
        void onTimeout();
    }

    public CountDownTimer timer = null;
    public final EventListener listener;

    public AppIdleTimer(EventListener listener) {
        this.listener = listener;
    }

    // Restarts the idle countdown; onTimeout fires once after the idle period
    public void start2() {
        stop();
        // The tick interval equals the total, so onTick has no use and only onFinish matters.
        final long interval = 180000L;
        timer = new CountDownTimer(interval, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                listener.onTimeout();
            }

        }.start();
    }

    public void stop() {
        if (timer == null) {
            return;
        }

        timer.cancel();
        // Clearing the field makes repeated stop calls do nothing.
        timer = null;
    }

}
