/*
 * Runs a list of tasks once an activity's window has finished a layout pass. Each monitor call
 * attaches a fresh global layout listener to the activity's root view, replacing any listener that
 * is still attached. On its first callback that listener removes itself and then hands the
 * activity to every registered task, so the tasks fire once per monitor call.
 */
package com.soltefen.mobile.window.hook;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.soltefen.mobile.tracking.listeners.ActivityLoadedTask;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitors OnGlobalLayout for the Window of an Activity. After initial
 * layout is completed it will invoke contained ActivityLoadedTask types.
 *
 */
public class WindowLayoutMonitor {
    public static final Logger logger = LogFactory.getLogger(LayoutListener.class);
    /**
     * Shared by every LayoutListener this monitor creates, so a task added later still runs for a
     * layout that is pending.
     */
    public List<ActivityLoadedTask> listeners = new ArrayList<>();
    public LayoutListener currentListener;

    public void monitor(Activity activity) {
        // At most one listener is attached at a time. A pending listener for the previous activity
        // is removed without firing its tasks.
        if (currentListener != null && currentListener.isAttached()) {
            //remove the previous listener
            currentListener.detach();
        }
        currentListener = new LayoutListener(activity.getWindow().getDecorView(), activity);
    }

    public void addListener(ActivityLoadedTask task){
        listeners.add(task);
    }

    public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public View rootView;
        public String activityName;
        public Activity activity;
        public boolean attached;

        public LayoutListener(View view, Activity activity) {

            this.rootView = view.getRootView();// gets the decorView from closet root view.
            this.activity = activity;
            activityName = activity.getLocalClassName();
            //add a listener to the view tree
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            attached = true;

            logger.log('d',"Added WindowLayoutMonitor for Activity %s",activityName);
        }


        /**
         * removeOnGlobalLayoutListener exists from API 16 on, hence the annotation. Clearing the
         * references lets the view and activity be collected. Any error, such as a second call
         * after rootView was cleared, is logged rather than thrown.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void detach() {
            try {
                logger.log('d',"removing listener from window of activity %s",activityName);
                // remove the listener
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView = null;
                attached = false;
                activity = null;

            } catch (Throwable e) {
                logger.log('e',"Unexpected error",e);
            }
        }

        public boolean isAttached() {
            return attached;
        }

        @Override
        public void onGlobalLayout() {
            logger.log('d',"Window layout is visible for window %s",activityName);

            // Captured before detach, which nulls the field, so the tasks still receive the
            // activity.
            Activity currentActivity = activity;
            detach();

            for (ActivityLoadedTask task : listeners) {
                // Each task runs in its own try, so a failing task does not stop the ones after
                // it.
                try {
                    task.onActivityLoaded(this,currentActivity);
                    logger.log('d',"report activity loaded task for activity %s to be processed by %s",activityName,task.toString());
                }catch (Throwable e){
                    logger.log('s',"Unexpected error for activity %s to be processed by %s ",e,activityName,task.toString());
                }
            }
        }
    }
}
