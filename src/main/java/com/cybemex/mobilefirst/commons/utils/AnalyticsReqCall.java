package com.cybemex.mobilefirst.commons.utils;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Watches an analytics (target content) task on its own thread. When the task has not finished
 * within the timeout it is cancelled and the callback hears an empty value with the timeout flag
 * "Y"; a task that finishes in time reports its content itself (flag "N").
 */
public class AnalyticsReqCall implements Runnable {

    /** Receives the target content, and "Y" as timeout when the wait ran out. */
    public interface AnalyticsCallback {
        void analyticsCallback(String value, String timeout);
    }

    private final AsyncTask<?, ?, ?> task;
    private final AnalyticsCallback callback;
    private final int timeoutMillis;

    public AnalyticsReqCall(AsyncTask<?, ?, ?> task, AnalyticsCallback callback, int timeoutMillis) {
        this.task = task;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        try {
            task.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            task.cancel(true);
            if (callback != null) {
                callback.analyticsCallback("", "Y");
            }
        } catch (Exception e) {
            // Interrupted or failed: the task reports nothing more, so neither does the watcher.
        }
    }
}
