/*
 * Times how long each activity and fragment takes to load and how long it stays on screen, then
 * reports both when the activity stops. Create or start starts a load timer, resume stops it and
 * starts the on-screen timer, pause stops the on-screen timer, and stop removes the activity's
 * timer and sends a PageUnload event. That event also carries every fragment timer gathered since
 * the previous stop. Activities are keyed by hashCode and fragments by simple class name, and
 * every callback does nothing once disabled.
 */
package com.soltefen.mobile.monitoring;

import android.app.Activity;

import com.soltefen.mobile.core.ActivityListeners;
import com.soltefen.mobile.event.EventReporter;
import com.soltefen.mobile.event.ScreenEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.state.LifecycleState;

import java.util.HashMap;
import java.util.Map;

public class PageLifecycleMonitor implements ActivityListeners.FragmentListener, ActivityListeners.MonitorListener, ActivityListeners.ActivityLoadedTask, ActivityListeners.ActivityStateListener {

    public static final Logger LOGGER = LogFactory.getLogger(PageLifecycleMonitor.class);

    /**
     * Keyed by activity.hashCode(); an entry is removed only in onActivityStopped.
     */
    public Map<Integer, LifecycleTimer> activityTimers = new HashMap<Integer, LifecycleTimer>();
    /**
     * Keyed by simple class name, so two fragment classes with the same simple name share one
     * timer. The whole map is replaced on each activity stop.
     */
    public Map<String, LifecycleTimer> fragmentTimers = new HashMap<String, LifecycleTimer>();
    public EventReporter eventSink;
    public volatile boolean enabled = true;

    public PageLifecycleMonitor(final EventReporter eventSink) {
        this.eventSink = eventSink;
    }

    private void startActivityTimer(Activity activity) {
        final LifecycleTimer timer = new LifecycleTimer();
        timer.getLoadTimer().start();
        // Replaces any timer already stored for the same activity.
        activityTimers.put(activity.hashCode(), timer);
    }

    private void startFragmentTimer(Class fragment) {
        final LifecycleTimer timer = new LifecycleTimer();
        timer.getLoadTimer().start();
        fragmentTimers.put(fragment.getSimpleName(), timer);
    }

    @Override
    public void onStart() {
        // nothing to do
    }

    @Override
    public void onStateChanged(LifecycleState state) {
        // nothing to do
    }

    @Override
    public void onFragmentAttached(Class fragmentClass) {
        if (!enabled) {
            return;
        }
        // Starts a timer only if none exists, so a timer already begun by onFragmentStart keeps
        // its start time.
        LifecycleTimer timer = fragmentTimers.get(fragmentClass.getSimpleName());
        if (timer == null) {
            startFragmentTimer(fragmentClass);
        }
    }

    @Override
    public void onFragmentResumed(Class fragmentClass, ScreenEvent event) {
        if (!enabled) {
            return;
        }
        LifecycleTimer timer = fragmentTimers.get(fragmentClass.getSimpleName());
        if (timer != null) {
            timer.getLoadTimer().stop();
            timer.getOnScreenTimer().start();
        } else {
            LOGGER.log('w', "onFragmentResumed: Fragment \'%s\' not found", fragmentClass.getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Object tag, Activity activity) {
        if (!enabled) {
            return;
        }
        // The fragment map is swapped for an empty one even when no activity timer is found. The
        // fragment timers from that interval are then dropped without being reported.
        LifecycleTimer timer = activityTimers.remove(activity.hashCode());
        Map<String, LifecycleTimer> fragmentTimersCopy = fragmentTimers;
        fragmentTimers = new HashMap<String, LifecycleTimer>();
        if (timer != null) {
            timer.getOnScreenTimer().stop(); // stop OnScreen timer
            final ScreenEvent event = new ScreenEvent(activity.getClass());
            event.putAttribute("PageUnloadMetrics", timer);
            // inject fragments lifecycles to pageUnloadMetrics
            event.putAttribute("PageUnloadFragmentsMetrics", fragmentTimersCopy);
            eventSink.report(EventReporter.EventType.PageUnload, event);
        } else {
            LOGGER.log('w', "onActivityStopped: Activity \'%s\' not found", activity.getClass().getSimpleName());
        }

    }

    @Override
    public void onFragmentStart(Class fragmentClass) {
        if (!enabled) {
            return;
        }
        // Always starts a new timer, replacing one created earlier by onFragmentAttached.
        startFragmentTimer(fragmentClass);
    }

    @Override
    public void onFragmentPaused(Class fragmentClass, ScreenEvent event) {
        if (!enabled) return;
        LifecycleTimer timer = fragmentTimers.get(fragmentClass.getSimpleName());
        if (timer != null) {
            timer.getOnScreenTimer().stop();
        } else {
            LOGGER.log('w', "onFragmentPaused: Fragment \'%s\' not found", fragmentClass.getSimpleName());
        }
    }

    @Override
    public void onActivityResumed(Object tag, Activity activity) {
        if (!enabled) {
            return;
        }
        LifecycleTimer timer = activityTimers.get(activity.hashCode());
        if (timer != null) {
            // Stopping the load timer here marks the end of the load. The on-screen timer then
            // runs until pause or stop.
            timer.getLoadTimer().stop();
            timer.getOnScreenTimer().start();
        } else {
            LOGGER.log('w', "onActivityResumed: Activity \'%s\' not found", activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityAppear(Object tag, Activity activity) {
        LOGGER.log('d', "onActivityAppear:\'%s\'", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroy(Object tag, Activity activity) {
        // nothing to do
    }

    @Override
    public void onActivityPaused(Object tag, Activity activity) {
        if (!enabled) {
            return;
        }
        LifecycleTimer timer = activityTimers.get(activity.hashCode());
        if (timer != null) {
            timer.getOnScreenTimer().stop();
        } else {
            LOGGER.log('w', "onActivityPaused: Activity \'%s\' not found", activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityCreate(Object tag, Activity activity) {
        if (!enabled) {
            return;
        }
        // Each create starts a new load timer, even if one already exists for this activity.
        startActivityTimer(activity);
    }

    @Override
    public void onActivityStarted(Object tag, Activity activity) {
        if (!enabled) {
            return;
        }
        LifecycleTimer timer = activityTimers.get(activity.hashCode());
        // Creates a timer only when none exists, so a load already being timed from
        // onActivityCreate is not restarted.
        if (timer == null) {
            // construction lifecycle was missing or monitoring has enabled - ensure timer exits
            startActivityTimer(activity);
        }
    }

    @Override
    public void disable() {
        enabled = false;
    }

}
