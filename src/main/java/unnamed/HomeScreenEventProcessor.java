/*
 * Moves an assist flow forward step by step from accessibility events on the home screen. Each
 * event must first pass the base-class handler; after that, the current Path held by the shared
 * assistSession picks the branch. While the step is unpinned, content-change events either pin the
 * home step or search the active window for the target node and highlight it. While the step is
 * pinned and unselected, the expected event type marks it selected, then advances the session or
 * shows the complete popup. Other tracked interactions reset the box or show the wrong-state
 * overlay, and clicks outside these states go to navigation-key handling.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vz.assisttouch.common.base.AssistUIEventProcessor;
import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.services.AssistiveTouchService;

public class HomeScreenEventProcessor extends AssistUIEventProcessor {

    /**
     * Registers click, long-click and scroll in pathIndices. Only these types can reset a pinned
     * step in the unexpected-event branch.
     */
    public HomeScreenEventProcessor(Context context, AssistBean session, boolean retryEnabled, boolean isPinned) {
        super(context, session, retryEnabled, isPinned);
        // With lastEventTime at zero, the first tracked event always passes the 1000 ms
        // quiet-window checks below.
        this.lastEventTime = 0;


        //add eventTypes
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        pathIndices.add(AccessibilityEvent.TYPE_VIEW_SCROLLED);
    }

    @Override
    public boolean handleEvent(AccessibilityEvent event) {
        // Events the base handler rejects stop here and return false, so none of the step logic
        // runs for them.
        if (!super.handleEvent(event)) return false;

        //check search state
        if (!assistSession.getCurrentPath().isPinned() && event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED &&
                !assistSession.getOverlayManager().isHighlighting()) {
            //first search
            if (assistSession.getCurrentPath().getSearchTerm().equalsIgnoreCase("home")) {
                // The home step is pinned once and drawn with a null node instead of a located
                // one.
                if (!assistSession.getCurrentPath().isPinned()) {
                    assistSession.getCurrentPath().setPinned(true);

                    //draw highlight
                    assistSession.getOverlayManager().removeHighlightViews();
                    assistSession.getOverlayManager().highlight(null, assistSession.getCurrentPath());
                }
                //wrong state, reset
            } else if (event.getSource() != null && event.getSource().getText() != null
                    && !event.getSource().getText().toString().equalsIgnoreCase(assistSession.getCurrentPath().getSearchTerm())) {
                // Source text that differs from the search term, ignoring case, counts as the
                // wrong state. Unpinning lets a later content-change event search again.
                assistSession.getCurrentPath().setPinned(false);
                assistSession.getOverlayManager().removeHighlightViews();
                assistSession.getOverlayManager().showWrongState();
                //clean slate, locate the assist node
            } else if (!assistSession.getCurrentPath().isPinned()) {
                AccessibilityNodeInfo root = ((AssistiveTouchService) mContext).getRootInActiveWindow();

                // foundNode is cleared first so a node from an earlier search cannot count as a
                // match. The search counts as empty only when both the return value and foundNode
                // are null.
                assistSession.setFoundNode(null);
                if (assistSession.findMatchingNode(root) == null && assistSession.getFoundNode() == null) {
                    //already at the bottom of the page
                    if (event.getMaxScrollY() != -1 && event.getScrollY() != -1
                            && event.getMaxScrollY() == event.getScrollY()) {
                        // The page counts as fully scrolled when neither scroll value is -1 and
                        // the two are equal. For example, scrollY 1200 of max 1200 ends here with
                        // the complete popup, while 800 of 1200 prompts a scroll instead.
                        assistSession.getOverlayManager().removeHighlightViews();
                        assistSession.getOverlayManager().showCompletePopup();
                    } else {
                        //scroll to the bottom of the page
                        assistSession.getOverlayManager().showHorizontalScroll(event);
                    }
                    //found item, show box
                } else {
                    // Node found: retry is enabled again, and the scroll offset and the time of
                    // the find are stored. The 1000 ms checks further down compare against that
                    // time.
                    retryEnabled = true;

                    //remember scroll position and time of finding the node
                    pathIndex = event.getScrollY();
                    lastEventTime = System.currentTimeMillis();

                    //highlight next step
                    assistSession.getCurrentPath().setPinned(true);

                    assistSession.getCurrentPath().getActionString();
                    assistSession.getCurrentPath().getLevel();
                    assistSession.getCurrentPath().getAnimationType();
                    // Old boxes are removed now. The new highlight is posted to the main looper
                    // 200 ms later and reads foundNode when it runs, so a search that resets
                    // foundNode in between changes what gets drawn.
                    assistSession.getOverlayManager().removeHighlightViews();
                    //draw with slight delay
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            assistSession.getOverlayManager().highlight(assistSession.getFoundNode(), assistSession.getCurrentPath());
                        }
                    }, 200L);
                }
            } else if (System.currentTimeMillis() - lastEventTime > 1000 && assistSession.getPathIndex() == 2
                    && event.getSource().getClassName() != null
                    && event.getSource().getClassName().toString().equalsIgnoreCase("android.widget.TextView")) {
                // Applies only after the 1000 ms quiet window, on session index 2, for TextView
                // sources. A TextView with the expected label selects and advances the step; any
                // other text resets it with the wrong state.
                if (event.getSource().getText() != null
                        && event.getSource().getText().toString().equalsIgnoreCase("Sample Carrier Data (Dark)")) {
                    assistSession.getCurrentPath().setSelected(true);

                    //advance
                    if (assistSession.getNextPath() != null) assistSession.advancePath();
                    else assistSession.getOverlayManager().showCompletePopup();
                } else {
                    //clear first
                    assistSession.getCurrentPath().setPinned(false);
                    assistSession.getOverlayManager().removeHighlightViews();
                    assistSession.getOverlayManager().showWrongState();
                }
            }
            //*LOGIC 2. VIEW CLICKED*
        } else if (assistSession.getCurrentPath().isPinned() && !assistSession.getCurrentPath().isSelected()) {
            //if the child matches expected event advance
            if (assistSession.getCurrentPath().getAction() == event.getEventType()) {
                // The box is cleared before judging the event, so both the success path and the
                // wrong-state path start with no highlight.
                assistSession.getOverlayManager().removeHighlightViews();

                //first search
                if (assistSession.getCurrentPath().getSearchTerm().equalsIgnoreCase("home")) {
                    // The home step passes only when the event class name is a ViewGroup; any
                    // other class unpins it and shows the wrong state.
                    if (event.getClassName().equals("android.view.ViewGroup")) {
                        //log
                        AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_VIEW_LONG_PRESSED", null);
                        // Advances if a next path exists. Otherwise it logs the flow end with the
                        // flow name and shows the complete popup.
                        assistSession.getCurrentPath().setSelected(true);
                        //advance
                        if (assistSession.getNextPath() != null) assistSession.advancePath();
                            //this is either the only step, or the one that just completed was the only one.
                        else {
                            AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_FLOW_ENDED", assistSession.getAssistBean().getStartAssistance().getFlowName());
                            assistSession.getOverlayManager().showCompletePopup();
                        }
                    } else {
                        assistSession.getCurrentPath().setPinned(false);
                        assistSession.getOverlayManager().showWrongState();
                    }
                } else {
                    //If event is of expected type
                    if (assistSession.matchesEventText(event)) {
                        //log
                        AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_VIEW_CLICKED", null);
                        // Other steps pass when the session matches the event text. Finishing the
                        // last step here shows the popup without logging a flow end.
                        assistSession.getCurrentPath().setSelected(true);

                        //advance
                        if (assistSession.getNextPath() != null) assistSession.advancePath();
                        else assistSession.getOverlayManager().showCompletePopup();
                    } else {
                        assistSession.getCurrentPath().setPinned(false);
                        assistSession.getOverlayManager().showWrongState();
                    }
                }
                //unexpected event type
            } else {
                // An unexpected type is acted on only after more than 1000 ms since lastEventTime,
                // and only if the type is in pathIndices. For example, with a node found at 5000
                // ms, a scroll at 5600 ms is ignored but one at 6200 ms unpins.
                if ((System.currentTimeMillis() - lastEventTime > 1000) && pathIndices.contains(event.getEventType())) {
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        //Only on the home step, reset
                        if (assistSession.getCurrentPath().getSearchTerm().equalsIgnoreCase("home")) {
                            // A stray click resets only the home step; on other steps clicks are
                            // ignored here.
                            assistSession.getCurrentPath().setPinned(false);
                            assistSession.getOverlayManager().removeHighlightViews();
                            assistSession.getOverlayManager().showWrongState();
                        }
                    } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                        //log
                        AssistAnalytics.getInstance(mContext).trackAssistEvent("ASSIST_VIEW_SCROLLED", null);
                        // A scroll unpins the step and clears the box, so a later content-change
                        // event can enter the search branch again once nothing is highlighting.
                        assistSession.getCurrentPath().setPinned(false);
                        assistSession.getOverlayManager().removeHighlightViews();
                    }
                }
            }

            //If not done, send Navigation key to view
        } else {
            // Reached when the step is pinned and selected, or when it is unpinned and the event
            // is not a content change or a highlight is showing. Clicks go to navigation-key
            // handling and return false.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                handleNavigationKey(event);
                return false;
            }
        }

        return true;
    }
}
