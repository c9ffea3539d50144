// Stand-in for com.soltefen.mobile.core.ActivityListeners (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.core;

import android.app.Activity;

import com.soltefen.mobile.event.ScreenEvent;
import com.soltefen.mobile.state.LifecycleState;

/** Listener types of the recording agent's activity and fragment tracking. */
public final class ActivityListeners {
    private ActivityListeners() {
    }

    public interface MonitorListener {
        void onStart();

        void onStateChanged(LifecycleState state);

        void disable();
    }

    public interface FragmentListener {
        void onFragmentAttached(Class fragmentClass);

        void onFragmentStart(Class fragmentClass);

        void onFragmentResumed(Class fragmentClass, ScreenEvent event);

        void onFragmentPaused(Class fragmentClass, ScreenEvent event);
    }

    public interface ActivityLoadedTask {
        void onActivityCreate(Object tag, Activity activity);

        void onActivityStarted(Object tag, Activity activity);

        void onActivityResumed(Object tag, Activity activity);

        void onActivityAppear(Object tag, Activity activity);
    }

    public interface ActivityStateListener {
        void onActivityPaused(Object tag, Activity activity);

        void onActivityStopped(Object tag, Activity activity);

        void onActivityDestroy(Object tag, Activity activity);
    }

    public interface AppStateListener {
        void onBackground(Object listener);

        void onForeground(Object listener);
    }
}
