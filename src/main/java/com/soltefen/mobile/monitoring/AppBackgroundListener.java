/*
 * Reports a single "AppBackground" screen event to the event reporter each time the app goes to
 * the background, as long as the listener is enabled. All other lifecycle callbacks are ignored.
 */
package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.core.ActivityListeners;
import com.soltefen.mobile.event.EventReporter;
import com.soltefen.mobile.event.ScreenEvent;
import com.soltefen.mobile.state.LifecycleState;

public class AppBackgroundListener implements ActivityListeners.MonitorListener, ActivityListeners.AppStateListener {

    public EventReporter eventSink;
    /**
     * Once disable() sets this to false, nothing in this class sets it back, so background
     * reporting stops for good.
     */
    public boolean enabled = true;

    public AppBackgroundListener(EventReporter eventSink) {
        this.eventSink = eventSink;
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
    public void onBackground(Object listener) {
        if (enabled) {
            // A new event is created for each background transition; foreground transitions are
            // not reported.
            final ScreenEvent event = new ScreenEvent("AppBackground");
            eventSink.report(EventReporter.EventType.Background, event);
        }
    }

    @Override
    public void onForeground(Object listener) {
        // nothing to do
    }

    @Override
    public void disable() {
        enabled = false;
    }
}
