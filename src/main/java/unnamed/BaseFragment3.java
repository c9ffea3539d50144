package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the pages of the 5G home setup flow (the tabbed setup, the self-install pages, the
 * westworld media pages). FivegHomeSetupTabsFragment drives its pages through the swipe and
 * base-resume hooks; the page flags a server page carries (auto action, dialog, video, ...) are
 * kept here by page type; the UI log of FiveGSetupBaseFragment collects the page messages and
 * checkpoints.
 */
public abstract class BaseFragment3 extends FiveGSetupBaseFragment {

    private static final String LOG_TAG = "5GHome";

    /** Cache of the server pages; taken from the common views graph when the page is attached. */
    protected CacheRepository cacheRepository;

    /** Sticky event bus of the app; taken when the page is attached. */
    protected EventBus2 stickyEventBus;

    /** Home setup presenter of pages that have no injector of their own. */
    protected WelcomeHomesetupPresenter presenter;

    /** Prefix of the messages this page writes to the UI log. */
    private String logTag = "";

    /** Page type of the action that is in progress. */
    private String currentPageType;

    private boolean fragmentInitialized;

    /** Flags the server sent with a page, by page type then flag name. */
    private final Map<String, Map<String, Boolean>> pageFlags = new HashMap<String, Map<String, Boolean>>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (cacheRepository == null) {
            cacheRepository = getCacheRepository();
        }
        if (stickyEventBus == null) {
            stickyEventBus = getStickyEventBus();
        }
    }

    /** Page type of the page this one was opened from. */
    public String getParentPageType() {
        return getParentPage();
    }

    /* ------------------------------------------------------------ tab pager hooks */

    /** The user swiped this page towards the next one. */
    public void onSwipeLeft() {
        fileLog(LOG_TAG, "onSwipeLeft " + getPageType());
    }

    /** The user swiped this page towards the previous one. */
    public void onSwipeRight() {
        fileLog(LOG_TAG, "onSwipeRight " + getPageType());
    }

    /** This page became the current page of the setup tabs. */
    public void onBaseResume() {
        fileLog(LOG_TAG, "onBaseResume " + getPageType());
    }

    /** This page stopped being the current page of the setup tabs. */
    public void onBasePause() {
        fileLog(LOG_TAG, "onBasePause " + getPageType());
    }

    /** The user answered a permission request the page made. */
    public void onPermissionSet(String source) {
        fileLog(LOG_TAG, "onPermissionSet " + source);
    }

    /** Back was pressed while this page is shown. */
    public void handleBackPressedOnFragment() {
        onBackPressed();
    }

    /* ------------------------------------------------------------ support payload */

    /** Makes the page's support payload the one a support chat opened now starts with. */
    public void sendSupportPayload() {
        HashMap<String, String> payload = getSupportPayload();
        if (payload != null) {
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    /** Support payload of this page, as the setup tabs hand it on. */
    public HashMap<String, String> getPageSupportPayload() {
        return getSupportPayload();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            sendSupportPayload();
        }
    }

    /* ------------------------------------------------------------ page life */

    /** The view of the page is bound. */
    protected void finishInitFragment() {
        fragmentInitialized = true;
        logCheckpoint(getClass().getSimpleName() + "_Initialized");
    }

    protected void onFragmentInitialized() {
        finishInitFragment();
    }

    public boolean isFragmentInitialized() {
        return fragmentInitialized;
    }

    /** A page of the self-install flow was resumed: the flow runs without the app navigation. */
    protected void handleResume() {
        logCheckpoint(getClass().getSimpleName() + "_OnResume");
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
        }
    }

    protected void handleGeminiFivegPage() {
        handleResume();
    }

    protected void onFivegPageResumed() {
        handleResume();
    }

    protected void refreshGeminiFiveg() {
        handleResume();
    }

    protected void onFragmentResumed() {
        handleResume();
    }

    /** The page was closed: the app navigation comes back. */
    protected void handleClose() {
        logCheckpoint(getClass().getSimpleName() + "_OnClose");
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
        }
    }

    /** The action of the page finished; its collected UI log goes out with the page's name. */
    protected void onActionCompleted(String fragmentName) {
        logCheckpoint(fragmentName + "_ActionCompleted");
        sendCollectedLog(fragmentName);
    }

    /** Registers this page for the events of the app bus. */
    protected void registerEvents() {
        EventBus2 eventBus = getEventBus();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    protected void setCurrentPageType(String pageType) {
        this.currentPageType = pageType;
    }

    public String getCurrentPageType() {
        return currentPageType;
    }

    protected void hideSpinner(String tag) {
        fileLog(tag, "hideSpinner");
        if (getContext() != null) {
            getBasePresenter().hideProgressSpinner();
        }
    }

    /* ------------------------------------------------------------ logging */

    protected void setLogTag(String logTag) {
        this.logTag = logTag == null ? "" : logTag;
    }

    /** Adds the message to the page's UI log and to the file log. */
    protected void logPageMessage(String message) {
        addUiLog(logTag + message);
    }

    protected void appendLog(String message) {
        logPageMessage(message);
        FileLogger2.d(LOG_TAG, logTag + message);
    }

    protected void logCheckpoint(String checkpoint) {
        addUiLog("checkpoint: " + checkpoint);
        FileLogger2.d(LOG_TAG, "checkpoint: " + checkpoint);
    }

    /** Sends the UI log collected so far under the given event name. */
    protected void saveLogs(String eventName) {
        sendCollectedLog(eventName);
    }

    protected void logGen3Data(String actionType, ArrayList<Gen3LogAttribute> attributes) {
        sendItemsEvent(actionType, attributes);
    }

    private static void fileLog(String tag, String message) {
        FileLogger2.d(tag, message);
    }

    /* ------------------------------------------------------------ page flags */

    /** Keeps a flag the server sent with a page. */
    protected void setPageFlag(String flagName, Boolean value, String pageType) {
        String key = pageType == null ? "" : pageType;
        Map<String, Boolean> flags = pageFlags.get(key);
        if (flags == null) {
            flags = new HashMap<String, Boolean>();
            pageFlags.put(key, flags);
        }
        flags.put(flagName, value);
    }

    /** A flag kept for the page type, or null when the page did not send it. */
    public Boolean getPageFlag(String flagName, String pageType) {
        Map<String, Boolean> flags = pageFlags.get(pageType == null ? "" : pageType);
        return flags == null ? null : flags.get(flagName);
    }

    protected void applyAutoFirst(Boolean autoFirst, String pageType) {
        setPageFlag("autoFirst", autoFirst, pageType);
    }

    protected void handleAutoAction(boolean autoAction, String pageType) {
        setPageFlag("autoAction", autoAction, pageType);
    }

    protected void applyDialogSettings(Boolean isDialogFragment, String pageType) {
        setPageFlag("isDialogFragment", isDialogFragment, pageType);
    }

    protected void setFivegMetaPage(Boolean isFivegMetaPage, String pageType) {
        setPageFlag("fivegMetaPage", isFivegMetaPage, pageType);
    }

    protected void setFlowStartedFromNotification(Boolean fromNotification, String pageType) {
        setPageFlag("flowStartedFromNotification", fromNotification, pageType);
    }

    protected void setVideoEnabled(Boolean videoCache, String pageType) {
        setPageFlag("videoCache", videoCache, pageType);
    }

    protected void updateVisibility(Boolean visibility, String pageType) {
        setPageFlag("visibility", visibility, pageType);
    }
}
