/*
 * Holds the screen name that the app sets and reports a StartScreenName event each time a
 * non-empty name is set. The event includes the current activity's root view and class when an
 * activity is visible. getScreenName lets callers fall back to their own default until a name is
 * set, or after clearScreenName.
 */
package com.soltefen.mobile.monitoring;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.event.EventReporter;
import com.soltefen.mobile.event.ScreenEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.state.ActivityProvider;
import com.soltefen.mobile.view.WindowUtils;

public class ScreenNameTracker {

    public static final int MAX_SCREEN_NAME_LENGTH = 250;

    public static final Logger LOGGER = LogFactory.getLogger(ScreenNameTracker.class);

    public final EventReporter eventSink;
    public final ActivityProvider activityProvider;
    public String screenName;

    public ScreenNameTracker(final EventReporter eventSink, final ActivityProvider activityProvider) {
        this.eventSink = eventSink;
        this.activityProvider = activityProvider;
    }

    private void reportStartScreen() {
        // Both stay null when no activity is current, and the event is still reported without
        // them.
        View v = null;
        Class pageClass = null;
        Activity visible = activityProvider.getCurrentActivity();
        if (visible != null) {
            v = WindowUtils.getRootView(visible.getWindow());
            pageClass = visible.getClass();
        }

        ScreenEvent startScreenEvent = new ScreenEvent(v, screenName);
        startScreenEvent.setPageClass(pageClass);
        eventSink.report(EventReporter.EventType.StartScreenName, startScreenEvent);
    }

    /**
     *
     * @return current screen name, or the given default name if screen name was not set.
     */
    public String getScreenName(String defaultName) {
        // Both null and empty names count as unset.
        return (!TextUtils.isEmpty(screenName)) ? screenName : defaultName;
    }

    /**
     * clearScreenName unset screen name by setting it to null.
     */
    public void clearScreenName() {
        screenName = null;
    }

    /**
     * set screen name as to be used in reporting. screen name is truncated to {@link ScreenNameTracker#MAX_SCREEN_NAME_LENGTH}
     */
    public void setScreenName(String screenName) {
        // An empty or null name is rejected, leaving the previous name and reporting no event.
        if (TextUtils.isEmpty(screenName)) {
            LOGGER.log('e', "Empty screen name is not permitted");
            return;
        }
        // A 300-character name, for example, is stored as its first 250 characters, and that
        // truncated name is reported.
        this.screenName = (screenName.length() > MAX_SCREEN_NAME_LENGTH) ? screenName.substring(0, MAX_SCREEN_NAME_LENGTH) : screenName;
        reportStartScreen();
    }
}
