package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts an activity and waits on the calling (worker) thread until that activity hands back a
 * result with setResult. The started activity finds its request through an id in its intent:
 * New until it calls setActivity, Started while it runs, Completed once a result was set (or the
 * wait timed out). A timeout of 0 waits without limit; resetTimeout restarts the count.
 */
public final class ActivityStarter {

    public enum State {
        New,
        Started,
        Completed
    }

    private static final String TAG = "ActivityStarter";
    private static final String EXTRA_REQUEST_ID = "com.dorrotro.android.client.utils.ActivityStarter.REQUEST_ID";

    private static final AtomicLong sNextId = new AtomicLong(1);
    private static final Map<Long, Request> sRequests = new HashMap<>();

    private static final class Request {
        final Object incomingData;
        final long timeout;
        long deadline;
        State state = State.New;
        Object result;
        WeakReference<Activity> activity;

        Request(Object incomingData, long timeout) {
            this.incomingData = incomingData;
            this.timeout = timeout;
            this.deadline = timeout > 0 ? SystemClock.elapsedRealtime() + timeout : 0;
        }
    }

    private ActivityStarter() {
    }

    /**
     * Starts the activity and blocks until it sets a result, then returns that result (null on
     * timeout). On the main thread it cannot wait, so it starts the activity and returns null.
     */
    public static Object startActivityForResult(Context context, Intent intent, Object incomingData, long timeout) {
        long id = sNextId.getAndIncrement();
        Request request = new Request(incomingData, timeout);
        synchronized (sRequests) {
            sRequests.put(id, request);
        }
        intent.putExtra(EXTRA_REQUEST_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.w(TAG, "startActivityForResult called on the main thread, not waiting for the result");
            return null;
        }

        synchronized (sRequests) {
            try {
                while (request.state != State.Completed) {
                    if (request.deadline > 0) {
                        long left = request.deadline - SystemClock.elapsedRealtime();
                        if (left <= 0) {
                            Logger.w(TAG, "startActivityForResult timed out");
                            request.state = State.Completed;
                            Activity activity = request.activity != null ? request.activity.get() : null;
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                        }
                        sRequests.wait(left);
                    } else {
                        sRequests.wait();
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                request.state = State.Completed;
            } finally {
                sRequests.remove(id);
            }
            return request.result;
        }
    }

    private static Request find(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_REQUEST_ID)) {
            return null;
        }
        return sRequests.get(intent.getLongExtra(EXTRA_REQUEST_ID, 0));
    }

    /** An intent that no waiting request knows counts as Completed: there is nobody to answer. */
    public static State getState(Intent intent) {
        synchronized (sRequests) {
            Request request = find(intent);
            return request == null ? State.Completed : request.state;
        }
    }

    public static void setActivity(Activity activity, Intent intent) {
        synchronized (sRequests) {
            Request request = find(intent);
            if (request != null && request.state != State.Completed) {
                request.activity = new WeakReference<>(activity);
                request.state = State.Started;
            }
        }
    }

    public static Object getIncomingData(Intent intent) {
        synchronized (sRequests) {
            Request request = find(intent);
            return request == null ? null : request.incomingData;
        }
    }

    public static void setResult(Intent intent, Object result) {
        synchronized (sRequests) {
            Request request = find(intent);
            if (request != null && request.state != State.Completed) {
                request.result = result;
                request.state = State.Completed;
                sRequests.notifyAll();
            }
        }
    }

    public static void resetTimeout(Intent intent) {
        synchronized (sRequests) {
            Request request = find(intent);
            if (request != null && request.timeout > 0 && request.state != State.Completed) {
                request.deadline = SystemClock.elapsedRealtime() + request.timeout;
                sRequests.notifyAll();
            }
        }
    }
}
