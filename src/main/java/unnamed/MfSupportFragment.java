package unnamed;

import android.annotation.TargetApi;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.atomic.models.molecules.BotHeaderModel;
import com.cybemex.atomic.models.molecules.behaviormodels.BackgroundCallBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.BaseBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.BehaviorsModel;
import com.cybemex.atomic.models.molecules.behaviormodels.BotAudioBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.EnableTextFieldBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.GetMenuBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.OpenDatePickerBehaviorModel;
import com.cybemex.atomic.models.molecules.behaviormodels.OpenMonthYearPickerBehaviorModel;
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel;
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator;
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction;
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer;
import com.cybemex.hss.myverizon.atomic.views.validation.FormField;
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.calldeflection.util.CallDeflectionUtils;
import com.cybemex.mobilefirst.commons.events.RunJavascriptOnWebviewEvent;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.SupportModuleEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.mfsupport.models.ActionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.GetSupportPageModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportModuleModel;
import com.cybemex.mobilefirst.support.background.receiver.MfNetworkChangeReceiver;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.visitus.models.cart.CartDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartDevicesModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

/**
 * Acts as the click listener for the end, transcript and call buttons, so all three go through
 * onClick. Most other behavior arrives through the onEventMainThread overloads, which the event
 * buses pick by event type once the fragment is registered.
 */
public class MfSupportFragment extends SupportChatFragment implements View.OnClickListener{

    /**
     * Not assigned in this class. getDeepLinkParams reads the saved "support_deeplink" entry
     * through it and clears that entry once it is consumed.
     */
    AppPreferencesRepository mvmPreferenceRepository;
    /**
     * Registered in onResume and unregistered in onDetach, each time guarded by isRegistered so
     * repeated resumes never register twice.
     */
    public EventBus2 stickyEventBus;

    /**
     * Static, so it is shared by every instance of this fragment and is cleared on sign-out. The
     * ChatRequestData handler declares a local with the same name, which shadows this field and
     * never writes to it.
     */
    public static GetSupportPageModel supportPageModel;

    /**
     * A pull gesture calls loadOfflineMessages, which stops the indicator once stored messages
     * have been prepended or were already loaded.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Registered in onViewCreated and again (guarded) in onResume. The fragment also posts to it:
     * ActionCodeHolder and SupportAction events that come back to its own handlers, and a webview
     * JavaScript event from syncPresenterState.
     */
    EventBus2 eventBus;
    /**
     * Static and consumed only by the ScrollPositionEvent handler, which clears it after one
     * successful scroll. Nothing in this class sets it to true.
     */
    public static boolean scrollPending;
    /**
     * Becomes true after the first non-null fetch of stored messages, so later pulls only stop the
     * refresh indicator.
     */
    private boolean offlineLoaded = false;
    public NotificationHelper2 notificationChecker;
    /**
     * Holds the last page type seen under a "gridwall" parent. handleCartResponse copies it into
     * the cart info as the page type.
     */
    private String lastPageType = "";
    /**
     * Static counter, incremented by speakText once for each non-null utterance it queues.
     */
    static int count;

    /**
     * Grows by a comma and a page type for each page resumed under a "gridwall" parent. Because it
     * starts empty, pages "a" then "b" give ",a,b".
     */
    public String pageTrail = "";

    /**
     * Holds the search parameter from the last SupportAction open event whose state was 105. The
     * same value is also copied into the presenter.
     */
    String pendingParam = null;
    /**
     * Set when an option row has sent its action and its answer has not been shown yet.
     */
    boolean actionPending = false;

    public void setActionPending(boolean actionPending) {
        this.actionPending = actionPending;
    }

    public boolean isActionPending() {
        return actionPending;
    }
    /**
     * Null until a response with page type "getSupport" arrives. While it is null, load events
     * post a date header and initialize the presenter; once it is set they request a support page
     * instead. A "resetSupport" open after the chat has ended clears it, and so does sign-out.
     */
    MFSupportModel supportModel = null;

    /**
     * Created in injectFragment, destroyed and set to null in onDestroy, and recreated in the
     * recording-error path if it is null at that moment.
     */
    protected SpeechRecognizerController voiceInputManager;

    /**
     * Registered for connectivity-change broadcasts in injectFragment and unregistered in
     * onDestroy. That pairing depends on onDestroy still having an activity to unregister from.
     */
    private MfNetworkChangeReceiver networkChangeReceiver;

    /**
     * The action is not kept by the fragment. Its only effect is the static
     * SupportUtils.locationRequested flag, which is true only when the action and its app context
     * are non-null and the context equals "mfPrepaySS"; a null action yields false.
     */
    public static MfSupportFragment newInstance(Action action) {
        log.d("SupportBaseFragment", "Creating Support Fragment Instance");
        MfSupportFragment fragment = new MfSupportFragment();
        SupportUtils.locationRequested = action != null && action.getAppContext() != null &&
                action.getAppContext().equals("mfPrepaySS");
        return fragment;
    }

    /**
     * Runs after super.initFragment so the inherited views exist before listeners are attached.
     * The same adapter instance is shared with the presenter as its supportHelper and is handed
     * this fragment as its widget callback, so both sides update one list.
     */
    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        log.d("SupportBaseFragment", "initFragment");
        //Setting Support Fragment Callback.
        mSupportSearchPresenter.setSupportFragmentCallback(this);
        //Getting Progress bar ref.
        progressBar = (MaterialProgressBar) view.findViewById(R.id.support_history_progressbar);

        endButton.setOnClickListener(this);
        chatTranscriptMessage.setOnClickListener(this);

        //Setting Type Ahead action
        typeAheadView.setTypeAheadListener(this);

