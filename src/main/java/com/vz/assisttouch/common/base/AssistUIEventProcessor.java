/*
 * Runs one guided-assistance session over accessibility events. The constructor creates an
 * AssistSession, registers a receiver for interrupting broadcasts and logs the flow start.
 * handleEvent filters each event, restarts a three-minute inactivity timer and records the current
 * activity. scheduleLookup runs a NodeLookupTask that searches the active window on a background
 * thread. Its result either posts a highlight on the main-looper handler, schedules a retry, or
 * shows a scroll hint. Key presses, navigation clicks and broadcasts route to the back, home and
 * recents handlers, which rewind the path, show the retry state or end the flow. stopFlow and
 * cleanup unregister the receiver and null assistSession, which is why most methods check it for
 * null first.
 */
package com.vz.assisttouch.common.base;

import android.accessibilityservice.AccessibilityService;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.vz.assisttouch.model.AssistBean;
import com.vz.assisttouch.model.Path;
import com.vz.assisttouch.services.AssistiveTouchService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssistAnalytics;
import unnamed.AssistFlowListener;
import unnamed.AssistLauncher;
import unnamed.AssistSession;
import unnamed.HighlightOverlayController;

public class AssistUIEventProcessor implements AssistFlowListener {
    /**
     * Flattened short name of the last event source that PackageManager resolves as an activity.
     */
    protected String currentActivity;
    protected Context mContext;
    private IntruptReceiver interruptReceiver;

