package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the live instance of each tracked activity by id, so that a background task can update
 * the activity that started it even after a recreation. An update made while no instance is alive
 * waits until the next onCreateActivity with that id.
 */
public final class ActivityTracker {

    public interface Updater {
        void update(Activity activity);
    }

    /** Sets the activity result and finishes the activity. */
    public static class SetResultUpdater implements Updater {
        private final int resultCode;
        private final Intent data;

        public SetResultUpdater(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public void update(Activity activity) {
            activity.setResult(resultCode, data);
            activity.finish();
        }
    }

    private static final ActivityTracker sInstance = new ActivityTracker();

    private final Map<Integer, Activity> activities = new HashMap<>();
    private final Map<Integer, Updater> pending = new HashMap<>();
    private int nextId = 1;

    private ActivityTracker() {
    }

    public static ActivityTracker getActivityTracker() {
        return sInstance;
    }

    public synchronized int generateActivityId() {
        return nextId++;
    }

    public void onCreateActivity(int activityId, Activity activity) {
        Updater updater;
        synchronized (this) {
            activities.put(activityId, activity);
            updater = pending.remove(activityId);
        }
        if (updater != null) {
            updater.update(activity);
        }
    }

    public synchronized void onDestroyActivity(int activityId) {
        activities.remove(activityId);
    }

    public void updateActivity(int activityId, Updater updater) {
        Activity activity;
        synchronized (this) {
            activity = activities.get(activityId);
            if (activity == null) {
                pending.put(activityId, updater);
                return;
            }
        }
        updater.update(activity);
    }
}