        //Editor Action listner
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on a hardware Enter key-down or on the IME Done action, so a single Enter
                // press sends once rather than also on key-up. Returning false reports the event
                // as not consumed.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                    sendSearchText("text");
                }
                return false;
            }
        });

        //Initializing RecyclerView Controller
        SupportItemAnimator animator = new SupportItemAnimator(new DecelerateInterpolator(), getActivity());
        mRecyclerView.setItemAnimator(animator);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        supportController = new SupportMessageAdapter(getActivity(), animator, layoutManager, getAnalyticsUtil(), this);
        supportController.widgetCallback = this;
        mSupportSearchPresenter.supportHelper = supportController;
        mRecyclerView.setAdapter(supportController);
        mRecyclerView.setLayoutManager(layoutManager);

        ////SwipeToRefresh
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.support_swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOfflineMessages();
            }
        });
        // Every message already in the shared singleton list when the view is built is flagged
        // fromDB, which separates it from messages that arrive later. The cast through a raw List
        // lets the singleton be iterated as MessageListModel.
        for(MessageListModel messageModel:(List<MessageListModel>) (List) SupportMessageList2.getInstance()){
            messageModel.fromDB = true;
        }
    }


    /**
     * Loading support content if not already.
     *
     * @return whether the support content has been loaded
     */
    private boolean loadSupportIfNeeded() throws InterruptedException, ExecutionException {
        // Initializes the user profile for the current session page name only once per presenter,
        // guarded by profileInitialized. The return value is the presenter's supportLoaded flag,
        // which this method never sets; callers set state 101 when it is false.
        if (!mSupportSearchPresenter.profileInitialized) {
            SupportRoomRepository.INSTANCE.initUserProfile(mSupportSearchPresenter,
                    SessionStore2.getInstance().getPageName());

            mSupportSearchPresenter.profileInitialized = true;
        }
        return mSupportSearchPresenter.supportLoaded;
    }

    /**
     * The first pull posts a fetch of stored comments for the session page name to a Handler on
     * the calling thread, then prepends them above the current messages. A null result leaves
     * offlineLoaded false, so the next pull fetches again.
     */
    private void loadOfflineMessages() {
        if (!offlineLoaded) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ArrayList<MessageListModel> messages = SupportRoomRepository.INSTANCE.fetchComments(SessionStore2.getInstance().getPageName());
                    if (messages != null) {
                        SupportBaseFragment.log.i("SupportBaseFragment", "  Loading Offline Message : ");
                        supportController.prependMessages(messages);
                        offlineLoaded = true;
                        swipeRefresh.setRefreshing(false);
                    }
                }
            });

        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The controller receives mSupportSearchPresenter only after the dependency graph has injected
     * this fragment. The controller posts to the fragment's event bus, and its events come back
     * through the ErrorInfo4 and VoiceActionEvent handlers.
     */
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
        voiceInputManager = new SpeechRecognizerController();
        voiceInputManager.initialize(getContext(), getEventBus(), mSupportSearchPresenter);
        networkChangeReceiver = new MfNetworkChangeReceiver();
        getActivity().registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_support;
    }

    @Override
    public String getPageType() {
        // The same "getSupport" string is the page type the ChatRequestData handler checks for,
        // and it is the page name used for the analytics page views sent when the drawer opens.
        return "getSupport";
    }

    /**
     * The voice controller is nulled after destroy, and the recording-error handler checks for
     * null and rebuilds it. Audio unmuting is posted so that it runs after the current main-thread
     * message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        log.d("SupportBaseFragment", "  Support Fragment On Destroy");
        voiceInputManager.destroy();
        voiceInputManager = null;
        new Handler().post(() -> clearSupportState());
        if (networkChangeReceiver != null)
            getActivity().unregisterReceiver(networkChangeReceiver);
    }



    /**
     * Static and touches no fragment fields, so the posted call can run safely after the fragment
     * is gone.
     */
    private static void clearSupportState() {
        SupportTonePlayer.INSTANCE.muteAudio(false);
    }

    /**
     * Updating UI on Network State Change
     *
     * @param stateEvent {@code StateHolder3}
     */
    public void onEventMainThread(StateHolder3 stateEvent) {
        // Compares the state text case-insensitively. "STATE_CONNECTED" enables input,
        // "StateDisconnected" disables it, and any other state leaves input as it is.
        MobileFirstApplication.getLogHandler().d("SupportBaseFragment", " MfNetwork " +
                "ChangeEvent: " + stateEvent.state);
        if (stateEvent.state.equalsIgnoreCase("STATE_CONNECTED")) {
            setInputEnabled(true);
        } else if (stateEvent.state.equalsIgnoreCase("StateDisconnected")) {
            setInputEnabled(false);
        }
    }


    /**
     * Listening to {@code MessageListModel} Search Events.
     *
     * @param messageModel {@code MessageListModel} Reference.
     */
    public synchronized void onEventMainThread(MessageListModel messageModel) {
        // Every incoming message is stored in the shared list, even one with an empty type or one
        // the presenter declines to display. Only a typed message that passes shouldDisplayMessage
        // is processed, with the activity as context. The method is synchronized so concurrent
        // adds are serialized.
        SupportMessageList2.getInstance().addMessage(messageModel);
        if (!TextUtils.isEmpty(messageModel.getType())) {
            if (mSupportSearchPresenter.shouldDisplayMessage(messageModel))
                mSupportSearchPresenter.processMessage(messageModel,
                        messageModel.getType(),
                        getActivity());
        }

    }

    /**
     * Listening to {@code SupportModuleEvent} Events.
     *
     * @param actionEvent {@code SupportModuleEvent} Reference.
     */
    public void onEventMainThread(SupportModuleEvent actionEvent) throws InterruptedException, ExecutionException {
        // Uses the same load steps as the ChatRequest handler, but passes no request to initialize
        // or requestSupportPage. Its open case has no state handling and always hides the search
        // editor.
        MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "Opening Support Panel " + actionEvent.getAction());

        switch (actionEvent.getAction()) {

            case "ACTON_LOAD_SUPPORT_CONTENT":
                // State 101 is set only when the profile has not reported support as loaded.
                if (!loadSupportIfNeeded()) {
                    mSupportSearchPresenter.setState(101);
                }
                // The order matters: the current page is set from the host activity first, and
                // syncPresenterState then compares against it and may override it with an
                // extraParams "pageType".
                updatePresenterPage();
                syncPresenterState();
                if (supportModel == null) {
                    mSupportSearchPresenter.postMessage(MessageFactory.createDateHeaderMessage());
                    mSupportSearchPresenter.initialize(null, getEventBus(), MobileFirstApplication.getAppContext(), null);
                } else {
                    mSupportSearchPresenter.requestSupportPage((ChatRequest) null);
                }
                // Records the page that was current at load time as the presenter's last page
                // type.
                mSupportSearchPresenter.setLastPageType(mSupportSearchPresenter.getCurrentPage());
                // While a chat is still going, the end button replaces the call button.
                if (!SupportUtils.isChatEnded()) {
                    getCallButton().setVisibility(View.GONE);
                    endButton.setVisibility(View.VISIBLE);
                }
                break;


            case "ACTION_OPEN_SUPPORT_VIEW":
                copyStringParams(actionEvent.getExtraParam());
                SupportUtils.voiceEnabled = true;
                SupportUtils.unreadCount = 0;

                SupportUtils.keyboardVisible = false;

                // The reset applies only when "resetSupport" is "yes" (any case) and the chat has
                // ended. It clears both support models, so the next load starts from a fresh date
                // header.
                String pageName = (String) actionEvent.getExtraParamValue("resetSupport");
                if (!TextUtils.isEmpty(pageName) && "yes".equalsIgnoreCase(pageName)) {
                    if (SupportUtils.isChatEnded()) {
                        animateSearchLayoutIn();
                        mSupportSearchPresenter.currentSupportModel = null;
                        mSupportSearchPresenter.setLastPageType("");
                        supportModel = null;
                    }
                }
                mSupportSearchPresenter.showSearchEditor(false);
                mDrawerLayout.openDrawer(GravityCompat.END);
                // Counts one flow initiation for every open, together with the support flow type.
                HashMap<String, Object> params = new HashMap<>();
                params.put("vzdl.events.flowinitiated", Integer.toString(1));
                params.put("vzdl.page.flowType",
                        SupportUtils.FLOW_TYPE);
                getAnalyticsUtil().trackPageView(getPageType(), params);
                // Resize mode keeps the drawer's input field above the soft keyboard.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mSupportSearchPresenter.hideProgressSpinner();
                if (!SupportUtils.isChatEnded()) {
                    mSupportSearchPresenter.resumeChat();
                }

                break;

            case "ACTION_CLOSE_SUPPORT_VIEW":
                SupportUtils.voiceEnabled = false;
                mDrawerLayout.closeDrawer(GravityCompat.END);
                break;


        }


    }

    /**
     * Listening to {@code SupportAction} Events.
     *
     * @param actionEvent {@code SupportAction} Reference.
     */
    public void onEventMainThread(SupportAction actionEvent) {
        // The open case reads an optional "state" parameter that picks how the search editor and
        // the search parameter are set. A response carried in the event is then stored in the
        // presenter and routed through the ChatRequestData handler, just as an MFSupportModel
        // event is.
        MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "SupportUIEvent " + actionEvent.getAction());

        switch (actionEvent.getAction()) {

            case "ACTION_OPEN_SUPPORT_VIEW":
                copyStringParams(actionEvent.getExtraParam());
                SupportUtils.voiceEnabled = true;
                SupportUtils.unreadCount = 0;

                boolean searchFlag = false;
                // Defaults to 103 when no "state" parameter is present. The cast needs an Integer
                // value if one is supplied.
                int state = 103;
                Object stateObj = actionEvent.getExtraParamValue("state");
                if (stateObj != null)
                    state = (int) stateObj;

                // State 102 shows the search layout and posts ActionCodeHolder(1), which returns
                // to this fragment's handler and opens the keyboard.
                if (state == 102) {
                    animateSearchLayoutIn();
                    eventBus.post(new ActionCodeHolder(1));
                    searchFlag = true;
                }
                // Param search is enabled when the presenter's previous search parameter was null
                // or "false", and disabled otherwise; only then is the new value stored. For
                // example, a previous "true" disables it, and a previous null enables it.
                if (state == 105) {
                    pendingParam = (String) actionEvent.getExtraParamValue(SearchRequest.PARAM);
                    if (mSupportSearchPresenter.getSearchParam() == null || (mSupportSearchPresenter.getSearchParam() != null && mSupportSearchPresenter.getSearchParam().equalsIgnoreCase("false"))) {
                        mSupportSearchPresenter.setParamSearchEnabled(true);
                    } else {
                        mSupportSearchPresenter.setParamSearchEnabled(false);
                    }
                    mSupportSearchPresenter.setSearchParam(pendingParam);
                }
                // The posted SupportAction comes back to the ACTION_HIDE_KEY_PAD case below. A
                // stored "true" is flipped to "false" and enables param search; any other value
                // disables it.
                if (state == 103) {
                    eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
                    if (mSupportSearchPresenter.getSearchParam() != null && mSupportSearchPresenter.getSearchParam().equalsIgnoreCase("true")) {
                        mSupportSearchPresenter.setSearchParam("false");
                        mSupportSearchPresenter.setParamSearchEnabled(true);
                    } else {
                        mSupportSearchPresenter.setParamSearchEnabled(false);
                    }

                }


                String pageName = (String) actionEvent.getExtraParamValue("resetSupport");
                if (!TextUtils.isEmpty(pageName) && "yes".equalsIgnoreCase(pageName)) {
                    if (SupportUtils.isChatEnded()) {
                        animateSearchLayoutIn();
                        mSupportSearchPresenter.currentSupportModel = null;
                        searchFlag = true;
                        mSupportSearchPresenter.setLastPageType("");
                        supportModel = null;
                    }
                }
                // State 105 leaves the search editor's visibility unchanged. Every other state
                // applies searchFlag, which is true after state 102 or a reset.
                if (state != 105)
                    mSupportSearchPresenter.showSearchEditor(searchFlag);
                mSupportSearchPresenter.setState(state);
                mDrawerLayout.openDrawer(GravityCompat.END);
                HashMap<String, Object> params = new HashMap<>();
                params.put("vzdl.events.flowinitiated", Integer.toString(1));
                params.put("vzdl.page.flowType",
                        SupportUtils.FLOW_TYPE);
                getAnalyticsUtil().trackPageView(getPageType(), params);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // This local shadows the field, so an attached response updates the presenter but
                // not the fragment's supportModel directly; only the ChatRequestData handler sets
                // the field, and only for "getSupport" pages.
                MFSupportModel supportModel = actionEvent.getSupportResponse();
                if (supportModel != null) {
                    mSupportSearchPresenter.supportModel=supportModel;
                    onEventMainThread(new ChatRequestData(supportModel));
                }
                mSupportSearchPresenter.hideProgressSpinner();
                if (!SupportUtils.isChatEnded()) {
                    mSupportSearchPresenter.resumeChat();
                }
                MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "Call deflection record support open timeStamp");
                // Records the time of every open for call deflection. The ChatRequest handler also
                // records it, but only when it initializes the presenter.
                CallDeflectionUtils.saveLongSharedPrefValue(getContext(), CallDeflectionUtils.CHATLASTACCESSTIME, System.currentTimeMillis());
                break;


            // Opens the drawer without copying parameters, setting a state or sending analytics.
            case "Open chatView;":
                SupportUtils.voiceEnabled = true;
                mDrawerLayout.openDrawer(GravityCompat.END);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                break;
            // Hides the keyboard only when the keypad layout reports it as visible.
            case "ACTION_HIDE_KEY_PAD":
                if (keyPadLayout.isKeyboardVisible())
                    SupportUtils.hideKeyboard(searchEditText);
                break;
            case "load search var":

                animateSearchLayoutIn();
                break;

            case "ACTION_CLOSE_SUPPORT_VIEW":
                SupportUtils.voiceEnabled = false;
                mDrawerLayout.closeDrawer(GravityCompat.END);
                break;
            case "ACTION_ReOPEN_SUPPORT_VIEW":
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;

        }

    }

    /**
     * Clears the presenter's extras before copying, so extras from a previous open never survive.
     * Values that are not strings are dropped: {"pageType":"bill","state":105} leaves only
     * "pageType". syncPresenterState later reads "pageType" from here.
     */
    private void copyStringParams(HashMap<String, Object> map) {
        //Copy only string params
        mSupportSearchPresenter.extraParams.clear();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof String) {
                mSupportSearchPresenter.extraParams.put(entry.getKey(), entry.getValue().toString());
            }
        }
    }

    /**
     * Listening to {@code ChatRequest} Events.
     *
     * @param supportEvent {@code ChatRequest} Reference.
     */
    public void onEventMainThread(ChatRequest supportEvent) throws InterruptedException, ExecutionException {
        // When a getSupport model already exists and the request asks to ignore the initial
        // message while carrying a query, the query is posted as a user message and searched
        // directly instead of a page being requested.
        MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "SupportDataEvent " + supportEvent.getAction());
        switch (supportEvent.getAction()) {
            case "ACTON_LOAD_SUPPORT_CONTENT":
                if (!loadSupportIfNeeded()) {
                    mSupportSearchPresenter.setState(101);
                }
                updatePresenterPage();
                syncPresenterState();
                if (supportModel == null) {
                    mSupportSearchPresenter.postMessage(MessageFactory.createDateHeaderMessage());
                    mSupportSearchPresenter.initialize(supportEvent, eventBus,
                            MobileFirstApplication.getAppContext(), null);
                    MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "Call deflection record support open timeStamp");
                    CallDeflectionUtils.saveLongSharedPrefValue(getContext(), CallDeflectionUtils.CHATLASTACCESSTIME, System.currentTimeMillis());
                } else {
                    if (supportEvent.isIgnoreInitialMessage() && !TextUtils.isEmpty(supportEvent.getQueryString())) {
                        getEventBus().post(MessageFactory.createUserMessage(supportEvent.getQueryString()));
                        mSupportSearchPresenter.searchText(supportEvent.getQueryString(), "text", getActivity());
                    } else mSupportSearchPresenter.requestSupportPage(supportEvent);
                }
                mSupportSearchPresenter.setLastPageType(mSupportSearchPresenter.getCurrentPage());
                if (!SupportUtils.isChatEnded()) {
                    getCallButton().setVisibility(View.GONE);
                    endButton.setVisibility(View.VISIBLE);
                    // Unlike the SupportModuleEvent load path, this one also zeroes the unread
                    // count and resumes the chat.
                    SupportUtils.unreadCount = 0;
                    mSupportSearchPresenter.resumeChat();
                }
                break;
        }
    }

    /**
     * Splits "deep_linking_extra" on "&" and then "=", keeping the first two parts of each pair.
     * "a=1&b=2&c" yields {a=1, b=2}, because "c" has no value. A string without "&" yields an
     * empty map. The map is returned, and the saved entry cleared so it is used once, only when
     * the page type contains "openPanel"; otherwise the result is null and the entry stays.
     */
    public Map<String, String> getDeepLinkParams() {
        String saveBookmarkData = mvmPreferenceRepository.read("support_deeplink", null);
        if (!TextUtils.isEmpty(saveBookmarkData)) {
            Map<String, String> model = new Gson().fromJson(saveBookmarkData, Map.class);
            Map<String, String> linkParams = new HashMap<>();
            if (model.get("deep_linking_extra") != null) {
                String deepLinkParan = model.get("deep_linking_extra");
                if (deepLinkParan.contains("&")) {
                    String[] deepLinkParams = deepLinkParan.split("&");
                    for (String deepLinkParam : deepLinkParams) {
                        String[] param = deepLinkParam.split("=");
                        if (param.length > 1)
                            linkParams.put(param[0], param[1]);
                    }
                }
            }
            if (model.get("deep_linking_page_type") != null && model.get("deep_linking_page_type").
                    contains("openPanel")) {
                mvmPreferenceRepository.save("support_deeplink", null);
                return linkParams;
            }
        }
        return null;
    }

    /**
     * Registers here so events can arrive as soon as the view exists, before the first onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    /**
     * Re-registers on both buses and refreshes the presenter's page and payload each time the host
     * returns, since the visible page may have changed while the fragment was paused. The
     * chat-active check only logs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this))
            eventBus.register(this);

        if (!stickyEventBus.isRegistered(this))
            stickyEventBus.register(this);

        updatePresenterPage();
        syncPresenterState();
        scheduleDeepLinkReset();
        refreshNotifications();

        if (ChatManager3.getInstance().isChatActive() && ChatManager2.engagementId !=
                null) {
            log.e("SupportBaseFragment", "onResume to Enable APN");
        }
    }

    /**
     * Hides the notification bar when notifications are enabled.
     */
    private void refreshNotifications() {
        // Notifications being enabled hides the notification bar; otherwise the bar is left
        // untouched.
        if (notificationChecker.areNotificationsEnabled()) {
            hideNotificationBar();
        }
    }

    /**
     * Runs only when the presenter holds a current support model, and then shows the search layout
     * after 6000 ms.
     */
    private void scheduleDeepLinkReset() {
        boolean requestPending = mSupportSearchPresenter != null
                && mSupportSearchPresenter.currentSupportModel != null;
        if (requestPending) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateSearchLayoutIn();
                }
            }, 6000);
        }
    }

    /**
     * Registers the current page with the presenter.
     */
    private void updatePresenterPage() {
        // Takes the page from the host activity's current fragment, or empty strings when there is
        // none. A NullPointerException, for instance when no activity is attached, is logged and
        // leaves the page unchanged.
        try {
            BaseFragment baseFragment = ((BaseActivity) getActivity()).getCurrentFragment();
            if (baseFragment != null) {
                mSupportSearchPresenter.setCurrentPage(baseFragment.getPageType(), baseFragment.getParentPage());

            } else {
                mSupportSearchPresenter.setCurrentPage("", "");
            }
        } catch (NullPointerException e) {
            log.e("SupportBaseFragment", "Exception in resuming mf support fragment");
        }
    }


    /**
     * The payload from the current fragment is passed only when that fragment's page type matches
     * the presenter's page, ignoring case. On the bill-shock page the activity's bill-shock extras
     * replace the payload, and a "callBack" value is posted as JavaScript for the webview. On any
     * page other than the bill-shock details page those extras are cleared, so they carry over
     * only to that details page.
     */
    private void syncPresenterState() {
        try {
            if (mSupportSearchPresenter.extraParams != null) {
                String pageName = mSupportSearchPresenter.extraParams.get("pageType");
                if (!TextUtils.isEmpty(pageName)) {
                    mSupportSearchPresenter.setCurrentPage(pageName, "");
                }
            }
            BaseFragment baseFragment = ((BaseActivity) getActivity()).getCurrentFragment();
            if (baseFragment != null && !TextUtils.isEmpty(baseFragment.getPageType()) &&
                    baseFragment.getPageType().equalsIgnoreCase(mSupportSearchPresenter.getCurrentPage())) {
                mSupportSearchPresenter.setSupportPayload(baseFragment.getSupportPayload());

            } else {
                mSupportSearchPresenter.setSupportPayload(null);
            }

            if (mSupportSearchPresenter.getCurrentPage().equalsIgnoreCase(mSupportSearchPresenter.getBillShockPageType())) {
                if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getBillShockExtras() != null) {
                    mSupportSearchPresenter.setSupportPayload((HashMap) ((BaseActivity) getActivity()).getBillShockExtras());
                    Log.e("SupportBaseFragment", "setSupportHash: " + ((BaseActivity) getActivity()).getBillShockExtras().size());
                    if (((BaseActivity) getActivity()).getBillShockExtras().containsKey("callBack")) {
                        eventBus.post(new RunJavascriptOnWebviewEvent((String) ((BaseActivity) getActivity()).getBillShockExtras().get("callBack")));
                    }
                }
            } else if (!mSupportSearchPresenter.getCurrentPage().equalsIgnoreCase(mSupportSearchPresenter.getBillShockDetailsPageType()) && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getBillShockExtras() != null) {
                ((BaseActivity) getActivity()).setBillShockExtras(null);
            }
        } catch (NullPointerException e) {
            log.e("SupportBaseFragment", "Exception in resuming mf support fragment");
        }
    }


    /**
     * Pausing clears the remote views, unmutes audio and resets the voice UI to state 0. Listening
     * is stopped only while voiceState is 1. The buses stay registered, so events still arrive
     * until onDetach.
     */
    @Override
    public void onPause() {
        super.onPause();
        RemoteLog.debug("MFSupportFragment onPause called");
        RemoteViewManager.applyToViews(null, false, getContext());
        SupportTonePlayer.INSTANCE.muteAudio(false);
        setVoiceUiState(0);
        if (ChatManager3.getInstance().isChatActive() &&
                ChatManager2.engagementId != null) {
            log.e("SupportBaseFragment", "On Pause to Enable APN");
        }
        if (voiceState == 1) {
            stopVoiceInput(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RemoteLog.debug("MFSupportFragment onStop called");
        RemoteViewManager.applyToViews(null, false, getContext());
    }

    /**
     * The only place the fragment leaves both buses. Each unregister is guarded, since
     * registration may not have happened.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        RemoteLog.debug("MFSupportFragment onDetach called");
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
        if (stickyEventBus.isRegistered(this)) stickyEventBus.unregister(this);
    }


    /**
     * Listening to {@code ActionMapModel} Events.
     *
     * @param actionMapModel  {@code ActionMapModel} Reference.
     */
    public void onEventMainThread(ActionMapModel actionMapModel) {
        // Tries three routes in order. A page type present in the response map from the last
        // response publishes the cached response; otherwise a string resource cached under that
        // page type key sends the action to the host activity's presenter; otherwise the search
        // presenter executes it.
        if (responseMap != null && responseMap.containsKey(actionMapModel.getPageType())) {
            mSupportSearchPresenter.publishResponseEvent(
                    responseMap.get(actionMapModel.getPageType()));
        } else if (MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().findStringResourceByKey(new Key(actionMapModel.getPageType())) != null) {
            ((BaseActivity) getActivity()).atomicBasePresenter.executeAction(actionMapModel);
        } else {
            mSupportSearchPresenter.executeAction(actionMapModel);
        }

    }

    /**
     * Scrolls the Recycler view to the item before the event's adapter position.
     *
     * @param actionMessage {@code ScrollPositionEvent} Reference.
     */
    public void onEventMainThread(ScrollPositionEvent actionMessage) {
        // Scrolls to the item one before the reported position: adapter position 5 scrolls to 4.
        // Position 0 gives -1, which is ignored, so the pending flag stays set for a later event.
        int position = actionMessage.getAdapterPosition();
        position--;
        if (scrollPending) {
            if (position >= 0) {
                mRecyclerView.scrollToPosition(position);
                scrollPending = false;
            }
        }

    }

    /**
     * Listening to {@code ChatRequestData} Events.
     *
     * @param chatResponseEvent {@code ChatRequestData} Reference.
     */
    public void onEventMainThread(ChatRequestData chatResponseEvent) {
        // Ignores any data that is not an MFSupportModel. The response's page map replaces
        // responseMap, which the ActionMapModel handler consults.
        log.d("SupportBaseFragment", " Got SupportEvent ");
        if (chatResponseEvent.getData() instanceof MFSupportModel) {
            MFSupportModel mfSupportModel = (MFSupportModel) chatResponseEvent.getData();

            responseMap = mfSupportModel.getPageMap();

            showIvrCallButton(mfSupportModel);

            supportController.setSupportModel(mfSupportModel);

            GetSupportPageModel supportPageModel = mfSupportModel.getSupportPageModel();
            String header = mfSupportModel.getHeader();
            // An empty header keeps the previous title.
            if (!TextUtils.isEmpty(header)) {
                titleTextView.setText(header);
            }
            if (supportPageModel != null) {
                //Updating the UI Flag from Server
                if (mfSupportModel.getSupportPageModel().isShowVoiceToTextIcon())
                    micButton.setVisibility(View.VISIBLE);

                // With a query and the ignore flag, the query is sent only after the chat has
                // ended; during a live chat nothing more happens for this response.
                if ( chatResponseEvent.isIgnoreInitialMessage() && !TextUtils.isEmpty(chatResponseEvent.getQueryString())) {
                    if(SupportUtils.isChatEnded()) {
                        getEventBus().post(MessageFactory.createUserMessage(chatResponseEvent.getQueryString()));
                        mSupportSearchPresenter.searchText(chatResponseEvent.getQueryString(), "text", getActivity());
                    }
                } else {
                    // A logged-in flag is copied into the presenter's current model, when there is
                    // one, before the logged-in data is sent.
                    if (mfSupportModel.getModuleModel() != null && mfSupportModel.getModuleModel().isUserLoggedIn()) {
                        if (mSupportSearchPresenter.currentSupportModel != null) {
                            mSupportSearchPresenter.currentSupportModel.getModuleModel().setUserLoggedIn(mfSupportModel.getModuleModel().isUserLoggedIn());
                        }
                        mSupportSearchPresenter.sendLoggedInData();
                    } 
                    // Only a "getSupport" page is kept as supportModel, which switches later load
                    // events to requestSupportPage.
                    if (supportPageModel.getPageType().equalsIgnoreCase("getSupport")) {
                        supportModel = mfSupportModel;
                        long msgId;
                        SupportModuleModel moduleModel = mfSupportModel.getModuleModel();
                        if (moduleModel != null) {
                            if (supportController.getLastNextMsgId() == -1 || mSupportSearchPresenter.shouldReloadMessages()) {
                                msgId = moduleModel.getStartMsgId();
                            }
                            // The last message id is reset to -1 before the adapter selects the
                            // start message, so the presenter starts tracking from the beginning.
                            mSupportSearchPresenter.setLastMessageId(-1);
                            supportController.handleMessageSelected(moduleModel.getStartMsgId());
                        }
                    } else if (mfSupportModel.getUnifiedSupportPageModel() != null) {
                        // A unified page with a bot response binds the form validator before the
                        // widgets are added, so their fields are already registered when the first
                        // validation runs.
                        if (mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel() != null
                                && mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel() != null) {
                            bindFormValidator(mfSupportModel);
                            renderBotWidgets(mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getWidgets(),
                                    mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getHeader(),
                                    mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getBehaviors());
                        }
                    } else {
                        // Other page types load search results starting from the module's start
                        // message id, when there is a module.
                        SupportModuleModel moduleModel = mfSupportModel.getModuleModel();
                        if (moduleModel != null)
                            supportController.loadSearchMessage(moduleModel.getStartMsgId());
                    }
                }

            } else if (mfSupportModel.getUnifiedSupportPageModel() != null
                    && mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel() != null
                    && mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel() != null) {

                // With no support page model, only a unified bot response is rendered; any other
                // response does nothing more here.
                bindFormValidator(mfSupportModel);
                renderBotWidgets(mfSupportModel.getUnifiedSupportPageModel().
                        getSupportTemplateModel().getBotResponseModel().getWidgets(),
                        mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getHeader(),
                        mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getBehaviors());

            }
        }
    }
    /**
     * Runs in a fixed order: pre-display behaviors, the header, each widget, then post-display
     * behaviors. Every item is added to the shared list even when it is not displayed, which keeps
     * the widgets at the end of that list for the form callbacks' position math.
     */
    protected void renderBotWidgets(List<MessageListModel> messageModels, BotHeaderModel botHeaderModel, BehaviorsModel behaviorsModel){
        if(behaviorsModel != null && behaviorsModel.getPreDisplay() != null){
            handleBehaviors(behaviorsModel.getPreDisplay());
        }

        if(botHeaderModel != null) {
            SupportMessageList2.getInstance().addMessage(botHeaderModel);
            // Processing uses the application context rather than the activity, unlike the
            // MessageListModel handler.
            if (mSupportSearchPresenter != null && !TextUtils.isEmpty(botHeaderModel.getType())) {
                if (mSupportSearchPresenter.shouldDisplayMessage(botHeaderModel))
                    mSupportSearchPresenter.processMessage(botHeaderModel,
                            botHeaderModel.getType(),
                            MobileFirstApplication.getAppContext());
            }
        }

        if(messageModels != null) {
            for (int i = 0; i < messageModels.size(); i++) {
                SupportMessageList2.getInstance().addMessage(messageModels.get(i));
                if (mSupportSearchPresenter != null && !TextUtils.isEmpty(messageModels.get(i).getType())) {
                    if (mSupportSearchPresenter.shouldDisplayMessage(messageModels.get(i)))
                        mSupportSearchPresenter.processMessage(messageModels.get(i),
                                messageModels.get(i).getType(),
                                MobileFirstApplication.getAppContext());
                }
            }
        }

        if(behaviorsModel != null && behaviorsModel.getPostDisplay() != null){
            handleBehaviors(behaviorsModel.getPostDisplay());
        }
    }

    /**
     * Dispatches on the behavior name and casts the model to the matching type, so a name must
     * arrive with its own model class. Unknown names are skipped, and each behavior gets a new
     * handler bound to the presenter.
     */
    private void handleBehaviors(List<BaseBehaviorModel> behaviorModels){
        for(BaseBehaviorModel behaviorModel : behaviorModels){
            switch(behaviorModel.getBehaviorName()){
                case "enableTextField":
                    new EnableTextFieldHandler().handleEnableTextField((EnableTextFieldBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                case "getMenu":
                    new GetMenuHandler().handleGetMenu((GetMenuBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                case "openDatePicker":
                    new OpenDatePickerHandler().handleOpenDatePicker((OpenDatePickerBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                case "openMonthYearPicker":
                    new OpenMonthYearPickerHandler().handleOpenMonthYearPicker((OpenMonthYearPickerBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                case "botAudio":
                    new BotAudioHandler().handleBotAudio((BotAudioBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                case "backgroundCall":
                    new ActionConverterHandler().handleBackgroundCall((BackgroundCallBehaviorModel)behaviorModel, mSupportSearchPresenter);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A model can be both a field container and an action container; it then registers with the
     * validator both ways.
     */
    protected void registerModelWithFormValidator(BaseModel baseModel) {
        if (baseModel instanceof FormFieldContainer) {
            ((FormFieldContainer) baseModel).registerField(getFormValidator());
        }
        if (baseModel instanceof FormActionContainer) {
            ((FormActionContainer) baseModel).registerAction(getFormValidator());
        }
    }

    /**
     * Empties every list, map, rule set and callback, so the fields and actions of earlier widgets
     * stop triggering row updates.
     */
    protected void resetFormValidator() {
        formValidator.getActionList().clear();
        formValidator.getfieldMap().clear();
        formValidator.getRadioFieldMap().clear();
        formValidator.getFormRules().clear();
        formValidator.setUpdateAllAction(null);
        formValidator.setFormFieldUpdateAction(null);
        formValidator.setFormActionUpdateAction(null);
    }

    protected AtomicFormValidator getFormValidator() {
        return formValidator;
    }

    /**
     * Returns without touching the validator unless the adapter and the whole chain down to the
     * widget list are present. Otherwise the validator is reset, each widget's molecule is
     * registered, the callbacks are attached, and fields are validated at once only when form
     * rules exist.
     */
    protected void bindFormValidator(MFSupportModel mfSupportModel) {
        if (supportController == null || mfSupportModel == null || mfSupportModel.getUnifiedSupportPageModel() == null
                || mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel() == null
                || mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel() == null
                || mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getWidgets() == null)
            return;

        final List<MessageListModel> moleculeIdList = mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getBotResponseModel().getWidgets();
        resetFormValidator();
        for (int i = 0; i < moleculeIdList.size(); i++) {
            registerModelWithFormValidator(moleculeIdList.get(i).getMolecule());
        }

        // The callbacks capture this response's widget list, so their row positions refer to these
        // widgets until the next bind.
        formValidator.setFormActionUpdateAction(s -> onFormActionUpdate(moleculeIdList, s));
        formValidator.setFormFieldUpdateAction(s -> onFormFieldUpdate(moleculeIdList, s));
        formValidator.setUpdateAllAction(()-> notifyDataChanged());
        if(mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getFormRuleModelList() != null) {
            formValidator.setFormRules(mfSupportModel.getUnifiedSupportPageModel().getSupportTemplateModel().getFormRuleModelList());
            formValidator.validateFields();

        }
    }

    /**
     * Maps a widget index to an adapter row assuming the widgets are the last entries of the
     * shared list. With 12 messages, 3 widgets and a match at i=1, it refreshes row 12-3+1=10. A
     * widget with several matching actions is refreshed once per match. A null action returns at
     * once.
     */
    private Unit onFormActionUpdate(List<MessageListModel> moleculeLis, String action) {
        if (action == null) return null;
        for (int i = 0; i < moleculeLis.size(); i++) {
            if (moleculeLis.get(i) == null || !(moleculeLis.get(i).getMolecule() instanceof FormActionContainer)) continue;
            for (FormAction formAction : ((FormActionContainer) moleculeLis.get(i).getMolecule()).getAction()) {
                if (action.equals(formAction.getGroupName())) {
                    supportController.notifyItemChanged(SupportMessageList2.getInstance().size()-moleculeLis.size()+i);
                }
            }
        }
        return null;
    }

    /**
     * Uses the same row math as onFormActionUpdate, but matches on field keys instead of action
     * group names.
     */
    private Unit onFormFieldUpdate(List<MessageListModel> moleculeLis, String field) {
        if (field == null) return null;
        for (int i = 0; i < moleculeLis.size(); i++) {
            if (moleculeLis.get(i) == null || !(moleculeLis.get(i).getMolecule() instanceof FormFieldContainer)) continue;
            for (FormField formField : ((FormFieldContainer) moleculeLis.get(i).getMolecule()).getFields()) {
                if (field.equals(formField.getFieldKey())) {
                     supportController.notifyItemChanged(SupportMessageList2.getInstance().size()-moleculeLis.size()+i);
                }
            }
        }
        return null;
    }

    /**
     * Redraws every row when the validator asks for a full update.
     */
    private Unit notifyDataChanged() {
        supportController.notifyDataSetChanged();
        return null;
    }

    /**
     * Show IvrLink or Call Back Button.
     *
     * @param mfSupportModel Model onject
     */
    public void showIvrCallButton(MFSupportModel mfSupportModel) {
        // Does anything only when the button map has "ivrCallRep". Its action is stored as the
        // button's tag for onClick. The button is made visible only when the chat has ended;
        // otherwise its text and tag are set but its visibility is unchanged.
        if (mfSupportModel.getSupportPageModel() != null && mfSupportModel.getSupportPageModel().getButtonMap() != null && mfSupportModel.getSupportPageModel().getButtonMap().size() > 0) {
            if ( mfSupportModel.getSupportPageModel().getButtonMap().containsKey("ivrCallRep")) {
                Action action = mfSupportModel.getSupportPageModel().getButtonMap().get("ivrCallRep");
                getCallButton().setTag(action);
                getCallButton().setText(action.getTitle());
                if(SupportUtils.isChatEnded()){
                    getCallButton().setVisibility(View.VISIBLE);
                }
                getCallButton().setOnClickListener(this);
            }
        }
    }

    /**
     * Listening to {@code MFSupportModel} Events.
     *
     * @param supportModel {@code MFSupportModel} Reference.
     */
    public void onEventMainThread(MFSupportModel supportModel) {
        // Stores the response in the presenter and then reuses the ChatRequestData path, so both
        // kinds of event render the same way.
        log.d("SupportBaseFragment", " Got SupportResponse ");
        MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "Support specail Fragment");
        mSupportSearchPresenter.supportModel = supportModel;
        onEventMainThread(new
                ChatRequestData(supportModel));
    }

    /**
     * Listening to {@code ActionMessage} Events.
     *
     * @param chatResponseEvent {@code ActionMessage} Reference.
     */
    public void onEventMainThread(ActionMessage chatResponseEvent) {
        log.d("SupportBaseFragment", " Got SupportChatResponseEvent ");
        switch (chatResponseEvent.getAction()) {

            // All three actions run the same teardown. The sign-out handler posts "CloseFull chat"
            // to reach it.
            case "Action_FINISH":
            case "ACTION_CHAT_END":
            case "CloseFull chat":
                SupportUtils.unreadCount = 0;
                ChatManager3.getInstance().endChat();
                endButton.setEnabled(true);
                endButton.setVisibility(View.GONE);
                chatTranscriptMessage.setVisibility(View.GONE);
                ChatManager2.engagementId = null;
                ChatManager2.showChatHistory = false;
        }
    }

    /****
     * Handling Chat Transcript Link.
     *
     * @param v {@code View} reference
     */
    @Override
    public void onClick(View v) {

        // The end button pauses, clears the stored secure value and ends the chat, hiding itself
        // and the transcript link. The transcript link runs the "sendChatTranscript" action from
        // the presenter's current model.
        int id = v.getId();
        if (id == R.id.button_end) {
            isPaused = true;
            AppPreferences.clearSecureValue();
            ChatManager3.getInstance().endChat();
            endButton.setEnabled(true);
            endButton.setVisibility(View.GONE);
            chatTranscriptMessage.setVisibility(View.GONE);
        } else if (v == chatTranscriptMessage) {
            log.d("SupportBaseFragment", " Click on mChatTransView ");
            Action action = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap().get("sendChatTranscript");
            mSupportSearchPresenter.executeAction(action);
        }

        //Analytics
        String analyticsTag = null;
        if (!TextUtils.isEmpty(analyticsTag)) {
            HashMap analyticsData = new HashMap<>();
            analyticsData.put("vzdl.page.linkName", analyticsTag);
            analyticsData.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + analyticsTag);
            getAnalyticsUtil().trackAction(analyticsTag, analyticsData);
        } else if (id == R.id.button_call) {
            mSupportSearchPresenter.executeAction((Action) v.getTag());
            getCallButton().setVisibility(View.GONE);
        }

    }


    /**
     * Maps recognizer state 5 to icon 12 and state 2 to icon 11; other states change nothing.
     */
    public void onEventMainThread(VoiceActionEvent actionEvent) {
        if (actionEvent != null) {
            switch (actionEvent.getState()) {
                case 5:
                    log.d("SupportBaseFragment", "VoiceRecognitionState.STATE_VOICE_BEGIN");
                    updateVoiceStateIcon(12);
                    break;

                case 2:
                    log.d("SupportBaseFragment", "VoiceRecognitionState.READY");
                    updateVoiceStateIcon(11);
                    break;
            }
        }
    }

    public void onEventMainThread(ErrorInfo4 actionEvent) {
        String action = actionEvent.getAction();
        MobileFirstApplication.getLogHandler().d("SpeechR", action);
        switch (action) {
            // A result with options shows its first option in both the field and the transcription
            // view and marks a voice submit as pending. When logged in, it also switches to icon
            // 16 after 1000 ms and sends the text with source "voice". A result with no options
            // resets the mic and the voice UI instead.
            case "onResponseReceived":
                log.d("SupportBaseFragment", " Got VoiceOutputEvent ::VoiceOutputEvent.ACTION_RECEIVED_RESPONSE ");
                searchEditText.setText("");
                searchEditText.setEnabled(true);

                if (actionEvent.getOptions() != null && actionEvent.getOptions().size() > 0){
                    searchEditText.stopAnimation();
                    voiceSubmitPending = true;
                    voiceTranscriptionView.setVisibility(View.VISIBLE);
                    searchEditText.startAnimation(actionEvent.getOptions().get(0), true);
                    voiceTranscriptionView.startAnimation(actionEvent.getOptions().get(0), true);
                    updateVoiceStateIcon(13);
                    if (SupportConstants.isLoggedIn) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateVoiceStateIcon(16);
                                sendSearchText("voice");
                            }
                        }, 1000);
                    }

                    micButton.setVoiceState(3);
                } else {
                    micButton.setVoiceState(1);
                    setVoiceUiState(0);
                }
                break;
            // Partial results update both views as they stream in, without submitting anything.
            case "onPartialResponse":
                log.d("SupportBaseFragment", " Got VoiceOutputEvent ::VoiceOutputEvent.ACTION_RECEIVED_PARTIAL_RESPONSE ");
                voiceTranscriptionView.setVisibility(View.VISIBLE);
                searchEditText.startAnimation(actionEvent.getDetail(), true);
                voiceTranscriptionView.startAnimation(actionEvent.getDetail(), true);
                break;
            case "ACTION_VOICE_CANCEL":
                stopVoiceInput(false);
                break;
            // Error codes 111 and 6 pick tone 114, and all others pick 115. Both the tone and the
            // delayed flag reset happen only when logged in, while the field and mic reset below
            // happen in every case.
            case "audioRecordingError":
                log.d("SupportBaseFragment", " Got VoiceOutputEvent ::VoiceOutputEvent.ACTION_RECEIVED_ERROR ");
                if(voiceInputManager != null) {
                    voiceInputManager.stopListening();
                }
                if (SupportConstants.isLoggedIn) {
                    int toneId;
                    if (actionEvent != null && (actionEvent.getErrorCode() == 111
                            || actionEvent.getErrorCode() == 6)) {
                        toneId = 114;
                    } else {
                        toneId = 115;
                    }

                    SupportTonePlayer.INSTANCE.scheduleTone(toneId, 250);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SupportBaseFragment.voiceCloseRequested = false;
                            SupportUtils.sessionExpired = true;
                            setVoiceUiState(0);
                        }
                    }, 500);
                }
                // Force reinitialization of interface to initialize the next speech recognition listener
                if (voiceInputManager == null) {
                    // Rebuilds the controller if onDestroy has already nulled it, so the next
                    // listening session has a controller bound to the bus.
                    voiceInputManager = new SpeechRecognizerController();
                    voiceInputManager.initialize(getContext(), getEventBus(), mSupportSearchPresenter);
                }

                searchEditText.setText("");
                voiceTranscriptionView.setText("");
                micButton.setVoiceState(1);
                searchEditText.setEnabled(true);
                menuButton.setVisibility(View.VISIBLE);
                break;


            case "ACTION_VOICE_INPUT_LOADED":
                log.d("SupportBaseFragment", " Got VoiceOutputEvent ::VoiceOutputEvent.ACTION_VOICE_INPUT_LOADED ");

                // Resets the field and mic only when the mic is in state 4.
                if (micButton.getVoiceState() == 4) {
                    searchEditText.setText("");
                    searchEditText.setEnabled(true);

                    micButton.setVoiceState(1);
                }
                break;

            default:
                // Any other action only re-enables the input field.
                searchEditText.setEnabled(true);
                break;
        }
    }

    /**
     * Clears the support state on sign out.
     *
     * @param signOutEvent {@code SignOutEvent2} Reference.
     */
    public void onEventMainThread(SignOutEvent2 signOutEvent) {
        // Clears the shared message list and the presenter's flags, so the next load initializes
        // the profile again. If a chat is still going, posting "CloseFull chat" runs the
        // ActionMessage teardown.
        log.d("SupportBaseFragment", " Got OnSignOutEvent ");
        SupportMessageList2.getInstance().clear();
        SupportConstants.lastMessage = "";
        if (ChatManager3.getInstance().chatClient != null) {
            ChatManager3.getInstance().chatClient.endChatSession();
        }
        mRecyclerView.removeAllViews();
        mSupportSearchPresenter.profileInitialized = false;
        mSupportSearchPresenter.supportLoaded = false;
        supportPageModel = null;
        supportModel = null;
        if (!SupportUtils.isChatEnded()) {
            getEventBus().post(new ActionMessage("CloseFull chat"));
        }
    }

    /**
     * Listening to {@code JsonHolder} Events.
     *
     * @param jsonEvent {@code JsonHolder} Reference.
     */
    public void onEventMainThread(JsonHolder jsonEvent) {
        // Forwards web data to the chat client only while a chat is going; once the chat has ended
        // the event is dropped.
        if (SupportUtils.isChatEnded()) {
            return;
        }
        log.d("SupportBaseFragment", " Data Pass from Web ");
        ChatManager3.getInstance().chatClient.sendDataPass(jsonEvent.getJson());
    }

    /**
     * Listening to {@code PageTypePair} Events.
     *
     * @param signOutEvent {@code PageTypePair} Reference.
     */
    public void onEventMainThread(PageTypePair signOutEvent) {
        // Only pages whose parent is "gridwall" (any case) are recorded. "webPunchOut" is added to
        // the trail and to lastPageType but is not reported to the presenter.
        log.d("SupportBaseFragment", " Got OnNewPageResumed " + signOutEvent.parentPageType);
        if (signOutEvent.parentPageType != null && signOutEvent.parentPageType.equalsIgnoreCase("gridwall")) {
            lastPageType = signOutEvent.pageType;
            pageTrail = pageTrail + "," + signOutEvent.pageType;
            if (signOutEvent.pageType != null && !signOutEvent.pageType.equalsIgnoreCase("webPunchOut")) {
                mSupportSearchPresenter.trackVisitedPage(signOutEvent.pageType);
            }
        }
    }

    /**
     * Listening to {@code ActionCodeHolder} Events.
     *
     * @param actionEvent {@code ActionCodeHolder} Reference.
     */
    public void onEventMainThread(ActionCodeHolder actionEvent) {
        log.d("SupportBaseFragment", " Got SupportKeypadEvent ");
        switch (actionEvent.getAction()) {

            // Code 3 hides the keyboard, code 2 switches the field to phone input and then shows
            // it, and code 1 only shows it. The phone input type stays set after code 2.
            case 3:
                SupportUtils.hideKeyboard(searchEditText);
                break;

            case 2:
                searchEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                // falls through to show the keyboard

            case 1:
                SupportUtils.showKeyboard(searchEditText);
                break;
        }
    }

    /**
     * Keeps the review cart response of a purchased product.
     *
     * @param productEvent {@code ResponseHolder5} Reference.
     */
    public void onEventMainThread(ResponseHolder5 productEvent) {
        // A cart response is fully handled by handleCartResponse. Any other response is kept in
        // SupportUtils only when it is a review-cart response.
        log.d("SupportBaseFragment", " Got OnProductPurchased ");
        BaseResponse response = productEvent.response;
        if (!handleCartResponse(response)) {
            if (response instanceof ReviewCartResponseModel) {
                SupportUtils.reviewCartResponse = (ReviewCartResponseModel) response;
            }
        }
    }

    /**
     * Handling Cart ResoponseModel
     *
     * @return true if the response is a cart response
     */
    private boolean handleCartResponse(BaseResponse response) {
        // Returns true for every CartResponseModel, even when device details are missing or an
        // exception is caught. In those cases the presenter's cart listener is left unchanged.
        if (response instanceof CartResponseModel) {
            log.d("SupportBaseFragment", "Got Event From Shop - Added To Cart.");
            try {
                boolean salesReadyChanged = true;
                ChatListener chatListener = new ChatListener();
                ChatListener.Builder builder = chatListener.getBuilder();
                CartResponseModel cartResponseModel = (CartResponseModel) response;
                if (cartResponseModel.getModuleMap() != null && cartResponseModel.getModuleMap().getCartDeviceDetails() != null) {
                    CartDeviceDetailsModel detailsModel = cartResponseModel.getModuleMap().getCartDeviceDetails();

                    builder.getCartInfo().setPageType(cartResponseModel.getPageType());
                    // Sent as text: two devices give "2".
                    builder.getCartInfo().setDeviceCount(detailsModel.getDevices().size() + "");
                    // Overwrites the page type set two lines above, so the cart info ends up
                    // carrying the page type recorded from PageTypePair.
                    builder.getCartInfo().setPageType(lastPageType);

                    CartDevicesModel cartDevicesModel = null;
                    for (int i = 0; i < detailsModel.getDevices().size(); i++) {
                        cartDevicesModel = detailsModel.getDevices().get(i);
                        builder.getCartInfo().getDeviceList().add(new CartDeviceItem(cartDevicesModel.getDeviceTitle(), cartDevicesModel.getFinanceTerm(), cartDevicesModel.getCategory()));
                    }

                    // Counts as changed when there is no earlier listener or when the cart keys
                    // differ, ignoring case. The new listener replaces the old one either way.
                    salesReadyChanged = mSupportSearchPresenter.cartChatListener == null || !chatListener.getBuilder().getCartInfo().getCartKey().equalsIgnoreCase(mSupportSearchPresenter.cartChatListener.getBuilder().getCartInfo().getCartKey());
                    log.d("SupportBaseFragment", "Request For Data Pass For Sales Ready..");
                    mSupportSearchPresenter.cartChatListener = chatListener;
                    // Sends the sales data pass after 1000 ms, and only when a chat is going, the
                    // cart has changed and a client exists.
                    if (ChatManager3.getInstance().isChatActive() && !SupportUtils.isChatEnded() && salesReadyChanged && ChatManager3.getInstance().chatClient != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MobileFirstApplication.getLogHandler().d("SupportBaseFragment", "Re concting -----");
                                ChatManager3.getInstance().chatClient.sendDataPassForSales();
                            }
                        }, 1000);
                    }
                }


            } catch (Exception ex) {
                log.d("SupportBaseFragment", "Creating Support Fragment Instance");
            }
            return true;
        }
        return false;
    }


    /**
     * Receiving permission result.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to the superclass before looking at request code 1001.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1001:

                if (grantResults.length == 1) {
                    int permResult = grantResults[0];
                    switch (permResult) {
                        case PackageManager.PERMISSION_GRANTED: {
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * The first call creates an engine only to read the default engine name, shuts it down, and
     * creates the working engine bound to that default with this fragment as its listener. A null
     * speech returns after that setup. QUEUE_ADD plays each utterance after any already queued.
     */
    public void speakText(String speech) {
        log.d("SupportBaseFragment", "TTS speech content " + speech);
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(MobileFirstApplication.getAppContext(), this);
            String defaultEngine = textToSpeech.getDefaultEngine();
            textToSpeech.shutdown();
            textToSpeech = new TextToSpeech(MobileFirstApplication.getAppContext(), this, defaultEngine);
        }
        if (textToSpeech != null) {
            if (speech == null) {
                return;
            }
            count++;
            textToSpeech.speak(speech, TextToSpeech.QUEUE_ADD, null, utteranceIdKey);
        }
    }
}
