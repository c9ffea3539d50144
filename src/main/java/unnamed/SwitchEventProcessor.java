/*
 * Runs a step-by-step assist flow from accessibility events, with special handling for steps whose
 * secondary element is a Switch. handleEvent passes events for which isOtherPackage is false to
 * routeEvent and sends clicks from other packages to navigation handling. routeEvent drops the box
 * on scroll or rotation, then checks a pinned, unselected step against tracked events. When a step
 * passes, the flow ends if there is no next Path or the next one's search term or alternate is
 * END; otherwise the session advances.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityRecord;

import com.vz.assisttouch.common.base.AssistUIEventProcessor;
import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.model.Path;

public class SwitchEventProcessor extends AssistUIEventProcessor {

    /**
     * Starts lastEventTime at 0 and pathIndex at -1, and tracks click, long-click and scroll as
     * interaction types.
     */
    public SwitchEventProcessor(Context context, AssistBean session, boolean retryEnabled, boolean isPinned) {
        super(context, session, retryEnabled, isPinned);
        this.lastEventTime = 0;

        //add eventTypes
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_SCROLLED);

        pathIndex = -1;
    }

    @Override
    public synchronized boolean handleEvent(AccessibilityEvent event) {
        if (!super.handleEvent(event)) return false;

        if (!isOtherPackage(event)) {
            routeEvent(event);
        } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            handleNavigationKey(event);
        }

        return true;
    }

    private void routeEvent(AccessibilityEvent event) {
        // A GridView event shows retry but does not return, so the rest of the routing still runs
        // for it.
        if (event.getClassName() != null && (event.getClassName().toString().equalsIgnoreCase("android.widget.GridView"))) {
            showRetryState();
        }

        Path current = assistSession.getCurrentPath();
        HighlightOverlayController nodeHighlighter = assistSession.getOverlayManager();

        //detect rotation change
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The rotation is compared with the value stored in the session and updated below, so each
        // change unpins the step only once.
        boolean rotationChange = (assistSession.getRotation() != windowManager.getDefaultDisplay().getRotation());

        //dismiss grey box when scrolling
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            logEvent("ASSIST_VIEW_SCROLLED");
            current.setPinned(false);
        }

        //dismiss grey box when rotation changed
        if (rotationChange) {
            logEvent("ASSIST_ORIENTATION_CHANGED");
            current.setPinned(false);
            assistSession.setRotation(windowManager.getDefaultDisplay().getRotation());
        }

        //if the highlight is queued
        if (current.isPinned() && !current.isSelected()) {
            //ignore event types that are not tracked
            if (!pathIndices.contains(event.getEventType())) return;

            //if expected event
            if (assistSession.getCurrentPath().getAction() == event.getEventType()) {

                // A switch step needs event text whose upper-case form contains ON or OFF, and a
                // secondary element type of android.widget.Switch. For example, text [Location,
                // On] becomes [LOCATION, ON] and qualifies.
                if (event.getText() != null && (event.getText().toString().toUpperCase().contains("ON") ||
                        event.getText().toString().toUpperCase().contains("OFF")) &&
                        !TextUtils.isEmpty(assistSession.getCurrentPath().getSecondaryElementType()) &&
                        assistSession.getCurrentPath().getSecondaryElementType().equalsIgnoreCase("android.widget.Switch")) {

                    // found becomes true when any text of any record equals the search term,
                    // ignoring case. The break leaves only the inner loop, so later records are
                    // still scanned without changing the result.
                    boolean found = false;
                    //Iterate over all text nodes in the event to see if any match the search term

                    for (int i = 0; i < event.getRecordCount(); i++) {
                        AccessibilityRecord r = event.getRecord(i);

                        for (CharSequence t : r.getText()) {
                            if (t != null && t.toString().equalsIgnoreCase(getAssistSession().getCurrentPath().getSearchTerm())) {
                                found = true;
                                break;
                            }
                        }
                    }

                    if (found) {
                        //*LOGIC 2. VIEW CLICKED*
                        //log
                        logEvent("ASSIST_VIEW_CLICKED");
                        assistSession.getCurrentPath().setSelected(true);

                        //end the flow if there is no next step or the next step is an END step
                        Path after = assistSession.getNextPath();
                        // The flow ends when there is no next Path, or when its search term, or
                        // its non-empty alternate term, equals END ignoring case; otherwise the
                        // session advances.
                        if (after == null
                                || after.getSearchTerm().equalsIgnoreCase("END")
                                || (!TextUtils.isEmpty(after.getAltSearchTerm())
                                && after.getAltSearchTerm().equalsIgnoreCase("END"))) {

                            AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_FLOW_ENDED", assistSession.getAssistBean().getStartAssistance().getFlowName());
                            nodeHighlighter.showCompletePopup();
                            //stop
                            assistSession.stopRunning();
                        } else {
                            assistSession.advancePath();
                        }
                    } else {
                        showRetryState();
                    }
                    //If event is of expected type but doesnt match any special logic
                } else if (assistSession.matchesEventText(event)) {
                    //*LOGIC 2. VIEW CLICKED*
                    //log
                    logEvent("ASSIST_VIEW_CLICKED");
                    assistSession.getCurrentPath().setSelected(true);

                    //advance unless there is no next step or it is an END step
                    Path after = assistSession.getNextPath();
                    // Same END test, negated: advance only when a next Path exists and neither its
                    // search term nor a non-empty alternate is END.
                    if (after != null && !after.getSearchTerm().equalsIgnoreCase("END")
                            && (TextUtils.isEmpty(after.getAltSearchTerm())
                            || !after.getAltSearchTerm().equalsIgnoreCase("END"))) {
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
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
                    // Only clicks and long clicks of the wrong type show retry here. Scrolls never
                    // arrive pinned, because they were unpinned above.
                    showRetryState();
                }
            }

            //if not pinned and nothing highlighted, look for the view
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
