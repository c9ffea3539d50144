/*
 * Builds the support-chat requests (initial support page, menu, search text, page actions, form
 * submits, click logging) and sends them through the request executor. Callback fields route each
 * response back to the chat UI on the event buses. Every send path first creates a fresh
 * pendingResponse; a callback fills it with the returned model, posts it and sets it back to null.
 * While a live chat is connected and not ended, typed text goes to the chat client, and only
 * "mfchatnode" actions are sent, to that client's base URL. Typed searches pass through
 * searchRequestQueue, which supportPageCallback and tryShowMessage drain one entry at a time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.request.atomic.AtomicFormRequest;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel;
import com.cybemex.mobilefirst.support.models.SupportMessageList;
import com.cybemex.mobilefirst.support.net.response.ChatHistoryResponse;
import com.cybemex.mobilefirst.support.net.response.TypeAheadResponse;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Module;

/**
 * Keeps three support models with different roles. supportModel is the latest page from
 * supportPageCallback and is searched first for message ids. currentSupportModel drives the chat
 * window and click logging. menuSupportModel holds only the menu response. Before any request
 * method runs, supportView, context and eventBus must be set; most paths dereference them without
 * a null check.
 */
@Module
public class SupportSearchRequestPresenter extends BaseChatManager {
    protected static SupportSearchRequestPresenter instance;
    public Context context;
    public SupportMessageAdapter supportHelper;
    /**
     * Receives call-button, voice-icon and input-state updates, and supplies deep-link params and
     * the hosting activity. Must be non-null before initialize, requestSupportPage or
     * applySupportPayload runs.
     */
    public MfSupportFragment supportView;
    /*Only used for storing id and wether it is consumed or not*/
    public MFSupportModel supportModel;
    /*Used to Handle Current Chat Window State*/
    public MFSupportModel currentSupportModel;
    /*Model returned by the getSupportMenu request*/
    public MFSupportModel menuSupportModel;
    /**
     * Both MFSupportModel callbacks clear this map when a page arrives. sendSearchRequest attaches
     * it to the search action when it is non-empty. A "getSupportConfig" entry equal to "yes"
     * (case ignored) makes the default page action getSupportConfig instead of getSupport.
     */
    public Map<String, String> extraParams = new HashMap<String, String>();
    /**
     * handleChatHistory reads and updates this list for every engagement, so it must be set before
     * any chat-history response arrives.
     */
    public ChatMessageList<SupportMessageList> chatHistoryMap;
    /**
     * Only one request context exists at a time. Each new send overwrites it, and a callback posts
     * it and then clears it. When a response arrives after a later send has already replaced it,
     * the response is posted in the later request's context.
     */
    protected ChatRequestData pendingResponse;
    protected SearchState searchState = new SearchState();
    protected String currentPageType;
    /**
     * Holds typed searches that are waiting for an answer. supportPageCallback removes one entry
     * after each response it handles. tryShowMessage sends the next entry when a message id cannot
     * be found.
     */
    protected PendingRequestQueue searchRequestQueue;
    /**
     * Copied into outgoing search state only when it equals "true" with case ignored. Any other
     * value, including null, leaves the request's flag unset.
     */
    protected String chatTransferFlag = null;
    /**
     * Sent with page and init requests through SearchRequest2.setState. isChatActive reports true
     * only for the value 101.
     */
    protected int currentState;
    /**
     * When non-null, applySupportPayload merges these entries into an action's extra params before
     * the action is sent.
     */
    protected HashMap<String, String> supportPayload;
    /**
     * Lets requestSupportPage send again for a page type that matches lastPageType. Without it,
     * asking for the same page twice is skipped.
     */
    protected boolean forceRefresh = false;
    /**
     * When true, requestSupportPage sends nothing and resets it to false, so only one call is
     * skipped per set.
     */
    protected boolean inProgress = false;
    protected String lastPageType;
    com.cybemex.mobilefirst.core.models.Callback<Exception> emptyErrorCallback = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception data) {
            // Errors are ignored here.
        }
    };

    /**
     * Used as the failure callback by most request paths. It queues removal of the loading bubble
     * and then, after the same 2000 ms, a bot error bubble. Both runnables are posted to the
     * calling thread's looper with equal delays, so the removal queued first runs first.
     */
    com.cybemex.mobilefirst.core.models.Callback<Exception> errorCallback = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception data) {
            removeProgressBar();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Context appContext = MobileFirstApplication.getAppContext();
                    // The error text depends on connectivity when the runnable runs, not when the
                    // failure happened. Without a direct connection the localized connection-lost
                    // string is shown; otherwise the bubble is created with an empty text.
                    if (!DeviceUtils5.isDirectConnectivityAvailable(appContext)) {
                        MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage(appContext.getString(R.string.connection_lost));
                        eventBus.post(uiMsgEvent);
                    } else {
                        MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage("");
                        eventBus.post(uiMsgEvent);
                    }
                }
            }, 2000);
        }
    };
    /**
     * Handles type-ahead suggestions. Suggestion responses are wrapped and posted on eventBus, and
     * chat-history responses are merged. Anything else is only logged. Unlike supportPageCallback,
     * it never removes an entry from searchRequestQueue.
     */
    com.cybemex.mobilefirst.core.models.Callback<BaseResponse> typeAheadCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "" + response);
            if (response instanceof TypeAheadResponse) {
                ParcelDataWrapper barrel = new ParcelDataWrapper(response);
                eventBus.post(barrel);
            }
            else if (response instanceof ChatHistoryResponse) {
                handleChatHistory((ChatHistoryResponse) response);
            }
        }
    };
    /**
     * Handles responses to searches, actions and forms. A support page becomes supportModel and is
     * posted sticky on the view's bus, errors become bot error bubbles, chat history is merged,
     * and other pages are published as response events. Afterwards one queued search is removed.
     */
    com.cybemex.mobilefirst.core.models.Callback<BaseResponse> supportPageCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            if (response instanceof MFSupportModel) {
                MFSupportModel model = (MFSupportModel) response;
                // An MFSupportModel that has neither a module model nor a unified page model
                // returns here, before the dequeue at the end, so the queue keeps its entry.
                if (model.getModuleModel() == null && model.getUnifiedSupportPageModel() == null) {
                    // Neither a module model nor a unified page model: nothing to show
                    return;
                }
                // The extra params were meant for the request that produced this page, so they are
                // cleared once it arrives.
                if (extraParams != null) {
                    extraParams.clear();
                }
                supportModel = model;
                // agentConnected marks a handover to an agent. A tone is scheduled and the voice
                // icon is set from the page: a unified "botTemplate" page or a text-to-speech page
                // both take state 16, and otherwise the voice UI is reset to 0. The flag is
                // cleared right after, so this runs once per handover.
                if (SupportUtils.agentConnected) {
                    SupportTonePlayer.INSTANCE.scheduleTone(112, 250L);
                    if (null != supportModel.getUnifiedSupportPageModel() && "botTemplate".equals(supportModel.getUnifiedSupportPageModel().getTemplate())) {
                        supportView.updateVoiceStateIcon(16);
                    } else if (supportModel.getSupportPageModel().isTextToSpeech()) {
                        supportView.updateVoiceStateIcon(16);
                    } else {
                        supportView.setVoiceUiState(0);
                    }
                }
                SupportUtils.agentConnected = false;
                // A response that arrives with no pending context (for example a late reply) gets
                // a new one built from the response itself.
                if (pendingResponse == null) {
                    pendingResponse = new ChatRequestData(response);
                }
                // The chat window model is replaced only when none exists yet or the request asked
                // for a refresh. Searches and actions set forceRefresh to false, so their pages
                // update supportModel but keep currentSupportModel and its voice tone settings.
                if (currentSupportModel == null || pendingResponse.forceRefresh) {
                    currentSupportModel = supportModel;
                    SupportUtils.voiceTones = currentSupportModel.getSupportPageModel().getVoiceTones();
                    SupportUtils.voiceToneRemote = currentSupportModel.getSupportPageModel().isVoiceToneRemote();
                }
                pendingResponse.setData(response);
                // Posted on the view's sticky bus, not on eventBus as the other callbacks do. The
                // field is then cleared so the next send starts a fresh context.
                supportView.stickyEventBus.postSticky(pendingResponse);
                pendingResponse = null;
            }
            else if (response instanceof SetupErrorModel) {
                supportView.setVoiceUiState(0);
                SetupErrorModel error = (SetupErrorModel) response;
                reportError(error.getBusinessError());
                MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage(error.getHeader2().getTitle());
                eventBus.post(uiMsgEvent);
            }
            else if (response instanceof ChatHistoryResponse) {
                handleChatHistory((ChatHistoryResponse) response);
            }
            else if(response instanceof BaseResponse){
                if(response.getPageType()!=null && !response.getPageType().equals("logclickEventsResponse"))
                    publishResponseEvent(response);
            }
            else if (!(response instanceof TypeAheadResponse)) {
                MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage("");
                eventBus.post(uiMsgEvent);
            }
            // Runs for every path except the early return for an empty support page. One queued
            // search is retired per response.
            searchRequestQueue.dequeue();
        }
    };
    /**
     * Handles the initial support page from initialize and from the deep-link path of
     * requestSupportPage. It always replaces currentSupportModel, enables input, clears the secure
     * value and refreshes search hints. The context is posted on the plain eventBus. Whatever the
     * outcome, the loading bubble is removed 2000 ms later.
     */
    com.cybemex.mobilefirst.core.models.Callback<BaseResponse> supportCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            if (response instanceof MFSupportModel) {
                if (extraParams != null) {
                    extraParams.clear();
                }
                currentSupportModel = (MFSupportModel) response;
                supportView.setInputEnabled(true);

                // initialize puts AppPreferences.getSecureValue() into extraParams as "timeStamp".
                // Once a page is received, the secure value is cleared here.
                AppPreferences.clearSecureValue();
                supportView.updateSearchHints();
                MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "GetSupport Response Successful.. " + response);
                if (pendingResponse == null) {
                    pendingResponse = new ChatRequestData(response);
                }
                pendingResponse.setData(response);
                eventBus.post(pendingResponse);
                pendingResponse = null;
            }
            else if (response instanceof ChatHistoryResponse) {
                handleChatHistory((ChatHistoryResponse) response);
            }
            else if (response instanceof SetupErrorModel) {
                SetupErrorModel error = (SetupErrorModel) response;
                // Header message first; when that is null the secondary message is used, so an
                // error page with only message2 still shows text.
                String errorMsgToShow = error.getHeader2().getMessage();
                if (errorMsgToShow == null) {
                    errorMsgToShow = error.getHeader2().getMessage2();
                }
                reportError(error.getBusinessError());
                MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage(errorMsgToShow);
                eventBus.post(uiMsgEvent);
            }
            removeProgressBar();
        }
    };
    /**
     * Handles the getSupportMenu response from requestMenu. The menu is kept separate in
     * menuSupportModel, so it never replaces the chat window model or the message maps.
     */
    com.cybemex.mobilefirst.core.models.Callback<BaseResponse> menuCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            // getSupportMenu response
            if (response instanceof MFSupportModel) {
                menuSupportModel = (MFSupportModel) response;
                MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "GetSupport Response Successful.. " + response);
                if (pendingResponse == null) {
                    pendingResponse = new ChatRequestData(response);
                }
                pendingResponse.setData(response);
                eventBus.post(pendingResponse);
                pendingResponse = null;
            } else if (response instanceof SetupErrorModel) {
                SetupErrorModel error = (SetupErrorModel) response;
                reportError(error.getBusinessError());
                MessageListModel uiMsgEvent = MessageFactory.createBotErrorMessage(error.getHeader2().getTitle());
                eventBus.post(uiMsgEvent);
            }
            removeProgressBar();
        }
    };
    private Intent launchIntent = null;
    private boolean isLoading = false;
    private boolean isRefreshing = false;

    /**
     * Only logs. Used for click-event logging, and as the success side of those requests, so their
     * results never reach the UI.
     */
    public com.cybemex.mobilefirst.core.models.Callback<BaseResponse> logSuccessCallback = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse response) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter","-Data Log Success-- ");
        }
    };


    /**
     * Only logs. Also serves as the failure callback for requests sent to the chat client's base
     * URL, so those failures show no error bubble.
     */
    public com.cybemex.mobilefirst.core.models.Callback<Exception> logFailCallback = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception response) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter","-Data Log Fail-- ");
        }
    };

    /**
     * The queue shares this presenter's executor and device info, so queued searches use the same
     * request pipeline.
     */
    public SupportSearchRequestPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                         AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
        searchRequestQueue = new PendingRequestQueue(requestExecutor, deviceInfo);
    }

    @Override
    public void publishResponseEvent(Action action) {
        super.publishResponseEvent(action);
    }

    public String getLastPageType() {
        return lastPageType;
    }

    public void setLastPageType(String lastPageType) {
        this.lastPageType = lastPageType;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * Requests the initial support page, but only when SupportUtils.isChatEnded() is true.
     * Otherwise it just stores eventBus and context and returns, leaving a live chat untouched. It
     * posts a loading bubble, builds the device and state body, chooses the page action, and sends
     * it with supportCallback.
     */
    public void initialize(ChatRequest chatRequest, EventBus2 eventBus, Context context, Action action) {
        this.eventBus = eventBus;
        this.context = context;
        if(!SupportUtils.isChatEnded()){
            return;
        }
        MessageListModel uiMsgEvent = MessageFactory.createBotAnimationMessage();
        eventBus.post(uiMsgEvent);
        BaseBodyServerRequest serverRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
        SearchRequest2 state = new SearchRequest2(context);
        state.setState(currentState);
        state.navigationTopPageType = getCurrentPage();
        state.parentPageType = SupportConstants.lastMessage;
        if (!TextUtils.isEmpty(chatTransferFlag) && chatTransferFlag.equalsIgnoreCase("true")) {
            state.chatTransferFlag = chatTransferFlag;
        }
        state.setPageAvailable(currentSupportModel != null);
        serverRequest.setCredentials(state);
        // When the fragment's static page model exists, its button replaces the caller's action,
        // even a non-null one: getSupportConfig first, then getSupport. The caller's action is
        // used only when that model is absent.
        if (MfSupportFragment.supportPageModel != null && null != MfSupportFragment.supportPageModel) {
            action = MfSupportFragment.supportPageModel.getButtonMap().get("getSupportConfig");
            if (null == action) {
                action = MfSupportFragment.supportPageModel.getButtonMap().get("getSupport");
            }
        }
         // Fallback when no action was found. For example, extraParams {"getSupportConfig":"YES"}
         // gives openPage/getSupportConfig, and an empty map gives openPage/getSupport.
         if (null == action) {
            Action  getSupportPageAction;
            if (extraParams.containsKey("getSupportConfig") && "yes".equalsIgnoreCase(extraParams.get("getSupportConfig"))) {
                getSupportPageAction = new Action("openPage","getSupportConfig");
            }
            else {
                getSupportPageAction = new Action("openPage","getSupport");
            }
            action = getSupportPageAction;
        }
        prepareAction(action);
        action.setExtraParams(extraParams);
        extraParams.put("timeStamp", AppPreferences.getSecureValue());
        // Must run after the action is chosen, because it merges supportPayload into that action's
        // extra params.
        applySupportPayload(action);
        // The context carries the caller's query string and ignore-initial-message flag to
        // subscribers of the posted ChatRequestData. forceRefresh marks this as a full refresh.
        pendingResponse = new ChatRequestData();
        if (null != chatRequest) {
            pendingResponse.setIgnoreInitialMessage(chatRequest.isIgnoreInitialMessage());
            pendingResponse.setQueryString(chatRequest.getQueryString());
        }
        pendingResponse.forceRefresh = true;
        supportView.getCallButton().setVisibility(View.GONE);

        final Map<String, String> paramMap = new HashMap<String, String>();
        Map<String, String> deepLinkParams = supportView.getDeepLinkParams();
        RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
        // With non-empty deep-link params, the body is only those params, without the device and
        // state body built above. With no deep-link params, the state body is sent. Both use
        // supportCallback.
        if (deepLinkParams != null && deepLinkParams.size() > 0) {
            requestParamsBody.setRequestParams(deepLinkParams);
            requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                    supportCallback, errorCallback, false));
        } else {
            requestExecutor.executeRequest(getResourceToConsume(action, serverRequest,
                    supportCallback, errorCallback, false));
        }
    }

    /**
     * Does nothing until a chat window model exists. The support payload is applied before the
     * null check, so the default getSupportMenu action built below gets no payload, because
     * applySupportPayload skips a null action. Unlike the page requests, no parent page type is
     * set.
     */
    public void requestMenu(Action action) {
        if (currentSupportModel != null) {
            MessageListModel uiMsgEvent;
            uiMsgEvent = MessageFactory.createBotAnimationMessage();
            eventBus.post(uiMsgEvent);
            BaseBodyServerRequest serverRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
            SearchRequest2 state = new SearchRequest2(context);
            state.setState(currentState);
            state.navigationTopPageType = getCurrentPage();
            applySupportPayload(action);
            if (!TextUtils.isEmpty(chatTransferFlag) && chatTransferFlag.equalsIgnoreCase("true")) {
                state.chatTransferFlag = chatTransferFlag;
            }
            serverRequest.setCredentials(state);
            if (null == action) {
                action = new Action("openPage","getSupportMenu");
            }
            prepareAction(action);
            pendingResponse = new ChatRequestData();
            pendingResponse.forceRefresh = false;
            requestExecutor.executeRequest(getResourceToConsume(action, serverRequest,
                    menuCallback, errorCallback));
        }
    }

    /**
     * True only when supportModel is a "chatPassword" page and currentSupportModel has both a chat
     * base URL and an intro message. The checks run in order, so the currentSupportModel checks
     * are reached only after the page type matches.
     */
    public boolean isChatPasswordPage() {
        return supportModel != null && supportModel.getSupportPageModel() != null &&
                supportModel.getSupportPageModel().getPageType() != null &&
                supportModel.getSupportPageModel().getPageType().equals("chatPassword")
                && !TextUtils.isEmpty(currentSupportModel.getSupportPageModel().getChatBaseURL())
                && !TextUtils.isEmpty(currentSupportModel.getSupportPageModel().getChatIntroMsg());
    }

    /**
     * Requests the support page for the current screen. It needs a chat window model with a module
     * model, and the current page type, or the last-message marker, must be in that module's
     * support call page types. lastPageType and inProgress are read here but set only through
     * their setters.
     */
    public void requestSupportPage(ChatRequest chatRequest) {
        if (currentSupportModel != null && currentSupportModel.getModuleModel() != null) {
            // Skip cases: a request is in progress, the page type equals lastPageType with case
            // ignored and forceRefresh is off, or the chat password page is showing. For example,
            // lastPageType "myBill", current page "MYBILL" and forceRefresh false means nothing is
            // sent.
            if (isInProgress() || (!TextUtils.isEmpty(getLastPageType()) &&
                    getLastPageType().equalsIgnoreCase(getCurrentPage()) && !forceRefresh) || isChatPasswordPage()) {
                this.inProgress = false;
                return;
            }
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Making Call to menu. ");
            // getSupportCallPageTypes() must return an ArrayList here; any other List type throws
            // ClassCastException at this cast.
            ArrayList<String> supportPages = (ArrayList<String>) currentSupportModel.getModuleModel().getSupportCallPageTypes();
            if (supportPages != null && (supportPages.contains(getCurrentPage())
                    || supportPages.contains(SupportConstants.lastMessage))) {
                // currentSupportModel was already checked for null on entry, so this is always
                // true here.
                boolean isPageAvailable = currentSupportModel != null;
                MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Making server call for :" + getCurrentPage());
                BaseBodyServerRequest serverRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
                Action action = null;
                if (MfSupportFragment.supportPageModel != null && null != MfSupportFragment.supportPageModel) {
                    action = MfSupportFragment.supportPageModel.getButtonMap().get(
                            "getSupportConfig");
                    // Only the getSupportConfig button gets the secure timestamp, and only when it
                    // already has an extra params map. A getSupport fallback goes out without it.
                    if (null != action && null != action.getExtraParams()) {
                        action.getExtraParams().put("timeStamp", AppPreferences.getSecureValue());
                    }
                    if (null == action) {
                        action = MfSupportFragment.supportPageModel.getButtonMap().get("getSupport");
                    }
                }

                if (null == action) {
                    Action  getSupportPageAction;
                    if (extraParams.containsKey("getSupportConfig") && "yes".equalsIgnoreCase(extraParams.get("getSupportConfig"))) {
                        getSupportPageAction = new Action("openPage","getSupportConfig");
                    }
                    else {
                        getSupportPageAction = new Action("openPage","getSupport");
                    }
                    action = getSupportPageAction;
                }

                prepareAction(action);
                SearchRequest2 state = new SearchRequest2(context);
                state.setState(currentState);
                state.setPageAvailable(isPageAvailable);
                if (!TextUtils.isEmpty(chatTransferFlag) && chatTransferFlag.equalsIgnoreCase("true")) {
                    state.chatTransferFlag = chatTransferFlag;
                }
                state.pageType = getCurrentPage();
                state.navigationTopPageType = getCurrentPage();
                state.parentPageType = SupportConstants.lastMessage;
                applySupportPayload(action);
                serverRequest.setCredentials(state);
                pendingResponse = new ChatRequestData();
                pendingResponse.forceRefresh = true;
                supportView.getCallButton().setVisibility(View.GONE);

                final Map<String, String> paramMap = new HashMap<String, String>();
                Map<String, String> deepLinkParams = supportView.getDeepLinkParams();
                RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
                // The callback differs by branch. The deep-link body goes through supportCallback,
                // which replaces the chat window model and posts on eventBus. The normal body goes
                // through supportPageCallback, which posts sticky and replaces the model only
                // because forceRefresh is true.
                if(deepLinkParams != null && deepLinkParams.size()>0){
                    requestParamsBody.setRequestParams(deepLinkParams);
                    requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                            supportCallback, errorCallback, false));
                } else {
                    requestExecutor.executeRequest(getResourceToConsume(action, serverRequest,
                            supportPageCallback, errorCallback));
                }

            }
        }
    }

    /**
     * Synchronized because it both enqueues and sends. In a connected chat that has not ended, the
     * text goes straight to the chat client. Otherwise the shown-message id resets to -1, so no
     * earlier id blocks tryShowMessage. The search is then enqueued and sent with
     * supportPageCallback.
     */
    public synchronized void searchText(final String searchText, String searchtype, Context context) {
        if(ChatManager3.getInstance().isChatConnected() && !SupportUtils.isChatEnded()){
            ChatManager3.getInstance().chatClient.sendChatMessage(searchText, null);
        } else {
            resetMessageId(-1);
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "making server call Search Text -- " + searchText);
            SearchRequest2 state = new SearchRequest2(searchText);
            state.setAgentConnected(SupportUtils.agentConnected);
            state.searchType = searchtype;
            state.navigationTopPageType = getCurrentPage();
            state.parentPageType = SupportConstants.lastMessage;
            if (!TextUtils.isEmpty(chatTransferFlag) && chatTransferFlag.equalsIgnoreCase("true")) {
                state.chatTransferFlag = chatTransferFlag;
            }
            // The queue returns either null or a request to send now. On null the queue is cleared
            // and this search is sent directly; otherwise the returned request is sent.
            SearchRequest2 pendingRequest = searchRequestQueue.enqueue(state);
            if (null == pendingRequest) {
                searchRequestQueue.clear();
                sendSearchRequest(state, "");
            } else {
                sendSearchRequest(pendingRequest, "");
            }
        }
    }

    /**
     * In a connected chat that has not ended, only "mfchatnode" actions are sent, to the chat
     * client's base URL, without the page type fields and with failures only logged. Other actions
     * are dropped. Outside a chat the search request gets the current and parent page types and
     * goes to the default endpoint.
     */
    public void sendActionRequest(Action action, SearchRequest2 searchRequest) {
        if(ChatManager3.getInstance().isChatConnected() && !SupportUtils.isChatEnded()){
            if("mfchatnode".equalsIgnoreCase(action.getAppContext())){
                BaseBodyServerRequest serverRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
                serverRequest.setCredentials(searchRequest);
                prepareAction(action);
                pendingResponse = new ChatRequestData();
                requestExecutor.executeRequest(getResourceToConsume(action, serverRequest,
                        supportPageCallback, logFailCallback), ChatManager3.getInstance().chatClient.baseUrl);
            }
        } else {
            BaseBodyServerRequest baseServerRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
            searchRequest.navigationTopPageType = getCurrentPage();
            searchRequest.setParentPageType(SupportConstants.lastMessage);
            if (!TextUtils.isEmpty(chatTransferFlag) && chatTransferFlag.equalsIgnoreCase("true")) {
                searchRequest.chatTransferFlag = chatTransferFlag;
            }
            baseServerRequest.setCredentials(searchRequest);
            prepareAction(action);
            pendingResponse = new ChatRequestData();
            pendingResponse.forceRefresh = false;
            requestExecutor.executeRequest(getResourceToConsume(action, baseServerRequest,
                    supportPageCallback, errorCallback));
        }
    }

    /**
     * Same chat gating as sendActionRequest, but the body is only the given params. Outside a
     * chat, dispatchAction adds the page type keys and may serve a page bundled in supportModel
     * instead of calling the server.
     */
    public void sendActionWithParams(Action action, Map<String, String> requestParams) {
        if(ChatManager3.getInstance().isChatConnected() && !SupportUtils.isChatEnded()){
            if("mfchatnode".equalsIgnoreCase(action.getAppContext())){
                RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
                requestParamsBody.setRequestParams(requestParams);
                prepareAction(action);
                pendingResponse = new ChatRequestData();
                requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                        supportPageCallback, logFailCallback), ChatManager3.getInstance().chatClient.baseUrl);
            }
        } else {
            dispatchAction(action, requestParams, null, null);
        }
    }

    /**
     * Sends a form submit action; while a chat is connected only mfchatnode actions are sent.
     */
    public void sendFormAction(Action action, HashMap<String, Object> requestParams) {
        // Outside a chat the form map goes to dispatchAction as the AtomicFormRequest body; the
        // string-map argument is null.
        if(ChatManager3.getInstance().isChatConnected() && !SupportUtils.isChatEnded()){
            if("mfchatnode".equalsIgnoreCase(action.getAppContext())){
                AtomicFormRequest requestParamsBody = new AtomicFormRequest();
                requestParamsBody.setRequestParams(requestParams);
                prepareAction(action);
                pendingResponse = new ChatRequestData();
                requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                        supportPageCallback, logFailCallback), ChatManager3.getInstance().chatClient.baseUrl);
            }
        } else {
            dispatchAction(action, null, null, requestParams);
        }
    }

    /**
     * Sends only when no chat is connected or the chat has ended. During a live chat the call is
     * dropped, with no fallback to the chat client.
     */
    public void sendActionIfNotChat(Action action, Map<String, String> requestParams, String url) {
        if(!ChatManager3.getInstance().isChatConnected() || SupportUtils.isChatEnded()){
            dispatchAction(action, requestParams, url, null);
        }
    }
    
    /**
     * Builds one of two bodies. When formParams is null, it is a RequestParamsBody4 over
     * requestParams, or a new map when that is null. Otherwise it is an AtomicFormRequest over
     * formParams. In both cases the caller's map gets "navigationTopPageType" and
     * "parentPageType", which overwrite any values the caller put under those keys.
     */
    private void dispatchAction(Action action, Map<String, String> requestParams, String url, HashMap<String, Object> formParams) {
        Object requestParamsBody;
        if (formParams == null) {
            requestParamsBody = new RequestParamsBody4();
            if (requestParams == null) {
                requestParams = new HashMap<>();
            }
            requestParams.put("navigationTopPageType", getCurrentPage());
            requestParams.put("parentPageType", getParentPageType());
            ((RequestParamsBody4) requestParamsBody).setRequestParams(requestParams);
        } else {
            requestParamsBody = new AtomicFormRequest();
            formParams.put("navigationTopPageType", getCurrentPage());
            formParams.put("parentPageType", getParentPageType());
            ((AtomicFormRequest) requestParamsBody).setRequestParams(formParams);
        }
        prepareAction(action);
        pendingResponse = new ChatRequestData();
        pendingResponse.forceRefresh = false;

        // Use a page bundled in the support model when one exists for this page type
        if (supportModel != null && supportModel.getPageMap() != null
                && supportModel.getPageMap().containsKey(action.getPageType())) {
            BaseResponse pageResponse = supportModel.getPageMap().get(action.getPageType());
            publishResponseEvent(pageResponse);
        } else {
            // An empty or null URL uses the executor's default endpoint; otherwise the request
            // goes to the given URL.
            if (TextUtils.isEmpty(url)) {
                requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                        supportPageCallback, errorCallback));
            } else {
                requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody,
                        supportPageCallback, errorCallback), url);
            }
        }
    }


    /**
     * Sends a prebuilt body with no chat gating, no page type keys and no support payload; the
     * response goes to supportPageCallback.
     */
    public void sendActionWithBody(Action action, PaymentRequestWrapper requestParamsBody) {
        prepareAction(action);
        pendingResponse = new ChatRequestData();
        pendingResponse.forceRefresh = false;
        requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody, supportPageCallback, errorCallback));
    }


    /**
     * Sends one search. An empty text is skipped without a loading bubble, and searchText must be
     * non-null. When message is non-empty, a second bubble with that text follows the loading
     * bubble. tryShowMessage uses this to announce a queued search.
     */
    protected void sendSearchRequest(SearchRequest2 state, String message) {
        if (state.searchText.isEmpty()) {
            return;
        }
        BaseBodyServerRequest serverRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());

        serverRequest.setCredentials(state);
        Action action = new Action("openPage","search");
        // & evaluates both operands, so extraParams must be non-null here, or the size() call
        // throws.
        if (extraParams != null & extraParams.size() > 0) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", " Adding Extra Params... . ");
            action.setExtraParams(extraParams);
        }
        prepareAction(action);
        pendingResponse = new ChatRequestData();
        pendingResponse.forceRefresh = false;
        applySupportPayload(action);
        eventBus.post(MessageFactory.createBotAnimationMessage());
        requestExecutor.executeRequest(getResourceToConsume(action, serverRequest, supportPageCallback, errorCallback));
        if (!TextUtils.isEmpty(message)) {
            MessageListModel uiMsgEvent = MessageFactory.createBotAnimationWithContent(message);
            eventBus.post(uiMsgEvent);
        }
    }

    /**
     * Applies only to prepay users. A null action is ignored. An empty app context or
     * "mobileFirstSS" (case ignored) is rewritten to "mfPrepaySS"; any other context, such as
     * "mfchatnode", is left as is.
     */
    public void prepareAction(Action action) {
        if (SupportUtils.prepayUser) {
            if (action != null && (TextUtils.isEmpty(action.getAppContext()) || action.getAppContext().equalsIgnoreCase
                    ("mobileFirstSS"))) {
                action.setAppContext("mfPrepaySS");
            }
        }
    }


    public void setLastMessageId(int id) {
        searchState.lastMessageId = id;
    }


    /**
     * Returns null for the id already shown and for ids of 0 or less. tryShowMessage rejects only
     * negative ids, so id 0 is looked up there but never here.
     */
    public MessageListModel findMessageListModel(long msgId) {
        if (searchState.lastMessageId == msgId || msgId <= 0) {
            return null;
        }
        return lookupMessageModel(msgId);
    }

    /**
     * Shows the message for msgId when one of the loaded module maps has it. It records msgId as
     * the last shown and returns true. It returns false for the id already shown and for negative
     * ids. When the id is not found and a search is queued, that search is sent with a "let me
     * check" bubble, and the result is still false.
     */
    public boolean tryShowMessage(long msgId) {
        if (searchState.lastMessageId == msgId || msgId < 0) {
            return false;
        }
        MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Geting Message");
        MessageListModel messageListModel = lookupMessageModel(msgId);
        if (null != messageListModel) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Message Available in response");
            // The message must have at least one child model, or get(0) throws before the message
            // is posted.
            ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
            searchState.lastMessageId = msgId;
            eventBus.post(messageListModel);
            return true;
        }
        if (searchRequestQueue.hasPending()) {
            MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Message available in request queue");
            SearchRequest2 searchRequest2 = searchRequestQueue.dequeue();
            sendSearchRequest(searchRequest2, String.format("Now, let me check \"%s\" for you.", searchRequest2
                    .searchText));
        }
        return false;
    }

    /**
     * Keys are the id as a decimal string, for example 42 becomes "42". supportModel's module map
     * is searched first; currentSupportModel's is tried only when the first lookup gives nothing.
     */
    private MessageListModel lookupMessageModel(long msgId) {
        MessageListModel messageListModel = null;
        if (supportModel != null && supportModel.getModuleModel() != null) {
            messageListModel = supportModel.getModuleModel().getMessageListModelMap().get(msgId + "");
        }
        if (messageListModel == null && this.currentSupportModel != null && this.currentSupportModel.getModuleModel() != null) {
            // currentSupportModel is tried only when it has a module model.
            messageListModel = this.currentSupportModel.getModuleModel().getMessageListModelMap().get(msgId + "");
        }

        return messageListModel;
    }

    public void openUrlAction(OpenURLAction openUrlAction, ChildMessageListModel childMessageListModel, Context context) {
        String url = openUrlAction.getUrl();
        // The guard returns only for an empty or null URL, because such a URL is never valid. A
        // non-empty URL goes on even when URLUtil rejects it.
        if (TextUtils.isEmpty(url) && !URLUtil.isValidUrl(url)) {
            return;
        }
        if (childMessageListModel.getNextmsgId() == 303L) {
            Location location = SupportUtils.getLocation(context);
            if (location != null) {
                url += "&lat=" + String.format("%.6f", location.getLatitude()) + "&long="
                        + String.format("%.6f", location.getLongitude());
            }
        }
        executeAction(openUrlAction);
    }

    /**
     * With no condition the next message id is used. "LOCATION" or "OPEN LOCATION" keep it only
     * when location is enabled; otherwise the case falls through to default. Any other condition
     * always yields the failure id. For example, condition "LOCATION" with location off returns
     * getFailureMsgId().
     */
    public long resolveNextMessageId(ChildMessageListModel model) {
        long nextMsgId = model.getNextmsgId();
        if (!TextUtils.isEmpty(model.getCondition())) {
            String condition = model.getCondition();
            switch (condition) {
                case "LOCATION":
                case "OPEN LOCATION":
                    if (SupportUtils.isLocationEnabled(MobileFirstApplication
                            .getAppContext())) {
                        break;
                    }
                default:
                    nextMsgId = model.getFailureMsgId();
            }
        }
        return nextMsgId;
    }

    /**
     * After 2000 ms, removes the last chat item only when its type is "BOT_ANIMATION" (case
     * ignored). At most one item is removed, so a second loading bubble stays.
     */
    public void removeProgressBar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SupportMessageList2.getInstance().size() > 0 && ((MessageListModel) SupportMessageList2.getInstance().get
                        (SupportMessageList2.getInstance().size() - 1)).getType().equalsIgnoreCase("BOT_ANIMATION")) {
                    MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Removing Progress bar");
                    SupportMessageList2.getInstance().removeAt(SupportMessageList2.getInstance().size
                            () - 1);
                }
            }
        }, 2000);
    }

    /**
     * Merges chat-history modules into chatHistoryMap by engagement id. Each raw message is
     * converted to SupportMessageList through a Gson round trip and tagged with its engagement id
     * and a sign-in-needed status. A "chatTrans" item copies the column id of the stored entry
     * with the same engagement. Each engagement's list replaces the stored one, or is appended
     * when none exists.
     */
    public void handleChatHistory(ChatHistoryResponse response) {
        MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "Support specail msg starting");
        Gson gson = new Gson();
        if (null != response && response.hasModules()) {
            // Set once per response, not per engagement. After a chatTrans item is seen, later
            // engagements in the same response do not load offline history.
            boolean isNoTransfer = true;
            for (final String engageMentID : response.getModuleKeys()) {
                List<SupportMessageList> modules = response.getMessageList(engageMentID);
                List<SupportMessageList> messageList = new ArrayList<>();
                for (Object msg : modules) {
                    SupportMessageList message = gson.fromJson(gson.toJson(msg), SupportMessageList.class);
                    final String msgItemType = message.getItemTypeInString();
                    switch (msgItemType) {
                        case "chatTrans":
                            isNoTransfer = false;
                            int index = Iterables.indexOf(chatHistoryMap, new Predicate<SupportMessageList>() {
                                @Override
                                public boolean apply(SupportMessageList input) {
                                    return input.engagementID.equalsIgnoreCase(engageMentID);
                                }
                            });
                            // indexOf returns -1 when no entry matches. The column id is copied
                            // whenever an entry matches.
                            if (index >= 0) {
                                message.columnId = chatHistoryMap.get(index).columnId;
                            }
                            break;
                    }
                    message.engagementID = engageMentID;
                    message.chatHistoryStatus = "CHAT_HISTORY_NEED_SIGIN";
                    messageList.add(message);
                }
                // The flag moves from the initial-loaded value to the full-loaded value, so stored
                // history is prepended at most once while the flag stays changed.
                // offlineMessageLoadedFlag must be non-null here.
                if (SupportUtils.offlineMessageLoadedFlag.equalsIgnoreCase("CHAT_INIT_OFFLINE_MESG_LOADED") && isNoTransfer) {
                    SupportUtils.offlineMessageLoadedFlag = "CHAT_FULL_OFFFLINE_MSG_LOADED";
                    // Stored history holds chat messages, so it goes to the front of the chat list.
                    if (supportHelper != null) supportHelper.prependMessages(SupportRoomRepository.INSTANCE.fetchHistory(SessionStore2.getInstance().getPageName()));
                }
                if (chatHistoryMap.replaceByEngagement(engageMentID, messageList) == null) chatHistoryMap.addAll(messageList);
            }
        }
    }

    /**
     * Reports the business error through the app's exception reporter.
     */
    private void reportError(BusinessError error) {
        if (null == error) {
            return;
        }

        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("error code = ").append(error.getErrorCode())
                .append(", error message = ").append(error.getErrorMessage());

        try {
            String infoMsg = errorMsg.toString();
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporter()
                    .reportError(ErrorReportFactory.createReportWithReason(MobileFirstApplication.getAppContext(),
                            infoMsg), false);
        } catch (PackageManager.NameNotFoundException e) {
            MobileFirstApplication.getLogHandler().e("SupportSearchRequestPresenter",
                    "exception while reporting error !!", e);
        }
    }


    /**
     * True only while currentState is 101, as set through setState.
     */
    public boolean isChatActive() {
        return this.currentState == 101 ? true : false;
    }

    public void setState(int state) {
        this.currentState = state;
    }

    /**
     * Sets the last shown message id directly. searchText passes -1, which never equals an id that
     * tryShowMessage accepts.
     */
    public void resetMessageId(int msgId) {
        searchState.lastMessageId = msgId;
    }

    /**
     * Logs whether the feed search bar was used. It runs only when the chat window page has a
     * button map, and the "logClickEvents" button from that map supplies the action. Results are
     * only logged.
     */
    public void setSupportFlag(boolean flag) {
        RequestWrapper requestWrapper = new RequestWrapper(deviceInfo);
        FeedSearchParams feedSearchParams = new FeedSearchParams();
        feedSearchParams.setFromFeedSearchBar(flag);
        requestWrapper.setRequestParams(feedSearchParams);
        if (null != currentSupportModel && null != currentSupportModel.getSupportPageModel() && currentSupportModel.getSupportPageModel().getButtonMap() != null) {
            Action clickEventAction = currentSupportModel.getSupportPageModel().getButtonMap().get("logClickEvents");
            requestExecutor.executeRequest(getResourceToConsume(clickEventAction, requestWrapper, logSuccessCallback, logFailCallback, false));
        }
    }

    /**
     * Uses the atomic action model when given, else the plain action. When both are null, the body
     * has no params set. It is sent only when the chat window page has a button map.
     */
    public void logClickEventWithAction(ActionModel actionModel, Action action) {
        RequestWrapper requestWrapper = new RequestWrapper(deviceInfo);
        if(actionModel != null) {
            requestWrapper.setRequestParams(actionModel);
        }else if(action != null){
            requestWrapper.setRequestParams(action);
        }
        if (null != currentSupportModel && null != currentSupportModel.getSupportPageModel() && currentSupportModel.getSupportPageModel().getButtonMap() != null) {
            Action clickEventAction = currentSupportModel.getSupportPageModel().getButtonMap().get("logClickEvents");
            requestExecutor.executeRequest(getResourceToConsume(clickEventAction, requestWrapper, logSuccessCallback, logFailCallback, false));
        }
    }

    /**
     * Does nothing without a chat client.
     */
    public void sendTypingIndicator() {
        if(ChatManager3.getInstance().chatClient != null){
            LogHelper.logLongMessage("sendChatIsTyping");
            ChatManager3.getInstance().chatClient.sendTypingStarted();
        }
    }

    public void sendTypingStopped() {
        if(ChatManager3.getInstance().chatClient != null){
            LogHelper.logLongMessage("sendChatIsStopedTyping");
            ChatManager3.getInstance().chatClient.sendTypingStopped();
        }
    }

    /**
     * Only pageType is stored; currentPage is used just for the log line.
     */
    public void setCurrentPage(String pageType, String currentPage) {
        MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "setting The current page " + currentPage);
        this.currentPageType = pageType;
    }

    /**
     * Returns "" for a null or empty page type, so callers can compare it without a null check.
     */
    public String getCurrentPage() {
        MobileFirstApplication.getLogHandler().d("SupportSearchRequestPresenter", "getting The current page " + currentPageType);
        return TextUtils.isEmpty(currentPageType) ? "" : currentPageType;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public void setSupportPayload(HashMap<String, String> supportPayload) {
        this.supportPayload = supportPayload;
    }

    /**
     * Always the shared last-message marker; no per-request state is read.
     */
    public String getParentPageType() {
        return SupportConstants.lastMessage;
    }

    /**
     * True only when the chat list is non-empty and its last item's type is "contentMenu" (case
     * ignored).
     */
    public boolean isContentMenuLast() {
        return SupportMessageList2.getInstance().size() > 0 && ((MessageListModel) SupportMessageList2.getInstance().get
                (SupportMessageList2.getInstance().size() - 1)).getType()
                .equalsIgnoreCase("contentMenu") ? true : false;
    }

    /**
     * An empty list is left unchanged.
     */
    public void removeLastMessage() {
        if (SupportMessageList2.getInstance().size() > 0) {
            SupportMessageList2.getInstance().removeAt(SupportMessageList2.getInstance().size
                    () - 1);
        }
    }

    public String getChatTransferFlag() {
        return chatTransferFlag;
    }

    public void setChatTransferFlag(String chatTransferFlag) {
        this.chatTransferFlag = chatTransferFlag;
    }
    /**
     * A null action or a null payload leaves the action as it is. Otherwise the payload is merged
     * into the existing extras, with payload values winning on the same key, or the payload map
     * becomes the extras. The activity's bill-shock extras are then cleared.
     * supportView.getActivity() must be a BaseActivity, or the cast throws.
     */
    private void applySupportPayload(Action action) {
        if(action!=null) {
            Map<String, String> actionExtraParams = action.getExtraParams();
            if (getSupportPayload() == null)
                return;
            if (actionExtraParams != null) {
                actionExtraParams.putAll(getSupportPayload());
                action.setExtraParams(actionExtraParams);
            } else if (actionExtraParams == null) {
                action.setExtraParams(getSupportPayload());
            }
            ((BaseActivity) supportView.getActivity()).setBillShockExtras(null);
        }
    }

    /**
     * Only "openPage" actions are sent; a null action, a null type or any other type does nothing.
     * The body is the two page type keys plus the action's extras, and the response goes to
     * supportPageCallback.
     */
    public void handleOpenPageAction(Action action) {
        if (null == action || null == action.getActionType()) {
            return;
        }
        switch (action.getActionType()) {
            case "openPage":
                OpenPageAction pageAction = new OpenPageAction(action.getTitle(),
                        action.getPageType(), action.getAppContext(), action.getPresentationStyle());
                final Map<String, String> paramMap = new HashMap<String, String>();
                RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
                paramMap.put("navigationTopPageType", getCurrentPage());
                paramMap.put("parentPageType", getParentPageType());
                // Action params are added last and override the two page type keys.
                // A null getExtraParams() adds nothing.
                if (action.getExtraParams() != null) {
                    paramMap.putAll(action.getExtraParams());
                }
                requestParamsBody.setRequestParams(paramMap);
                requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody, supportPageCallback, errorCallback));
                break;
        }
    }

    /**
     * Built as a field initializer, so it creates a Handler while the presenter is constructed.
     * The constructing thread must have a Looper, or Handler() throws.
     */
    public class SearchState extends Handler {

        /**
         * Starts at -101, which no accepted message id can equal, so the first valid id is never
         * treated as already shown.
         */
        public long lastMessageId = -101L;

        SearchState() {
            super();
        }
    }
}
