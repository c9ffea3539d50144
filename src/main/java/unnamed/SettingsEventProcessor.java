/*
 * Runs an assist flow through settings screens from accessibility events, keeping step state in
 * the shared assistSession and drawing through its overlay controller. handleEvent passes events
 * for which isOtherPackage is false to routeEvent. For other packages it only reacts to certain
 * activity window changes, treating some as a completed step and others as a retry, and it hands
 * clicks to navigation handling. routeEvent first unpins the step on scroll or display rotation.
 * It then either judges events against the pinned step or schedules a lookup for the target.
 * onBackPressed rewinds steps, or ends the flow at its first step or its selected last step.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.vz.assisttouch.common.base.AssistUIEventProcessor;
import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.model.Path;
import com.vz.assisttouch.services.AssistiveTouchService;

public class SettingsEventProcessor extends AssistUIEventProcessor {

    /**
     * Tracks click, long-click and scroll as interaction types. It also removes the soft input
     * window class from the base class's ignored names. Unlike the other processors, it leaves
     * lastEventTime as the base class sets it.
     */
    public SettingsEventProcessor(Context context, AssistBean session, boolean retryEnabled, boolean isPinned) {
        super(context, session, retryEnabled, isPinned);

        //add eventTypes
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_SCROLLED);

        ignoredNames.remove("android.inputmethodservice.SoftInputWindow");
    }

    /**
     * Synchronized, so calls on the same processor run one at a time and do not interleave their
     * changes to the session's Path flags.
     */
    @Override
    public synchronized boolean handleEvent(AccessibilityEvent event) {
        if (!super.handleEvent(event)) return false;

        // Events for which isOtherPackage is false get the full step logic in routeEvent.
        if (!isOtherPackage(event)) {
            routeEvent(event);
        } else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // In another package, a window change to one of the listed settings activities counts
            // as completing the step. The last activity counts only when the event text contains
            // settings, ignoring case.
            if (event.getClassName() != null
                    && (event.getClassName().toString().equalsIgnoreCase("com.android.phone.callsettings.CallSettingsActivity")
                    || event.getClassName().toString().equalsIgnoreCase("com.android.contacts.preference.ContactsPreferenceActivity")
                    || event.getClassName().toString().equalsIgnoreCase("com.android.dialer.settings.DialerSettingsActivity")
                    || (event.getClassName().toString().equalsIgnoreCase("com.google.android.apps.dialer.settings.GoogleDialerSettingsActivity")
                    && event.getText() != null
                    && event.getText().toString().toLowerCase().contains("Settings".toLowerCase())))) {

                // Marks the step selected and removes both overlays before advancing. On the last
                // step it also logs the flow end with the flow name, shows the complete popup and
                // stops the session.
                assistSession.getCurrentPath().setSelected(true);
                assistSession.getOverlayManager().removeTopOverlay();
                assistSession.getOverlayManager().removeHighlightViews();

                //log
                logEvent("ASSIST_VIEW_CLICKED");
                //advance
                if (assistSession.getNextPath() != null) {
                    assistSession.advancePath();
                } else {
                    AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_FLOW_ENDED", assistSession.getAssistBean().getStartAssistance().getFlowName());
                    assistSession.getOverlayManager().showCompletePopup();
                    //stop
                    assistSession.stopRunning();

                }
                assistSession.getOverlayManager().removeHighlightViews();
            } else if (event.getPackageName() != null && (event.getPackageName().toString().equalsIgnoreCase("com.samsung.android.voc") ||
                    (event.getPackageName().toString().equalsIgnoreCase("com.google.android.dialer")
                    && event.getClassName() != null
                    && event.getClassName().toString().equalsIgnoreCase("com.android.dialer.app.calllog.CallLogActivity")))) {
                // Windows from the other listed package, or the listed call-log activity, show the
                // retry state instead of advancing.
                showRetryState();
            }
        } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            // Other clicks outside the package go to navigation-key handling. Unlike
            // HomeScreenEventProcessor, this method still returns true afterwards.
            handleNavigationKey(event);
        }

        return true;
    }

    /**
     * Logs the back press, then either ends the flow or steps the session back and performs the
     * system back action.
     */
    @Override
    public void onBackPressed() {
        logEvent("ASSIST_FLOW_BACK_PRESSED");
        if (assistSession != null) {

            //At the first step, or at the last step already selected, end the flow
            if (assistSession.getPathIndex() == 0 || (assistSession.getPathIndex() == assistSession.getAssistBean().getPath().size() - 1 && assistSession.getCurrentPath().isSelected())) {
                // Ends at index 0, or at the last index (path size minus 1) once that step is
                // selected. With 4 steps, index 3 selected ends the flow, while index 3 unselected
                // rewinds. Termination is logged only while the session still runs; then the
                // redirect is launched and the flow stopped.
                if (assistSession.isRunning()) logEvent("ASSIST_TERMINATED");
                //redirect
                launchMyVerizon();
                //stop
                stopFlow();
            } else {
                // The selected flag is read before anything is cleared, because the lines below
                // reset the current step's flags.
                boolean stepSelected = assistSession.getCurrentPath().isSelected();

                // Only a pinned current step has its flags cleared. The previous step is always
                // cleared before rewindPath makes it current.
                if (assistSession.getCurrentPath().isPinned()) {
                    assistSession.getCurrentPath().setPinned(false);
                    assistSession.getCurrentPath().setSelected(false);
                }
                assistSession.getPreviousPath().setSelected(false);
                assistSession.getPreviousPath().setPinned(false);
                assistSession.rewindPath();

                //on the second step with nothing selected, step back once more
                if (assistSession.getPathIndex() == 1 && !stepSelected) {
                    // If the session index reads 1 after rewinding and the step being left was
                    // unselected, that step is cleared too and the session rewinds once more.
                    assistSession.getPreviousPath().setSelected(false);
                    assistSession.getPreviousPath().setPinned(false);
                    assistSession.rewindPath();
                }
                // After the highlights are cleared, the accessibility service performs the global
                // back action, so the app underneath also navigates back.
                assistSession.getOverlayManager().removeHighlightViews();
                ((AssistiveTouchService) mContext).performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            }
        }
    }

    /**
     * Judges an event from the expected package against the current Path, reading state and
     * drawing through the session's overlay controller.
     */
    private void routeEvent(AccessibilityEvent event) {
        Path current = assistSession.getCurrentPath();
        HighlightOverlayController nodeHighlighter = assistSession.getOverlayManager();

        //detect rotation change
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Rotation is detected by comparing the session's stored rotation with the display's
        // current one. The stored value is updated below, so each change is handled once.
        boolean rotation = (assistSession.getRotation() != windowManager.getDefaultDisplay().getRotation());

        //dismiss grey box when scrolling
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            // A scroll unpins the step, so the final branch can schedule a new lookup when nothing
            // is highlighting.
            logEvent("ASSIST_VIEW_SCROLLED");
            current.setPinned(false);
        }

        //dismiss grey box when rotation changed
        if (rotation) {
            logEvent("ASSIST_ORIENTATION_CHANGED");


            // On indices 0 and 1, a rotation also shows the retry state; later steps only lose the
            // box.
            int assistSessionIdx = assistSession.getPathIndex();
            if (assistSessionIdx == 0 || assistSessionIdx == 1) {
                showRetryState();
            }
            current.setPinned(false);

            assistSession.setRotation(windowManager.getDefaultDisplay().getRotation());
        }

        //box shown and step not yet selected
        if (current.isPinned() && !current.isSelected()) {

            //if event expected
            if (current.getAction() == event.getEventType()) {


                // Right event type and matching text: log, clear both overlays, mark the step
                // selected, then advance. On the last step it instead logs the flow end, shows the
                // complete popup and stops the session. The right type with other text shows
                // retry.
                if (assistSession.matchesEventText(event)) {
                    //*LOGIC 2. VIEW CLICKED*

                    //log
                    logEvent("ASSIST_VIEW_CLICKED");
                    nodeHighlighter.removeHighlightViews();
                    nodeHighlighter.removeTopOverlay();
                    current.setSelected(true);

                    //advance
                    if (assistSession.getNextPath() != null) {
                        assistSession.advancePath();
                    } else {
                        AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_FLOW_ENDED", assistSession.getAssistBean().getStartAssistance().getFlowName());
                        nodeHighlighter.showCompletePopup();
                        //stop
                        assistSession.stopRunning();
                    }
                } else {
                    showRetryState();
                }
                //wrong event
            } else {
                //*LOGIC 4. BOX IS DISPLAYED, UNEXPECTED EVENT*
                if ((System.currentTimeMillis() - lastEventTime > 100) && pathIndices.contains(event.getEventType())) {

                    //If page is not specified, remove box, default behaviour
                    if (TextUtils.isEmpty(current.getPageType())) {
                        // An unexpected tracked interaction is acted on only after more than 100
                        // ms since lastEventTime: 150 ms after counts, 50 ms after is ignored.
                        // With no page type, the box is dropped and a new lookup scheduled at
                        // once.
                        current.setPinned(false);
                        nodeHighlighter.removeHighlightViews();
                        nodeHighlighter.removeTopOverlay();
                        scheduleLookup(event);
                    }
                    // use specific logic
                    else {
                        //remove the box only when the current activity differs from the expected page
                        if (currentActivity != null && !currentActivity.equalsIgnoreCase(current.getPageType())) {
                            // With a page type, the box stays while currentActivity equals it,
                            // ignoring case. A different activity cancels the pending runnable on
                            // handler and drops the box; a null currentActivity leaves the box in
                            // place.
                            handler.removeCallbacks(runnable);
                            current.setPinned(false);
                            nodeHighlighter.removeHighlightViews();
                            nodeHighlighter.removeTopOverlay();
                        }
                    }
                } else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    // Window-state changes, which are not in pathIndices, are sorted by activity
                    // class name; the order of the checks matters.
                    CharSequence className = event.getClassName();

                    // Reaching either dialer settings activity completes the step. With no next
                    // step this shows the popup without logging a flow end or stopping the
                    // session.
                    if (className != null && ((className.toString().equalsIgnoreCase("com.google.android.apps.dialer.settings.GoogleDialerSettingsActivity"))
                            || (className.toString().equalsIgnoreCase("com.android.dialer.settings.DialerSettingsActivity")))) {

                        current.setSelected(true);
                        nodeHighlighter.removeTopOverlay();
                        nodeHighlighter.removeHighlightViews();
                        //advance
                        if (assistSession.getNextPath() != null) {
                            assistSession.advancePath();
                        } else {
                            nodeHighlighter.showCompletePopup();
                        }
                    } else if ((className != null && className.toString().equalsIgnoreCase("com.google.android.apps.dialer.extensions.GoogleDialtactsActivity"))
                            && getAssistSession().getPathIndex() == 1) {

                        // On index 1 this activity is only logged as a duplicate and changes
                        // nothing. It is checked first because the retry list below names the same
                        // class.
                        logEvent("ASSIST_DUPLICATE_EVENT");

                    } else if ((System.currentTimeMillis() - lastEventTime > 1000) && (className != null && (className.toString().equalsIgnoreCase("com.samsung.contacts.speeddial.SpeedDialActivity")
                            || className.toString().equalsIgnoreCase("com.android.contacts.activities.PeopleActivity")
                            || className.toString().equalsIgnoreCase("com.google.android.apps.dialer.extensions.GoogleDialtactsActivity")
                            || className.toString().equalsIgnoreCase("com.android.dialer.app.calllog.CallLogActivity")
                            || className.toString().equalsIgnoreCase("com.android.contacts/.activities.ContactEditorAccountsChangedActivity")))) {
                        // The listed contacts, speed-dial and call-log activities show retry, but
                        // only after more than 1000 ms since lastEventTime.
                        showRetryState();

                    } else if ((getAssistSession().getPathIndex() == 1) && (currentActivity != null && className != null && currentActivity.toLowerCase().contains(event.getClassName().toString().toLowerCase()))) {
                        // On index 1, a window whose class name appears inside currentActivity,
                        // ignoring case, also shows retry.
                        showRetryState();

                    } else {
                        // Any other window change cancels the pending runnable and drops the box.
                        handler.removeCallbacks(runnable);
                        current.setPinned(false);
                        nodeHighlighter.removeHighlightViews();
                        nodeHighlighter.removeTopOverlay();
                    }
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
                    // A click or long click of the wrong type while the box is shown brings up the
                    // retry state.
                    showRetryState();
                }
            }

            //no box shown and nothing highlighted yet
        } else if (!current.isPinned() && !nodeHighlighter.isHighlighting()) {
            // With no box and no highlight, a click or long click shows retry, while any other
            // event schedules a lookup for the step's view.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
                showRetryState();
            } else {
                scheduleLookup(event);
            }
        }
    }
}