    /**
     * Packages and window class names that end the flow when an event comes from them.
     */
    protected List<String> ignoredNames;
    /**
     * Becomes null after reset or release; callers must check it before use.
     */
    public AssistSession assistSession;
    /**
     * Set to the wall-clock time of the last successful node lookup; release sets it to -1.
     */
    protected long lastEventTime;
    protected List<Integer> pathIndices = new ArrayList<>();
    protected int pathIndex = -1;
    /**
     * Passed to showScroll when repeated lookups fail.
     */
    protected boolean retryEnabled = true;
    /**
     * Created on the main looper in the constructor. The highlight and retry runnables are posted
     * here and removed by cancelLookup.
     */
    protected Handler handler = null;
    /**
     * Posted with a 200 ms delay, so it checks the session again: the session may have been
     * released, lost its node or started animating in between. It replaces the top overlay with a
     * highlight of the found node for the current path, locked on that node.
     */
    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (assistSession == null || assistSession.getFoundNode() == null || assistSession.isAnimating()) {
                return;
            }
            synchronized (assistSession.getFoundNode()) {
                assistSession.getOverlayManager().removeTopOverlay();
                Path currentPath = assistSession.getCurrentPath();
                assistSession.getOverlayManager().highlight(assistSession.getFoundNode(), currentPath);
            }
        }
    };
    /**
     * At most one timer is live; cancelTimer always runs before a new one is created.
     */
    private SessionTimer sessionTimer;
    private NodeLookupTask lookupTask;
    /**
     * Set from the constructor's isAsisted flag; when true, launchMyVerizon returns before
     * starting anything.
     */
    private boolean skipAppLaunch;

    public AssistSession getAssistSession() {
        return assistSession;
    }

    public AssistUIEventProcessor(Context context, AssistBean assistBean, boolean showState, boolean isAsisted) {
        cleanup();
        interruptReceiver = new IntruptReceiver();
        assistSession = new AssistSession(context, assistBean, this, showState);
        // mContext must be set before registerReceiver, which registers through it.
        mContext = context;
        registerReceiver();
        initIgnoredList();
        handler = new Handler(Looper.getMainLooper());
        // The analytics label falls back from the search text to the toolbar title, and then to ""
        // when no start assistance exists.
        String searchTerm = assistBean.getSearchText();

        if (TextUtils.isEmpty(searchTerm)) {
            searchTerm = assistBean.getStartAssistance() != null ? assistBean.getStartAssistance().getToolbarTitle() : "";
        }

        AssistAnalytics.getInstance(context).trackAssistEvent("ASSIST_FLOW_STARTED", searchTerm);
        skipAppLaunch = isAsisted;
    }

    /**
     * Returns true only for an accepted event. Events are rejected while the session is missing,
     * stopped or animating. They are also rejected once the final step is selected, and when they
     * come from an ignored package or class, which also ends the flow. Each accepted event
     * restarts the inactivity timer unless the session has already expired.
     */
    public boolean handleEvent(AccessibilityEvent event) {

        if (assistSession == null || !assistSession.isRunning() || assistSession.isAnimating() || assistSession.getAssistBean() == null ||
                event == null || event.getSource() == null) {
            return false;
        }

        // The last step is already selected with nothing after it, so there is nothing left to
        // guide.
        if (assistSession.getCurrentPath().isSelected() && assistSession.getNextPath() == null) {
            return false;
        }

        // Cancelling first means the timeout is measured from the most recent event, not from the
        // first one.
        cancelTimer();

        if (!assistSession.isSessionExpired()) {
            // 180000 ms is three minutes; the 1000 ms tick interval has no effect because onTick
            // does nothing.
            sessionTimer = new SessionTimer(180000, 1000);
            sessionTimer.start();
        }
        // A null package or class becomes "", so the contains checks below never receive null.
        String pkgName = event.getPackageName() != null ? event.getPackageName().toString() : "";
        String className = event.getClassName() != null ? event.getClassName().toString() : "";

        // For example, an event whose class is android.app.AlertDialog ends the whole flow here.
        if (ignoredNames.contains(pkgName) || ignoredNames.contains(className)) {
            onFlowEnd();
            return false;
        }
        recordCurrentActivity(event);
        return true;
    }

    /**
     * True when the event has no package, or when its package differs, ignoring case, from the
     * current step's target sub-package.
     */
    protected boolean isOtherPackage(AccessibilityEvent event) {
        return event.getPackageName() == null
                || !assistSession.getCurrentPath().getTargetSubPackageName().equalsIgnoreCase(event.getPackageName().toString());

    }

    /**
     * Cancels any pending lookup and delayed runnables before removing highlights, so only one
     * lookup is ever in flight. While the session is animating, no new lookup starts.
     */
    protected void scheduleLookup(AccessibilityEvent event) {
        cancelLookup();
        assistSession.getOverlayManager().removeHighlightViews();
        if (assistSession.isAnimating()) {
            return;
        }
        lookupTask = new NodeLookupTask(event);
        lookupTask.execute();
    }

    /**
     * cancel(true) may interrupt the background search. A cancelled AsyncTask gets onCancelled
     * instead of onPostExecute, so its handleResult does not run.
     */
    private void cancelLookup() {
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(lookupRetryRunnable);

        if (lookupTask != null) {
            lookupTask.cancel(true);
            lookupTask = null;
        }
    }

    /**
     * After this call assistSession is null and the receiver is unregistered.
     */
    public void stopFlow() {
        cleanup();
        cancelTimer();
        cancelLookup();
    }

    /**
     * The bean is read before stopFlow releases the session, then the flow is relaunched with that
     * same bean.
     */
    @Override
    public void onFlowStart() {
        if (assistSession != null) {
            AssistBean bean = assistSession.getAssistBean();
            logEvent("ASSIST_FLOW_RETRY_PRESSED");
            stopFlow();
            AssistLauncher.launchAssist(mContext, bean);
        }
    }

    @Override
    public void onFlowEnd() {
        // Events are logged before stopFlow so the current step's search term is still available
        // to logEvent.
        logEvent("ASSIST_FLOW_CLOSED_FROM_TOOLBAR");

        if (assistSession != null && !assistSession.isAnimating()) {
            logEvent("ASSIST_TERMINATED");
        }
        stopFlow();
    }

    @Override
    public void onStepAdvance() {

    }

    /**
     * Starts the launch activity of a fixed package; getLaunchIntentForPackage returns null when
     * that package has no launch activity, and then nothing starts. NEW_TASK is required because
     * mContext is a service here, not an activity.
     */
    protected void launchMyVerizon() {
        if (skipAppLaunch) {
            return;
        }

        // Launch My Verizon app
        final PackageManager pm = mContext.getPackageManager();

        try {
            Intent launchIntent = pm.getLaunchIntentForPackage("com.cybemex.hss.myverizon");

            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(launchIntent);
            }
        } catch (ActivityNotFoundException e) {
            //do nothing
        } finally {
            // Cleanup runs whether or not the launch succeeded, but not when skipAppLaunch
            // returned early.
            cleanup();
        }
    }

    @Override
    public void onStepBack() {
        launchMyVerizon();
        stopFlow();
    }

    /**
     * An expired session ends the flow. Otherwise the session stops running, so handleEvent and
     * handleKeyEvent ignore input, and the retry state is shown. The timer and lookups are
     * cancelled in both cases.
     */
    public void onHomePressed() {
        if (assistSession != null && assistSession.getAssistBean() != null) {
            logEvent("ASSIST_FLOW_HOME_PRESSED");

            if (assistSession.isSessionExpired()) {
                onFlowEnd();
                return;
            }

            assistSession.refreshOverlay();
            assistSession.setRunning(false);
            showRetryState();
        }
        cancelTimer();
        cancelLookup();
    }

    @Override
    public void onBackPressed() {
        logEvent("ASSIST_FLOW_BACK_PRESSED");
        if (assistSession != null) {

            if (assistSession.isSessionExpired()) {
                onFlowEnd();
                return;
            }
            // The flow is left at the first step, or at the last step once it is selected. For
            // example, with four steps, index 3 selected ends the flow, while index 2 rewinds.
            if (assistSession.getPathIndex() == 0 || (assistSession.getPathIndex() == assistSession.getAssistBean().getPath().size() - 1
                    && assistSession.getCurrentPath().isSelected())) {
                if (!assistSession.isAnimating()) {
                    logEvent("ASSIST_TERMINATED");
                }
                launchMyVerizon();
                stopFlow();
            } else {

                // The current step's flags are cleared only if it was pinned. The previous step is
                // always cleared, so it is matched afresh after the rewind.
                if (assistSession.getCurrentPath().isPinned()) {
                    assistSession.getCurrentPath().setPinned(false);
                    assistSession.getCurrentPath().setSelected(false);
                }

                assistSession.getPreviousPath().setSelected(false);
                assistSession.getPreviousPath().setPinned(false);
                assistSession.rewindPath();
                // The overlay is removed before the global back action, so the app moves back one
                // screen along with the guide.
                assistSession.getOverlayManager().removeTopOverlay();
                ((AssistiveTouchService) mContext).performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            }

        }
    }


    /**
     * stopFlow runs even when no session or bean exists.
     */
    public void onRecentsPressed() {
        if (assistSession != null && assistSession.getAssistBean() != null) {
            logEvent("ASSIST_FLOW_RECENTS_PRESSED");
            assistSession.getOverlayManager().removeAllViews();
            assistSession.stopRunning();
        }

        stopFlow();
    }

    /**
     * Unpins the current step, clears all overlays and shows the wrong-state view.
     * setAnimating(true) then makes handleEvent, scheduleLookup and the highlight runnable return
     * early while the view is shown.
     */
    public void showRetryState() {
        if (assistSession != null) {
            cancelLookup();
            Path currentPath = assistSession.getCurrentPath();
            logEvent("ASSIST_FLOW_RETRY_SHOWED");
            HighlightOverlayController controller = assistSession.getOverlayManager();
            currentPath.setPinned(false);
            currentPath.setSelected(false);
            controller.removeTopOverlay();
            controller.removeHighlightViews();
            controller.showWrongState();
            assistSession.setAnimating(true);
        }
    }

    /**
     * Phone state and SMS actions are given as string literals; the other two come from Intent
     * constants.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

        mContext.registerReceiver(interruptReceiver, filter);
    }

    /**
     * Only the recents, home and back keys are handled, and only while the session is running.
     */
    public void handleKeyEvent(KeyEvent event) {
        if (assistSession == null || !assistSession.isRunning()) {
            return;
        }

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_APP_SWITCH:
                onRecentsPressed();
                break;
            case KeyEvent.KEYCODE_HOME:
                onHomePressed();
                break;
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
        }
    }

    /**
     * getText returns a list, and contains("Back") matches only an entry equal to the String
     * "Back". Content descriptions are compared ignoring case, and "Overview" and "Recents" are
     * handled the same as "Home".
     */
    protected void handleNavigationKey(AccessibilityEvent event) {
        if ((event.getText() != null && event.getText().contains("Back")) ||
                (event.getContentDescription() != null && event.getContentDescription().toString().equalsIgnoreCase("Back"))) {
            onBackPressed();
        } else if ((event.getText() != null && event.getText().contains("Home")) ||
                (event.getContentDescription() != null && (event.getContentDescription().toString().equalsIgnoreCase("Home")
                        || event.getContentDescription().toString().equalsIgnoreCase("Overview")
                        || event.getContentDescription().toString().equalsIgnoreCase("Recents")))) {
            onHomePressed();
        }
    }

    /**
     * When three minutes pass with no accepted event, onFinish marks the session expired. It then
     * shows the expiry popup if the start assistance asks for one; otherwise it ends the flow.
     */
    class SessionTimer extends CountDownTimer {
        public SessionTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            logEvent("ASSIST_TIMEOUT");

            if (assistSession == null) {
                return;
            }
            assistSession.setSessionExpired(true);

            if (assistSession.getAssistBean().getStartAssistance() != null
                    && assistSession.getAssistBean().getStartAssistance().isShowSessionExpiryPopup()) {
                assistSession.getOverlayManager().showSessionExpiryPopup();
            } else {
                onFlowEnd();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Fixed at four entries: two package names and two window class names.
     */
    private void initIgnoredList() {
        ignoredNames = new ArrayList<>();
        ignoredNames.add("com.samsung.android.incallui");
        ignoredNames.add("com.samsung.android.messaging");
        ignoredNames.add("android.app.AlertDialog");
        ignoredNames.add("android.inputmethodservice.SoftInputWindow");
    }

    /**
     * Releases the session and nulls it; called only from cleanup.
     */
    private void reset() {
        if (assistSession != null) {
            assistSession.release();
            assistSession = null;
        }
    }

    /**
     * The receiver reference is nulled after unregistering. Cleanup can run twice in one action,
     * as onStepBack does through launchMyVerizon and stopFlow, and unregisterReceiver throws
     * IllegalArgumentException for a receiver that is no longer registered.
     */
    private void cleanup() {
        // Unregister receiver and release the session
        if (interruptReceiver != null) {
            mContext.unregisterReceiver(interruptReceiver);
            interruptReceiver = null;
        }

        reset();
    }

    /**
     * Sends the event with the current step's search term, or with null once the session is gone.
     */
    protected void logEvent(String event) {
        String searchText = null;

        if (assistSession != null && assistSession.getCurrentPath() != null) {
            searchText = assistSession.getCurrentPath().getSearchTerm();
        }
        AssistAnalytics.getInstance(mContext).trackAssistEvent(event, searchText);
    }

    /**
     * Pending lookups are cancelled first, because their callbacks read assistSession and
     * mContext, which are nulled here. Path counters go back to their initial values.
     */
    public void release() {
        cancelLookup();
        if (assistSession != null) {
            assistSession.release();
            assistSession = null;
        }
        mContext = null;
        interruptReceiver = null;
        pathIndices = null;
        lastEventTime = -1;
        retryEnabled = true;
        pathIndex = -1;
    }

    private void cancelTimer() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
    }

    /**
     * onPreExecute clears the found node on the calling thread, doInBackground searches from the
     * active window's root, and onPostExecute hands the result to handleResult on the main thread.
     */
    class NodeLookupTask extends AsyncTask<Void, Void, AccessibilityNodeInfo> {

        private AccessibilityEvent event;

        public NodeLookupTask(AccessibilityEvent event) {
            this.event = event;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            assistSession.setFoundNode(null);
        }

        protected AccessibilityNodeInfo lookupNode(Void... params) {
            // The field is read once into a local so the null check and the search use the same
            // session.
            AssistSession session = assistSession;
            if (session == null) {
                return null;
            }
            AccessibilityNodeInfo source = ((AssistiveTouchService) mContext).getRootInActiveWindow();
            return session.findMatchingNode(source);
        }


        @Override
        protected AccessibilityNodeInfo doInBackground(Void... params) {
            return lookupNode(params);
        }

        @Override
        protected void onPostExecute(AccessibilityNodeInfo result) {
            handleResult(result);
        }

        /**
         * There are three outcomes. An expanded first step is reset and looked up again after 3000
         * ms. A found node resets retryCount, pins the step and posts the highlight after 200 ms.
         * A miss increments retryCount: on the first miss the lookup is retried at once with the
         * same event, and on later misses a scroll hint is shown if the step allows it.
         */
        protected void handleResult(AccessibilityNodeInfo result) {
            super.onPostExecute(result);
            lookupTask = null;

            if (assistSession.getPathIndex() == 0 && assistSession.getCurrentPath().isExpanded()) {
                assistSession.getCurrentPath().setPinned(false);
                assistSession.getCurrentPath().setExpanded(false);
                handler.postDelayed(lookupRetryRunnable, 3000);
            } else if (!isCancelled() && (result != null || assistSession.getFoundNode() != null)) {
                lastEventTime = System.currentTimeMillis();
                retryCount = 0;
                assistSession.getCurrentPath().setPinned(true);
                // Highlight the found node after a short delay
                handler.postDelayed(runnable, 200);
            } else {
                retryCount++;

                // retryCount is reset only on success. For example, miss gives 1 and an immediate
                // retry; a second miss gives 2 and the scroll hint.
                if (retryCount == 1) {
                    logEvent("ASSIST_SECOND_TRY");
                    lookupTask = new NodeLookupTask(event);
                    lookupTask.execute();
                } else if (assistSession.getCurrentPath().isShowScroll()) {
                    assistSession.getOverlayManager().showScroll(retryEnabled);
                }
            }
        }
    }

    /**
     * Consecutive failed lookups since the last successful one.
     */
    private int retryCount = 0;

    /**
     * Posted 3000 ms after an expanded first step is reset; it starts a fresh lookup without an
     * event.
     */
    private Runnable lookupRetryRunnable = new Runnable() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void run() {
            lookupTask = new NodeLookupTask(null);
            lookupTask.execute();
        }
    };

    /**
     * Only components that PackageManager resolves as activities are recorded; other classes, such
     * as views or dialogs, are skipped.
     */
    private void recordCurrentActivity(AccessibilityEvent event) {

        if (event.getPackageName() == null || event.getClassName() == null) {
            return;
        }

        ComponentName componentName = new ComponentName(event.getPackageName().toString(), event.getClassName().toString());
        boolean isActivity = findActivityInfo(componentName) != null;

        if (isActivity) {
            currentActivity = componentName.flattenToShortString();
            Log.e("CurrentActivity", currentActivity);
        }
    }

    /**
     * Returns null instead of throwing when the component is not a declared activity.
     */
    private ActivityInfo findActivityInfo(ComponentName cn) {
        try {
            return mContext.getPackageManager().getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Global-actions or voice-interaction close reasons, incoming calls, SMS and screen-off end
     * the flow. Any other close-system-dialogs broadcast shows the retry state, unless the final
     * step is already selected.
     */
    public class IntruptReceiver extends BroadcastReceiver {

        final String reasonKey = "reason";
        final String globalActionsReason = "globalactions";
        final String voiceInteractionReason = "voiceinteraction";
        final String recentAppsReason = "recentapps";
        final String homeKeyReason = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            String reason = intent.getStringExtra(reasonKey);

            if ((reason != null &&
                    (reason.equals(globalActionsReason) || reason.equals(voiceInteractionReason)))
                    || action.equalsIgnoreCase("android.intent.action.PHONE_STATE")
                    || action.equalsIgnoreCase("android.provider.Telephony.SMS_RECEIVED")
                    || action.equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
                logEvent("ASSIST_INTERUPT_RECEIVED");
                onFlowEnd();
            } else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Because && binds before ||, this returns when there is no session, or when the
                // last step is selected with no next step.
                if (assistSession == null || assistSession.getCurrentPath().isSelected()
                        && assistSession.getNextPath() == null) {
                    return;
                }
                showRetryState();
            }
        }
    }


}
