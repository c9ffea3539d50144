package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportModuleModel;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.support.views.SupportConfigActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * A Dagger module class that is also the chat manager. One instance owns the request callbacks,
 * the outgoing message queue, the delayed-task thread and the alive checker, while the identifiers
 * of the current chat live in static fields shared by every instance.
 */
@dagger.Module
public class ChatManager2 extends BaseChatManager implements ChatManagerContract {

    /**
     * Agent group sent as both agentGroupID and agentGroup in most requests. startChat sets it
     * from SupportConfigActivity.agentGroupName when that is non-null, otherwise from its
     * argument.
     */
    public static String agentGroupId;
    public static boolean sendingEnabled = true;
    /**
     * Replaced from a reply only when the reply carries a non-empty value, so a reply without one
     * keeps the earlier value.
     */
    public static String encryptedMDN = null;
    /**
     * transactionID and connectionLostReason are only read here, as fields of the is-alive request
     * body; their values are set elsewhere.
     */
    public static String transactionID = null;
    public static String connectionLostReason = null;
    /**
     * Set from an engagement reply by storeEngagementDetails, and cleared by endChatIfDisconnected
     * and resetChatState. While it is null, queue flushing through sendQueuedMessages, MQTT
     * message requests, typing notices and server polls all return without sending.
     */
    public static String engagementId;
    public static String customerId;
    public static boolean showChatHistory = false;
    /** Polling "mode" sent while the app is in the background, and while it is in front. */
    private static final String pollingModeA = "background";
    private static final String pollingModeB = "foreground";
    /**
     * Static map merged with putAll into most async-mode request bodies. It overwrites any
     * same-named key put before the merge, and any put after the merge overwrites it.
     */
    public static HashMap<String, Object> extraParams;
    public ChatConnectionListener connectionListener;
    public String agentName;
    LogHandler logger = MobileFirstApplication.getLogHandler();
    /**
     * Set true by the async poll, async end-chat and MQTT message requests, and false by
     * sendEngagementRequest. isAgentAssigned only inspects a reply while it is true.
     */
    boolean asyncRequestPending = false;
    /**
     * Body of the last engagement request, rebuilt by buildEngagementRequest and dropped by
     * clearInitialRequest.
     */
    public CredentialsWithParams initialRequest = null;
    public String baseUrl;
    public SupportSearchPresenter mSupportSearchPresenter;
    private String pendingMessage = "";
    public String pendingText = "";
    /**
     * Success and failure handlers for the data-pass requests built with getResourceToConsume;
     * both only log.
     */
    Callback<BaseResponse> reviewCartSuccessCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse result) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "-Data Pass For Sales -- Review Cart Success-- ");
        }
    };
    Callback<Exception> reviewCartFailCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "-Data Pass For Sales -- Review Cart Fail-- ");
        }
    };
    /**
     * Handler for scheduled poll replies from pollChatServer. It clears ChatStateHolder's pending
     * flag first, so another poll can go out, and then asks for the next poll on each path except
     * the early return when callType is null. An engagement call type is only checked for an agent
     * joining; any other type goes through handleCallType.
     */
    Callback<BaseResponse> notificationCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse result) {

            ChatStateHolder.getInstance().setRequestPending(false);

            // The pending flag is cleared before this check. An unusable result schedules the
            // next poll and returns.
            if (result == null || !(result instanceof MFSupportModel)) {
                ChatStateHolder.getInstance().scheduleNextPoll();
                return;
            }
            MobileFirstApplication.getLogHandler().d("ChatManager", "--notificationResponseCallBack-- ");
            MFSupportModel responseModel = (MFSupportModel) result;

            // The top bar notification is updated before the call type is read, so it sees every
            // usable poll reply, whatever its type.
            mSupportSearchPresenter.supportView.handleTopBarNotification(result);

            String callType = resolveCallType(responseModel.getSupportPageModel().getCallType());
            if (callType == null) {
                return;
            }

            MobileFirstApplication.getLogHandler().d("ChatManager", "---callType- " + callType);
            switch (callType) {
                case "engagement":
                    checkAgentJoined(responseModel);
                    break;
                default:
                    handleCallType(responseModel);
            }
            ChatStateHolder.getInstance().scheduleNextPoll();
        }
    };
    Callback<Exception> notificationFailCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            // A failed poll clears the pending flag and schedules the next poll.
            ChatStateHolder.getInstance().setRequestPending(false);
            ChatStateHolder.getInstance().scheduleNextPoll();
        }
    };
    /**
     * Success handler for most chat requests. Any MFSupportModel is routed through
     * processChatResponse; any other result hides the chat UI, except in CHATASYNCINT mode, where
     * it is ignored.
     */
    Callback<BaseResponse> responseCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse result) {
            if (result instanceof MFSupportModel) {
                processChatResponse(result);
            } else {
                if (!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT"))
                    mSupportSearchPresenter.supportView.hideChatUi();
            }
        }
    };
    /**
     * Failure handler for the agent request and the end-chat request; a failure there hides the
     * chat UI.
     */
    Callback<Exception> failureCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            mSupportSearchPresenter.supportView.hideChatUi();
        }
    };
    /**
     * Failure handler for outgoing user messages. It only logs, and the message has already left
     * the queue, so it is not sent again.
     */
    Callback<Exception> postAgentFailCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            MobileFirstApplication.getLogHandler().d("ChatManager", result.getMessage() + " Unable to Post to Agent. ");
        }
    };
    /**
     * Failure handler for poll, typing and async end-chat requests; a failed call there is dropped
     * without any effect.
     */
    Callback<Exception> noopFailCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {

        }
    };
    /**
     * Failure handler for the engagement request. It posts a bot error message with empty text on
     * the event bus and hides the chat UI.
     */
    Callback<Exception> endChatFailCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {

            eventBus.post(MessageFactory.createBotErrorMessage(""));
            mSupportSearchPresenter.supportView.hideChatUi();
        }
    };
    private boolean offlineFlag = false;
    /**
     * onEventMainThread schedules this under task id 104 when the network goes away, and cancels
     * it under that id when STATE_CONNECTED arrives; resetChatState also cancels it. It therefore
     * only runs if the connection stays down until the task fires.
     */
    Runnable offlineModeRunnable = new Runnable() {
        @Override
        public void run() {  //Send NetworkDisconnected message only when chat is not ended.
            // Shows the error only while SupportUtils.isChatEnded() is false; otherwise it returns
            // without posting anything.
            if (SupportUtils.isChatEnded()) {
                return;
            }
            MobileFirstApplication.getLogHandler().d("ChatManager", "offlineModeRunnable");
            mSupportSearchPresenter.postMessage(MessageFactory.createBotErrorMessage(""));
        }
    };
    /**
     * Chat items gathered before an agent is reached. startChat replaces this list with the
     * caller's list, so clearing it in resetChatState also empties that list.
     * buildEngagementRequest sends it as VATranscript and takes its first User item as the initial
     * message.
     */
    public List<SupportChatItem> transcript = new ArrayList<SupportChatItem>();
    /**
     * Connection state number. connectThroughPooling sets 1, a lost network sets 2 unless the
     * value is 5, and resetChatState sets 5. Only the values 2, 3 and 5 change behaviour in the
     * handlers here.
     */
    int chatState = 1;
    /**
     * Set true when an MQTT connection is opened, and false after that connection is reset on
     * reconnect.
     */
    public boolean mqttActive = true;
    RequestScheduler networkMonitor;
    private DelayedTaskThread taskScheduler;
    private AliveChecker aliveChecker;
    RequestExecutor executor;
    /**
     * Outgoing user messages wait here until a flush sends them. A flush returns early when there
     * is no network (or, for sendQueuedMessages, no engagementId), so the messages stay queued for
     * a later flush.
     */
    public PendingRequestQueue messageQueue;

    /**
     * The delayed-task thread is started here, before any task can be scheduled on it. The manager
     * then registers itself with the ChatStateHolder and ChatEventCoordinator singletons, and
     * builds its message queue from the same executor and device info.
     */
    public ChatManager2(EventBus2 eventBus, RequestScheduler pollingService, RequestExecutor executor, DeviceInfo deviceInfo, AnalyticsReporter currentAnalyticsReporter, EventBus2 stateBus, RequestCache resourceCache) {
        super(eventBus, executor, deviceInfo, currentAnalyticsReporter, stateBus, resourceCache);
        networkMonitor = pollingService;
        taskScheduler = new DelayedTaskThread("ChatManager");
        aliveChecker = new AliveChecker("ChatManager");
        this.executor = executor;

        taskScheduler.start();

        ChatStateHolder.getInstance().setChatManager(this);
        ChatEventCoordinator.getInstance().setChatManager(this);
        messageQueue = new PendingRequestQueue(executor, deviceInfo);

    }

    public void clearInitialRequest() {
        initialRequest = null;
    }

    /**
     * Sends the getAgent request. The presenter is stored first because every later request reads
     * its support model, and the call returns at once when the chat has ended. One leading slash
     * is removed from the page type, so "/x" becomes "x". The reply reaches handleAgentResponse
     * through responseCallback and handleCallType.
     */
    @Override
    public void startChat(SupportSearchPresenter mSupportSearchPresenter, List<SupportChatItem> transcript, String agentGroup) {
        if (SupportUtils.isChatEnded()) {
            return;
        }

        this.mSupportSearchPresenter = mSupportSearchPresenter;
        agentName = "";

        // Applies setBaseUrl to the current value, so the chat URL override and trailing-slash
        // trimming take effect before the request goes out.
        setBaseUrl(baseUrl);
        Action getAgentAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("getAgent");
        this.transcript = transcript;
        if (SupportConfigActivity.agentGroupName == null) {
            agentGroupId = agentGroup;
        } else
            agentGroupId = SupportConfigActivity.agentGroupName;
        // The action gets the session's extra params from ChatSessionState, not the static
        // extraParams field.
        getAgentAction.setExtraParams(ChatSessionState.getInstance().extraParams);
        if (getAgentAction.getPageType() != null && getAgentAction.getPageType().startsWith("/")) {
            getAgentAction.setPageType(getAgentAction.getPageType().substring(1));
        }

        if (SupportConfigActivity.chatAppContext != null)
            getAgentAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource resource = getResourceToConsume(getAgentAction, buildAgentGroupParams(), responseCallback, failureCallback);
        executor.executeRequest(resource, baseUrl);
    }

    /**
     * Body holding only the agent group, under both agentGroupID and agentGroup; a null group is
     * sent as a null value.
     */
    private CredentialsWithParams buildAgentGroupParams() {
        CredentialsWithParams agentGrpId = new CredentialsWithParams();
        agentGrpId.requestParams = new HashMap<>();
        agentGrpId.requestParams.put("agentGroupID", agentGroupId);
        agentGrpId.requestParams.put("agentGroup", agentGroupId);
        return agentGrpId;
    }

    /**
     * Builds the engagement body and stores it in initialRequest. The order of the puts decides
     * which value wins. The action's extra params are merged after InitialMessage and IPAddress,
     * so same-named extras replace those two. InitialParams, VATranscript, the agent group keys
     * and pageTypeVisited are put afterwards and replace anything the extras held.
     */
    private CredentialsWithParams buildEngagementRequest(Action getEngagementAction) {
        initialRequest = buildAgentGroupParams();

        // Index of the first transcript item whose type is User, or -1 when there is none; with -1
        // the initial message is an empty string.
        int userMessageIndex = Iterables.indexOf(transcript, new Predicate<SupportChatItem>() {
            @Override
            public boolean apply(SupportChatItem input) {
                return input.messageType.equals("User");
            }
        });
        getEngagementAction.getExtraParams().putAll(ChatSessionState.getInstance().extraParams);
        // An initial message queued in ChatSessionState takes priority over the transcript, and
        // only its first entry is used.
        if (ChatSessionState.getInstance().initialMessages.size() > 0) {
            initialRequest.requestParams.put("InitialMessage", ChatSessionState.getInstance().initialMessages.get(0));
        } else {
            initialRequest.requestParams.put("InitialMessage", userMessageIndex < 0 ? "" : transcript.get(userMessageIndex).message);
        }
        initialRequest.requestParams.put("IPAddress", SupportUtils.getIpAddress(true));
        if (getEngagementAction.getPageType() != null && getEngagementAction.getPageType().startsWith("/")) {
            getEngagementAction.setPageType(getEngagementAction.getPageType().substring(1));
        }

        // The InitialParams string is read before the merge. When it is non-empty it is parsed
        // from JSON into an InitialParams object, which replaces the string that putAll copied in.
        String initialParamsString = getEngagementAction.getExtraParams().get("InitialParams");
        initialRequest.requestParams.putAll(getEngagementAction.getExtraParams());
        if (!TextUtils.isEmpty(initialParamsString)) {
            InitialParams initialParams = JsonHelper.deserializeObject(InitialParams.class, initialParamsString);
            initialRequest.requestParams.put("InitialParams", initialParams);
        }
        initialRequest.requestParams.put("VATranscript", transcript);
        initialRequest.requestParams.put("agentGroupID", agentGroupId);
        initialRequest.requestParams.put("agentGroup", agentGroupId);
        initialRequest.requestParams.put("pageTypeVisited", mSupportSearchPresenter.supportView.pageTrail);
        return initialRequest;
    }

    /**
     * Fills an existing body with the engagement fields. It differs from buildEngagementRequest in
     * order and guards. IPAddress is put after the extra params, so it replaces any extra of that
     * name. The agent group keys are only written when agentGroupId is non-null, so otherwise any
     * value from the extras stays in place.
     */
    private void applyInitialParams(Action getEngagementAction, CredentialsWithParams initialRequest) {
        int userMessageIndex = Iterables.indexOf(transcript, new Predicate<SupportChatItem>() {
            @Override
            public boolean apply(SupportChatItem input) {
                return input.messageType.equals("User");
            }
        });
        getEngagementAction.getExtraParams().putAll(ChatSessionState.getInstance().extraParams);
        if (ChatSessionState.getInstance().initialMessages.size() > 0) {
            initialRequest.requestParams.put("InitialMessage", ChatSessionState.getInstance().initialMessages.get(0));
        } else {
            initialRequest.requestParams.put("InitialMessage", userMessageIndex < 0 ? "" : transcript.get(userMessageIndex).message);
        }
        String initialParamsString = getEngagementAction.getExtraParams().get("InitialParams");
        initialRequest.requestParams.putAll(getEngagementAction.getExtraParams());
        if (!TextUtils.isEmpty(initialParamsString)) {
            InitialParams initialParams = JsonHelper.deserializeObject(InitialParams.class, initialParamsString);
            initialRequest.requestParams.put("InitialParams", initialParams);
        }
        initialRequest.requestParams.put("IPAddress", SupportUtils.getIpAddress(true));
        if (getEngagementAction.getPageType() != null && getEngagementAction.getPageType().startsWith("/")) {
            getEngagementAction.setPageType(getEngagementAction.getPageType().substring(1));
        }
        initialRequest.requestParams.put("VATranscript", transcript);
        if (agentGroupId != null) {
            initialRequest.requestParams.put("agentGroupID", agentGroupId);
            initialRequest.requestParams.put("agentGroup", agentGroupId);
        }
        initialRequest.requestParams.put("pageTypeVisited", mSupportSearchPresenter.supportView.pageTrail);
    }

    /**
     * Sends the getEngagement request. asyncRequestPending is cleared before the body is built, so
     * the accepted reply is not checked for an assigned agent unless another async request sets
     * the flag first. A failure goes to endChatFailCallback, which posts an error and hides the
     * chat.
     */
    private void sendEngagementRequest() {
        if (SupportUtils.isChatEnded()) {
            return;
        }

        MobileFirstApplication.getLogHandler().d("ChatManager", "MDN " + SessionStore2.getInstance().getPageName());
        Action getEngagementAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("getEngagement");
        if (SupportConfigActivity.chatAppContext != null)
            getEngagementAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(getEngagementAction.getAppContext(),
                getEngagementAction.getPageType(),
                responseCallback, endChatFailCallback);

        builder.lookIntoCache(false);
        asyncRequestPending = false;
        builder.bodyRequest(buildEngagementRequest(getEngagementAction));
        Resource engageResource = builder.build();
        setBaseUrl(baseUrl);
        executor.executeRequest(engageResource, baseUrl);
    }

    /**
     * Ends the chat in CHATASYNCINT mode with the asyncEndChat action. The body holds the page
     * name under deviceMdn when it is non-empty, plus the static extras, which can replace it.
     */
    public void sendAsyncEndChat() {
        CredentialsWithParams asyncEndRequestParam = new CredentialsWithParams();
        asyncEndRequestParam.requestParams = new HashMap<>();
        if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
            asyncEndRequestParam.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());
        if (extraParams != null)
            asyncEndRequestParam.requestParams.putAll(extraParams);
        Action asyncMessageAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("asyncEndChat");

        asyncRequestPending = true;
        if (SupportConfigActivity.chatAppContext != null)
            asyncMessageAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(asyncMessageAction.getAppContext(),
                asyncMessageAction.getPageType(), responseCallback, noopFailCallback);

        builder.lookIntoCache(false);
        builder.bodyRequest(asyncEndRequestParam);
        Resource resource = builder.build();

        setBaseUrl(baseUrl);
        executor.executeRequest(resource, baseUrl);
    }

    /**
     * Asks for pending messages with the appGetMessage action, and does so only in CHATASYNCINT
     * mode; in other modes the call does nothing. A null argument keeps the stored presenter,
     * which lets the alive task pass null, and with no presenter stored at all the call returns.
     */
    public void pollChatMessages(SupportSearchPresenter mSupportSearchPresenter) {

        if (mSupportSearchPresenter != null)
            this.mSupportSearchPresenter = mSupportSearchPresenter;

        if (this.mSupportSearchPresenter == null)
            return;

        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
            CredentialsWithParams pollRequestParam = new CredentialsWithParams();
            pollRequestParam.requestParams = new HashMap<>();
            pollRequestParam.requestParams.put("timeStamp", getTimestampGmt());
            if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
                pollRequestParam.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());
            Action asyncMessageAction = this.mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("appGetMessage");
            if (extraParams != null)
                pollRequestParam.requestParams.putAll(extraParams);
            asyncRequestPending = true;


            if (SupportConfigActivity.chatAppContext != null)
                asyncMessageAction.setAppContext(SupportConfigActivity.chatAppContext);

            Resource.ResourceBuilder builder = new Resource.ResourceBuilder(asyncMessageAction.getAppContext(),
                    asyncMessageAction.getPageType(), responseCallback, noopFailCallback);

            // firstCall is a one-shot flag. The first poll after SupportConstants.isChatEnabled
            // becomes true carries firstCall=true and resets the flag, so later polls omit it.
            // pollChatServer reads and clears the same flag.
            if (SupportConstants.isChatEnabled) {
                pollRequestParam.requestParams.put("firstCall", SupportConstants.isChatEnabled);
                SupportConstants.isChatEnabled = false;
            }
            builder.lookIntoCache(false);
            builder.bodyRequest(pollRequestParam);
            Resource resource = builder.build();

            setBaseUrl(baseUrl);
            executor.executeRequest(resource, baseUrl);
        }
    }

    /**
     * Requests messages with the getMessage action and sends the given flag as mqtt. Nothing is
     * sent when there is no network or no engagement.
     */
    public void requestMessagesViaMqtt(boolean isMqtt) {
        MobileFirstApplication.getLogHandler().d("ChatManager", "sending using mqtt true");
        if (!networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext()) || engagementId == null) {
            return;
        }

        CredentialsWithParams pollRequestParam = new CredentialsWithParams();
        pollRequestParam.requestParams = new HashMap<>();
        pollRequestParam.requestParams.put("engagementID", engagementId);
        pollRequestParam.requestParams.put("mqtt", isMqtt);
        pollRequestParam.requestParams.put("agentGroupID", agentGroupId);
        pollRequestParam.requestParams.put("agentGroup", agentGroupId);
        Action pollAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("getMessage");

        asyncRequestPending = true;


        if (SupportConfigActivity.chatAppContext != null)
            pollAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(pollAction.getAppContext(),
                pollAction.getPageType(), responseCallback, noopFailCallback);

        builder.lookIntoCache(false);
        builder.bodyRequest(pollRequestParam);
        Resource resource = builder.build();

        setBaseUrl(baseUrl);
        executor.executeRequest(resource, baseUrl);
    }

    /**
     * Queues the text and flushes the queue at once. In CHATASYNCINT mode the queue drains through
     * postQueuedMessages, otherwise through sendQueuedMessages. A flush that cannot run leaves the
     * text queued.
     */
    public void sendChatMessage(String message, SupportSearchPresenter mSupportSearchPresenter2) {
        if (SupportUtils.isChatEnded()) {
            return;
        }
        messageQueue.enqueue(new SearchRequest2(message));

        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT"))
            postQueuedMessages(mSupportSearchPresenter2);
        else
            sendQueuedMessages();
    }

    /**
     * Drains the whole queue and sends each text on its own through sendMessageText. Without
     * network it returns before touching the queue. An empty text is dequeued but then skipped by
     * sendMessageText, so it is dropped.
     */
    public void postQueuedMessages(SupportSearchPresenter mSupportSearchPresenter2) {
        if (mSupportSearchPresenter2 != null)
            this.mSupportSearchPresenter = mSupportSearchPresenter2;
        if (this.mSupportSearchPresenter == null)
            return;
        if (!networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext())) {
            return;
        }
        SupportUtils.setChatState("ACTION_CHAT_STARTED", eventBus);
        MobileFirstApplication.getLogHandler().d("ChatManager", "posting Message To Agent.");
        while (messageQueue.hasPending()) {
            String message = messageQueue.dequeue().searchText;
            sendMessageText(message);
        }
    }

    /**
     * Posts one message with the asyncSendMessage action. The static extras go in first, so
     * timeStamp, appVersion, initialPage and deviceMdn, put after them, win over same-named
     * extras. authenticated holds the login flag as the string "true" or "false".
     */
    public void sendMessageText(String messageToSend) {
        if (TextUtils.isEmpty(messageToSend)) {
            return;
        }

        MobileFirstApplication.getLogHandler().d("ChatManager", "Search Text: " + messageToSend);

        CredentialsWithParams sendMessageParam = new CredentialsWithParams();
        sendMessageParam.requestParams = new HashMap<>();
        sendMessageParam.requestParams.put("messageText", messageToSend);
        Action pollAction = this.mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("asyncSendMessage");
        if (extraParams != null)
            sendMessageParam.requestParams.putAll(extraParams);
        sendMessageParam.requestParams.put("timeStamp", getTimestampGmt());
        sendMessageParam.requestParams.put("appVersion", SupportUtils.getAppVersionName());
        sendMessageParam.requestParams.put("initialPage", SupportConstants.lastMessage);
        if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
            sendMessageParam.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());

        if (mSupportSearchPresenter.currentSupportModel != null && mSupportSearchPresenter.currentSupportModel.getModuleModel() != null)
            sendMessageParam.requestParams.put("authenticated", "" + mSupportSearchPresenter.currentSupportModel.getModuleModel().isUserLoggedIn());

        if (SupportConfigActivity.chatAppContext != null)
            pollAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(pollAction.getAppContext(),
                pollAction.getPageType(), responseCallback, postAgentFailCallback);

        // On the first message after isDTreeEnabled is set, the body also carries firstCall and
        // the engagement fields from applyInitialParams, and the flag is reset so later messages
        // omit them. An agentGroupID in the static extras then replaces the group that
        // applyInitialParams wrote.
        if (SupportConstants.isDTreeEnabled) {
            sendMessageParam.requestParams.put("firstCall", SupportConstants.isDTreeEnabled);
            SupportConstants.isDTreeEnabled = false;
            applyInitialParams(pollAction, sendMessageParam);
            if (extraParams != null && extraParams.get("agentGroupID") != null) {
                sendMessageParam.requestParams.put("agentGroupID", extraParams.get("agentGroupID"));
                sendMessageParam.requestParams.put("agentGroup", extraParams.get("agentGroupID"));
            }
            ChatEventCoordinator.getInstance().notifyChatUpdated();
        }

        builder.lookIntoCache(false);

        // A techCoach value equal to the string "true" becomes "false" while
        // SupportUtils.pollingActive is false. Other values, including a Boolean true, pass
        // unchanged because Boolean.TRUE.equals("true") is false.
        if (sendMessageParam.requestParams.containsKey("techCoach") && sendMessageParam.requestParams.get("techCoach").equals("true") && !SupportUtils.pollingActive) {
            sendMessageParam.requestParams.remove("techCoach");
            sendMessageParam.requestParams.put("techCoach", "false");
        }
        builder.bodyRequest(sendMessageParam);
        Resource resource = builder.build();
        executor.executeRequest(resource, baseUrl);
    }

    /**
     * Sends each queued message with the getMessage action and the current engagementId. It
     * returns before touching the queue when there is no network or no engagement, so
     * onEventMainThread can flush the queue later, on reconnect.
     */
    public void sendQueuedMessages() {
        if (!networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext()) || engagementId == null) {
            return;
        }

        SupportUtils.setChatState("ACTION_CHAT_STARTED", eventBus);
        MobileFirstApplication.getLogHandler().d("ChatManager", "posting Message To Agent.");

        while (messageQueue.hasPending()) {

            String messageToSend = messageQueue.dequeue().searchText;

            MobileFirstApplication.getLogHandler().d("ChatManager", "Search Text: " + messageToSend);

            CredentialsWithParams sendMessageParam = new CredentialsWithParams();
            sendMessageParam.requestParams = new HashMap<>();
            sendMessageParam.requestParams.put("engagementID", engagementId);

            sendMessageParam.requestParams.put("messageText", messageToSend);


            sendMessageParam.requestParams.put("agentGroupID", agentGroupId);
            sendMessageParam.requestParams.put("agentGroup", agentGroupId);
            Action pollAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("getMessage");

            // In CHATASYNCINT mode the body also gets the extras, a timestamp and the page name,
            // and the action switches to asyncSendMessage. applyInitialParams runs before that
            // switch, so it merges extras into the getMessage action and trims that action's page
            // type.
            if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                if (extraParams != null)
                    sendMessageParam.requestParams.putAll(extraParams);
                sendMessageParam.requestParams.put("timeStamp", getTimestampGmt());
                if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
                    sendMessageParam.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());
                if (SupportConstants.isDTreeEnabled) {
                    sendMessageParam.requestParams.put("firstCall", SupportConstants.isDTreeEnabled);
                    sendMessageParam.requestParams.put("VATranscript", transcript);
                    applyInitialParams(pollAction, sendMessageParam);
                    SupportConstants.isDTreeEnabled = false;
                }
                pollAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                        .get("asyncSendMessage");

            }

            if (SupportConfigActivity.chatAppContext != null)
                pollAction.setAppContext(SupportConfigActivity.chatAppContext);

            Resource.ResourceBuilder builder = new Resource.ResourceBuilder(pollAction.getAppContext(),
                    pollAction.getPageType(), responseCallback, postAgentFailCallback);
            builder.lookIntoCache(false);
            builder.bodyRequest(sendMessageParam);
            Resource resource = builder.build();
            executor.executeRequest(resource, baseUrl);
        }
    }

    /**
     * Tears down the session in this order: the queue is emptied so no later flush sends stale
     * text, polling stops, the chat UI is hidden, an open MQTT connection is disconnected and
     * closed, and ChatManager3 is marked inactive. engagementId is left as it is.
     */
    public void endChatSession() {
        messageQueue.clear();
        ChatStateHolder.getInstance().stopPolling();
        mSupportSearchPresenter.supportView.hideChatUi();

        if (ChatConfig.getInstance().isConnected()) {
            ChatConfig.getInstance().disconnect();
            ChatConfig.getInstance().closeConnection();
        }
        ChatManager3.getInstance().setChatActive(false);
    }

    /**
     * Returns true only when there is no network, after ending the session and posting an error;
     * otherwise it returns false. On the network path it clears the monitor's pending requests,
     * sends the close request if one was asked for, and then clears engagementId.
     */
    public boolean endChatIfDisconnected() {

        if (!this.networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext())) {
            endChatSession();
            mSupportSearchPresenter.supportView.hideChatUi();

            mSupportSearchPresenter.postMessage(MessageFactory.createBotErrorMessage("Sorry,  something did not go through! Please check your network."));
            return true;
        }

        if (networkMonitor != null && networkMonitor.pendingRequests != null)
            networkMonitor.pendingRequests.clear();

        // The close body marks the engagement closed with a stateChange message, and asyncEndChat
        // replaces getMessage in CHATASYNCINT mode. endChatRequested is reset before sending so
        // the same request is not built twice. Outside that mode, with no engagement, the UI is
        // only hidden.
        if (mSupportSearchPresenter.supportView.endChatRequested) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "Making GetMessage Call for engamnentID;----> " + " " + engagementId);

            CredentialsWithParams endChatParams = new CredentialsWithParams();
            endChatParams.requestParams = new HashMap<>();
            endChatParams.requestParams.put("engagementID", engagementId);
            endChatParams.requestParams.put("state", "closed");
            endChatParams.requestParams.put("messageType", "stateChange");
            endChatParams.requestParams.put("agentGroupID", agentGroupId);
            endChatParams.requestParams.put("agentGroup", agentGroupId);
            if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
                endChatParams.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());
            Action chatAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("getMessage");
            if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                chatAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                        .get("asyncEndChat");
            }
            if (extraParams != null)
                endChatParams.requestParams.putAll(extraParams);
            if (SupportConfigActivity.chatAppContext != null)
                chatAction.setAppContext(SupportConfigActivity.chatAppContext);

            Resource.ResourceBuilder builder = new Resource.ResourceBuilder(chatAction.getAppContext(),
                    chatAction.getPageType(), responseCallback, failureCallback);

            builder.lookIntoCache(false);
            builder.bodyRequest(endChatParams);
            Resource resource = builder.build();
            mSupportSearchPresenter.supportView.endChatRequested = false;
            if (engagementId == null && !SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                mSupportSearchPresenter.supportView.hideChatUi();
            } else {
                executor.executeRequest(resource, baseUrl);
            }
        }
        engagementId = null;
        return false;
    }

    /**
     * Schedules one server poll for the current engagement, and returns when the chat has ended or
     * there is no engagementId. The poll uses a clone of the getMessage action with the engagement
     * appended to its page type, so page type p and engagement 42 give p/42.
     */
    public void pollChatServer() {
        if (SupportUtils.isChatEnded() || engagementId == null)
            return;
        MobileFirstApplication.getLogHandler().d("ChatManager", "Pooling chat server");
        Action getEngagementAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap().get("getMessage");
        Action action = getEngagementAction.createClone(getEngagementAction.getPageType() + "/" + engagementId);

        if (SupportConfigActivity.chatAppContext != null)
            action.setAppContext(SupportConfigActivity.chatAppContext);


        CredentialsWithParams params = new CredentialsWithParams();
        params.requestParams = new HashMap<>();
        // The app state is checked at each poll, so moving the app to the background changes the
        // mode of the next poll.
        params.requestParams.put("mode", SupportUtils.isAppInBackground(MobileFirstApplication.getAppContext()) ? pollingModeA : pollingModeB);
        params.requestParams.put("agentGroupID", agentGroupId);
        params.requestParams.put("agentGroup", agentGroupId);
        params.requestParams.put("agentGroup", agentGroupId);
        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
            params.requestParams.put("timeStamp", getTimestampGmt());
            if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
                params.requestParams.put("deviceMdn", SessionStore2.getInstance().getPageName());
            if (SupportConstants.isChatEnabled) {
                params.requestParams.put("firstCall", SupportConstants.isChatEnabled);
                SupportConstants.isChatEnabled = false;
            }
        }

        // Replies go to notificationCallback and notificationFailCallback, which clear
        // ChatStateHolder's pending flag and ask it for the next poll, so each reply leads to a
        // request for another poll. The request goes to the network monitor's scheduleRequest with
        // id 301 instead of straight to the executor.
        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(),
                action.getPageType(), notificationCallback, notificationFailCallback);
        builder.lookIntoCache(false);
        builder.bodyRequest(params);
        Resource resource = builder.build();

        networkMonitor.scheduleRequest(resource, baseUrl, 301, MobileFirstApplication.getAppContext());
    }

    /**
     * Reports a page visit. The body holds the agent group, the engagement, the page name and the
     * pageVisited element of the given JSON object, which is null when the object lacks it. The
     * action is dataPasAsyncAction in CHATASYNCINT mode and dataPassAction otherwise, falling back
     * to dataPassAction when the first is missing; with neither present, nothing is sent.
     */
    public void sendDataPass(JsonObject pageChangeObject) {
        RequestWrapper<Object, Map<String, Object>> requestData = new RequestWrapper<>(deviceInfo);
        Map<String, Object> pageTypeMap = new HashMap<>();
        pageTypeMap.put("agentGroupID", agentGroupId);
        pageTypeMap.put("engagementID", engagementId);
        if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
            pageTypeMap.put("deviceMdn", SessionStore2.getInstance().getPageName());
        pageTypeMap.put("pageVisited", pageChangeObject.get("pageVisited"));
        requestData.setRequestParams(pageTypeMap);
        MobileFirstApplication.getLogHandler().d("ChatManager", pageTypeMap.toString());

        Action dataPassAsyncAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("dataPasAsyncAction");
        Action dataPassAction = null;
        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT"))
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPasAsyncAction");
        else
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPassAction");

        if (dataPassAction == null) {
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPassAction");
        }

        if (dataPassAction != null) {
            Resource resource = getResourceToConsume(dataPassAction, requestData,
                    reviewCartSuccessCallback, reviewCartFailCallback);
            requestExecutor.executeRequest(resource, baseUrl);
            MobileFirstApplication.getLogHandler().d("ChatManager", "Request for data pss From web: " + baseUrl + "=/=" + mSupportSearchPresenter.dataPassRequest);
        }
    }

    /**
     * Sends the presenter's data-pass request after filling in the current engagement, group and
     * page name; a null argument selects dataPassAction. Nothing is sent when the request is null,
     * the action is missing, or the VisitUsSession cart count is zero or less.
     */
    public void sendReviewCartData(Action asyncDataPass) {
        if (mSupportSearchPresenter.dataPassRequest != null) {
            mSupportSearchPresenter.dataPassRequest.getDataPass().setEngagementID(engagementId);
            mSupportSearchPresenter.dataPassRequest.getDataPass().setAgentGroupID(agentGroupId);
            mSupportSearchPresenter.dataPassRequest.getDataPass().setMdn(SessionStore2.getInstance().getPageName());

            Action action = null;
            if (asyncDataPass == null)
                action = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                        .get("dataPassAction");
            else
                action = asyncDataPass;

            int count = VisitUsSession.getInstance().getCartCount();
            if ((action != null) && (count > 0)) {
                Resource resource = getResourceToConsume(action, mSupportSearchPresenter.dataPassRequest,
                        reviewCartSuccessCallback, reviewCartFailCallback);
                requestExecutor.executeRequest(resource, baseUrl);
                MobileFirstApplication.getLogHandler().d("ChatManager", "Request for data pss Review Cart: " + baseUrl + "=/=" + mSupportSearchPresenter.dataPassRequest.toString());
            }
        }
    }

    /**
     * Records a page type on the shared data-pass request and sends it; webPunchOut pages are
     * ignored. The request is created on first use and then reused, so values set by an earlier
     * call, such as the sales status after an order confirmation page, stay on it unless other
     * code resets them. The method is synchronized on this manager, so two page changes do not
     * interleave their edits.
     */
    public synchronized void sendPageDataPass(String pageType) {

        if ("webPunchOut".equalsIgnoreCase(pageType)) return;
        if (mSupportSearchPresenter.dataPassRequest == null) mSupportSearchPresenter.dataPassRequest = new ChatListener ();
        mSupportSearchPresenter.dataPassRequest.getDataPass().setEngagementID(engagementId);
        mSupportSearchPresenter.dataPassRequest.getDataPass().setAgentGroupID(agentGroupId);
        mSupportSearchPresenter.dataPassRequest.getDataPass().setMdn(SessionStore2.getInstance().getPageName());
        mSupportSearchPresenter.dataPassRequest.getDataPass().getPageDetails().setPageType(pageType);

        if ("emptycart".equalsIgnoreCase(pageType)) {
            mSupportSearchPresenter.dataPassRequest.getDataPass().getPageDetails().setCartCount("0");
        }

        int count = VisitUsSession.getInstance().getCartCount();
        mSupportSearchPresenter.dataPassRequest.getDataPass().getPageDetails().setCartCount("" + count);

        if ("orderConfirmationEvolutionKT".equalsIgnoreCase(pageType) || "orderConfirmationEvolution".equalsIgnoreCase(pageType)) {
            mSupportSearchPresenter.dataPassRequest.getDataPass().setSalesStatus("SALES OCCURED");
        }

        Action dataPassAsync = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("dataPasAsyncAction");
        Action dataPassAction = null;
        // The action is chosen the same way as in sendDataPass: the async action in CHATASYNCINT
        // mode, with dataPassAction as the fallback.
        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT"))
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPasAsyncAction");
        else
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPassAction");

        if (dataPassAction == null) {
            dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPassAction");
        }

        if (dataPassAction != null) {

            Resource resource = getResourceToConsume(dataPassAction, mSupportSearchPresenter.dataPassRequest,
                    reviewCartSuccessCallback, reviewCartFailCallback);
            requestExecutor.executeRequest(resource, baseUrl);
            MobileFirstApplication.getLogHandler().d("ChatManager", "Request for data pss Review Cart: " + baseUrl + "=/=" + mSupportSearchPresenter.dataPassRequest.toString());
        }
    }

    /**
     * Chooses the action for sendReviewCartData by mode, and sends nothing when the support model
     * is null. In CHATASYNCINT mode a missing async action is passed on as null, which makes
     * sendReviewCartData fall back to dataPassAction.
     */
    public void sendCartDataPass() {
        if (mSupportSearchPresenter.currentSupportModel != null) {
            Action dataPassAsyncAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("dataPasAsyncAction");
            if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                sendReviewCartData(dataPassAsyncAction);
            } else
                sendReviewCartData(mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                        .get("dataPassAction"));
        }
    }

    /**
     * In CHATASYNCINT mode, sends the loggedInAsyncAction with group, timestamp, page name and
     * extras, and skips it when that action is missing. In other modes it delegates to
     * sendDataPassForSales.
     */
    public void sendLoggedInData() {
        if (SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
            Action dataPassAsyncAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("loggedInAsyncAction");
            RequestWrapper<Object, Map<String, Object>> requestData = new RequestWrapper<>(deviceInfo);
            Map<String, Object> pageTypeMap = new HashMap<>();
            pageTypeMap.put("agentGroupID", agentGroupId);
            pageTypeMap.put("timeStamp", getTimestampGmt());
            if (!TextUtils.isEmpty(SessionStore2.getInstance().getPageName()))
                pageTypeMap.put("deviceMdn", SessionStore2.getInstance().getPageName());
            if (extraParams != null)
                pageTypeMap.putAll(extraParams);
            requestData.setRequestParams(pageTypeMap);

            if (dataPassAsyncAction != null) {
                Resource resource = getResourceToConsume(dataPassAsyncAction, requestData,
                        reviewCartSuccessCallback, reviewCartFailCallback);
                requestExecutor.executeRequest(resource, baseUrl);
                MobileFirstApplication.getLogHandler().d("ChatManager", "Request for data pss Review Cart: " + baseUrl + "=/=" + mSupportSearchPresenter.dataPassRequest.toString());
            }
        } else
            sendDataPassForSales();
    }

    /**
     * Sends group and engagement to the fixed rest/dataPassForSales path. The app context comes
     * from dataPassAction when that action exists. Otherwise it comes from
     * SupportConfigActivity.chatAppContext, and failing that it is mfchat when no MQTT client
     * exists or mfchatnode when one does.
     */
    public void sendDataPassForSales() {
        MobileFirstApplication.getLogHandler().d("ChatManager", "dataPass ");
        RequestWrapper<Object, Map<String, Object>> requestData = new RequestWrapper<>(deviceInfo);
        Map<String, Object> pageTypeMap = new HashMap<>();
        pageTypeMap.put("agentGroupID", agentGroupId);
        pageTypeMap.put("agentGroup", agentGroupId);
        pageTypeMap.put("engagementID", engagementId);
        requestData.setRequestParams(pageTypeMap);
        Action dataPassAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("dataPassAction");

        String defaultContext = ChatConfig.getInstance().mqttClient == null ? "mfchat" : "mfchatnode";
        String appContext = SupportConfigActivity.chatAppContext != null
                ? SupportConfigActivity.chatAppContext
                : defaultContext;

        appContext = dataPassAction != null ? dataPassAction.getAppContext() : appContext;

        String defaultUrl = "rest/dataPassForSales";
        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(appContext, defaultUrl,
                new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                MobileFirstApplication.getLogHandler().d("ChatManager", " Data Pass Sent Successful.");
            }
        }, new Callback<Exception>() {
            @Override
            public void notify(Exception response) {
                MobileFirstApplication.getLogHandler().d("ChatManager", "Data Pass Exception ");
            }
        });
        builder.lookIntoCache(false);

        builder.bodyRequest(requestData);
        Resource resource = builder.build();

        executor.executeRequest(resource, baseUrl);
    }

    /**
     * Starts the repeating alive task through the alive checker, after stopping any earlier one.
     * Each run sends an is-alive request, or in CHATASYNCINT mode an async poll with the stored
     * presenter.
     */
    public void startAliveRequests() {
        stopAliveRequests();

        Runnable aliveRequest = new Runnable() {
            @Override
            public void run() {
                MobileFirstApplication.getLogHandler().d("ChatManager", "making Is Alive Request");
                if (!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT"))
                    sendIsAliveRequest();
                else
                    pollChatMessages(null);
            }
        };
        aliveChecker.startRepeating(aliveRequest);
    }

    public void stopAliveRequests() {
        MobileFirstApplication.getLogHandler().d("ChatManager", "stopping Alive Request");
        if (aliveChecker != null)
            aliveChecker.stop();
    }

    /**
     * Sends the isConnected action, but only when both the support model and that action exist.
     * The fields sit in a map nested under the RequestParams key, and the reply goes to the alive
     * checker's own callbacks.
     */
    public void sendIsAliveRequest() {
        if (mSupportSearchPresenter.currentSupportModel != null) {
            Action isAliveChatAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                    .get("isConnected");
            if (isAliveChatAction != null) {
                Map<String, Object> requestParams = new HashMap<>();
                Map<String, Object> requestObject = new HashMap<>();
                requestObject.put("engagementID", engagementId);
                requestObject.put("MDN", SessionStore2.getInstance().getPageName());
                requestObject.put("udmConnected", ChatConfig.getInstance().isConnected());
                requestObject.put("transactionID", transactionID);
                requestObject.put("connectionLostReason", connectionLostReason);

                requestParams.put("RequestParams", requestObject);
                Resource resource = getResourceToConsume(isAliveChatAction, requestParams,
                        aliveChecker.successCallback, aliveChecker.failureCallback);
                requestExecutor.executeRequest(resource, baseUrl);
                MobileFirstApplication.getLogHandler().d("ChatManager", "Request for Is Alive: " + baseUrl + "=/=" + requestParams.toString());
            }
        }
    }

    /**
     * True for every chatState except 5, since the last clause alone already covers 1 and 4. So
     * with chatState 3 a lost network moves the state to 2, while after resetChatState (5) the
     * result is false and the state stays 5.
     */
    private boolean isRetryState() {
        return chatState == 1 || chatState == 4 || (chatState != 5);
    }

    /**
     * Entry point for replies from responseCallback. A non-empty encryptedMDN is saved to the
     * static field before routing, and the reply then goes to handleCallType, which resolves the
     * call type again.
     */
    public void processChatResponse(BaseResponse result) {
        MobileFirstApplication.getLogHandler().d("ChatManager", "Processing Chat Response ");
        if (result == null || !(result instanceof MFSupportModel)) {
            return;
        }
        MFSupportModel responseModel = (MFSupportModel) result;

        mSupportSearchPresenter.supportView.handleTopBarNotification(result);
        MobileFirstApplication.getLogHandler().d("ChatManager", "Process Chat Response CallType: " + responseModel.getSupportPageModel().getCallType());

        if (!TextUtils.isEmpty(responseModel.getSupportPageModel().getEncryptedMDN())) {
            encryptedMDN = responseModel.getSupportPageModel().getEncryptedMDN();
        }

        String callType = resolveCallType(responseModel.getSupportPageModel().getCallType());
        if (callType == null) {
            return;
        }

        handleCallType(responseModel);
    }

    /**
     * Routes a reply by call type, reading an empty type as getMessage. While an end of chat is
     * requested, an engagement reply only saves its ids and sends the close, and an agent reply is
     * ignored. Whatever the type, a pending end request hides the chat UI at the end.
     */
    public void handleCallType(MFSupportModel responseModel) {
        String callType = resolveCallType(responseModel.getSupportPageModel().getCallType());
        MobileFirstApplication.getLogHandler().d("Chat", callType);
        switch (callType) {
            case "engagement":
                if (!mSupportSearchPresenter.supportView.endChatRequested) {
                    // pageTrail was already sent as pageTypeVisited in the engagement body, so it
                    // is cleared once the engagement reply arrives.
                    taskScheduler.cancelTask(103);
                    mSupportSearchPresenter.supportView.pageTrail = "";
                    processEngagementResponse(responseModel);
                }
                else {
                    storeEngagementDetails(responseModel);
                    endChatIfDisconnected();
                }
                break;

            case "getMessage":
                mSupportSearchPresenter.supportHelper.setSupportModel(responseModel);
                handleGetMessageResponse(responseModel);
                break;
            // An asyncNotification reply pulls messages only when its message count is above zero,
            // but ChatEventCoordinator is told of an update either way.
            case "asyncNotification":
                mSupportSearchPresenter.supportHelper.setSupportModel(responseModel);
                if (responseModel.getSupportPageModel().getMessageCount() > 0) {// Only if we have messages to pull request
                    pollChatMessages(mSupportSearchPresenter);
                }
                ChatEventCoordinator.getInstance().notifyChatUpdated();
                break;
            case "survey":
                mSupportSearchPresenter.supportView.hideChatUi();
                break;
            case "sendMessage":
                handleSendMessageResponse(responseModel);
                break;
            case "agent":
                if (!mSupportSearchPresenter.supportView.endChatRequested) {
                    handleAgentResponse(responseModel);
                }
                break;
            case "conversion":
                break;
            default:
                MobileFirstApplication.getLogHandler().e("ChatManager", "\n\n\n Chat is getting ended !!!!! \n\n\n");
                break;
        }
        if (mSupportSearchPresenter.supportView.endChatRequested) {
            mSupportSearchPresenter.supportView.hideChatUi();
        }
    }

    /**
     * Maps a null or empty call type to getMessage and returns any other value unchanged, so the
     * result is never null.
     */
    public String resolveCallType(String callType) {
        if (TextUtils.isEmpty(callType)) {
            callType = "getMessage";
        }
        return callType;
    }

    /**
     * Handles the getAgent reply in three ways. When an agent is available outside CHATASYNCINT
     * mode, it sends the engagement request, or, without network, posts a notice and ends the
     * session; in CHATASYNCINT mode nothing is sent here. When agentState is set, the first
     * message list is shown if it has items and the chat closes. Otherwise the agent request is
     * retried after the reply's wait time.
     */
    private void handleAgentResponse(MFSupportModel responseModel) {
        if (SupportUtils.isChatEnded()) {
            return;
        }

        if (isAgentAvailable(responseModel)) {
            logger.d("ChatManager", "Agent Available");

            if (!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {

                if (networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext()))
                    sendEngagementRequest();
                else {
                    mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage("Please check your internet connection!"));
                    endChatSession();
                }
            }
        } else if (responseModel.getSupportPageModel().isAgentState()) {
            logger.d("ChatManager", "Agent are  Busy - Then come out of the chat session");
            MessageListModel messageListModel = getMessageList(responseModel);
            ChildMessageListModel childMessageListModel = null;
            if (messageListModel != null && messageListModel.getChildMessageListModelList().size() > 0) {
                childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
                if (childMessageListModel != null) {
                    mSupportSearchPresenter.postMessage(messageListModel);
                }
            }
            mSupportSearchPresenter.supportView.hideChatUi();
            ChatManager3.getInstance().onChatClosed();
        } else if (!responseModel.getSupportPageModel().isAgentState() && !isAgentAvailable(responseModel)) {
            logger.d("ChatManager", "Agent are not busy and not available - Calling Agent Again");
            int timeToWait = getWaitTime(responseModel);
            retryAgentCallAfter(timeToWait);
        } else {
            logger.d("ChatManager", "Agent call Fails - Closing chat session");
            mSupportSearchPresenter.supportView.hideChatUi();
            ChatManager3.getInstance().onChatClosed();
        }
    }

    private boolean isAgentAvailable(MFSupportModel responseModel) {
        return responseModel.getSupportPageModel().isAvailability();
    }

    /**
     * Reads timeToWait as whole seconds: an empty value gives 0 and "5" gives 5. A value that is
     * not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    private int getWaitTime(MFSupportModel responseModel) {
        String waitTime = responseModel.getSupportPageModel().getTimeToWait();
        return TextUtils.isEmpty(waitTime) ? 0 : Integer.parseInt(waitTime);
    }

    /**
     * Calls startChat again after the delay. Seconds become milliseconds for postDelayed, so 5
     * gives 5000. new Handler() uses the calling thread's Looper, so this must run on a thread
     * that has one. startChat returns without sending if the chat ended in the meantime.
     */
    private void retryAgentCallAfter(int seconds) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startChat(mSupportSearchPresenter, transcript, agentGroupId);
            }
        }, seconds * 1000);
    }

    /**
     * Acts only on an engagement reply whose status is accepted, in any case. When no agent is
     * assigned yet, the engagement ids are saved; outside CHATASYNCINT mode, ChatManager3's
     * callback is then told the engagement was accepted and the chat connection is opened.
     */
    private void processEngagementResponse(MFSupportModel responseModel) {
        if (SupportUtils.isChatEnded()) {
            logger.d("ChatManager", "processEngagementResponse - chatEndate");
            return;
        }

        if (responseModel.getSupportPageModel().getStatus().equalsIgnoreCase("accepted")) {
            logger.d("ChatManager", "processEngagementResponse - getStatus() - accepted");

            if (!isAgentAssigned(responseModel)) {
                logger.d("ChatManager", "Agent is not assigned");
                storeEngagementDetails(responseModel);
                if (!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                    ChatManager3.getInstance().chatCallback.onEngagementAccepted();
                    connectChatServer(responseModel);
                }
            } else {
                logger.d("ChatManager", "Agent is not assigned");
            }
        }
    }

    /**
     * Returns false without looking at the reply unless asyncRequestPending is set and a message
     * list exists; in that case checkAgentJoined decides.
     */
    private boolean isAgentAssigned(MFSupportModel responseModel) {
        boolean isAgentAssigned = false;
        MessageListModel messageList = getMessageList(responseModel);
        if (asyncRequestPending && messageList != null) {
            isAgentAssigned = checkAgentJoined(responseModel);
        }
        return isAgentAssigned;
    }

    /**
     * Looks for a chat state in the reply's message list. Any non-empty state posts the list to
     * the presenter. Only assigned, in any case, marks the chat active, raises
     * ACTION_CHAT_STARTED, saves and announces the agent name and sends the data passes. Any
     * exception from those data passes is caught and dropped, so the result is still true.
     */
    private boolean checkAgentJoined(MFSupportModel responseModel) {
        boolean isAgentAssigned = false;
        MessageListModel messageList = getMessageList(responseModel);
        if (messageList != null && !TextUtils.isEmpty(messageList.getChatState())) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "Agent Joined the chat.");
            mSupportSearchPresenter.postMessage(messageList);
            isAgentAssigned = messageList.getChatState().equalsIgnoreCase("assigned");
            if (isAgentAssigned) {
                ChatManager3.getInstance().setChatActive(true);
                SupportUtils.setChatState("ACTION_CHAT_STARTED", eventBus);
                agentName = responseModel.getSupportPageModel().getAgentName();
                sendAgentNameUpdate();
                try {
                    afterAgentJoined(responseModel);
                } catch (Exception e) {
                }
            }
        } else {
            logger.d("ChatManager", "Response is not having state.. ");
        }
        logger.d("ChatManager", "is Agent AssingedChecked : " + isAgentAssigned);
        return isAgentAssigned;
    }

    /**
     * Posts ACTION_UPDATE_AGENT_NAME with the name on the event bus, but only when the name is
     * non-empty.
     */
    private void sendAgentNameUpdate() {
        if (!TextUtils.isEmpty(agentName)) {
            ActionMessage actionMessage = new ActionMessage("ACTION_UPDATE_AGENT_NAME");
            actionMessage.setMessage(agentName);
            eventBus.post(actionMessage);
        }
    }

    /**
     * Copies the engagement id, history flag and customer id from the reply into the static
     * fields, where later requests in every mode read them.
     */
    private void storeEngagementDetails(MFSupportModel responseModel) {
        engagementId = responseModel.getSupportPageModel().getEngagementID();
        showChatHistory = responseModel.getSupportPageModel().isShowChatHistory();
        customerId = responseModel.getSupportPageModel().getCustomerID();
    }

    /**
     * The sales data pass goes out only for a logged-in user, while the review-cart pass is tried
     * each time and falls back to dataPassAction.
     */
    private void afterAgentJoined(MFSupportModel responseModel) {
        if ((mSupportSearchPresenter.currentSupportModel.getModuleModel() != null) &&
                mSupportSearchPresenter.currentSupportModel.getModuleModel().isUserLoggedIn()) {
            sendDataPassForSales();
        }
        sendReviewCartData(null);
    }

    /**
     * Opens the channel for agent messages. When the reply asks for UDM and pooling is not forced,
     * MQTT is set up through ChatConfig, its pending messages are cleared and connect is called.
     * When the topic is null or pooling is forced, polling starts. A reply with tryUDM off and a
     * topic set starts neither. Alive requests start in every case.
     */
    private void connectChatServer(MFSupportModel responseModel) {
        if (responseModel.getSupportPageModel().isTryUDM() && !SupportConfigActivity.usePooling) {
            networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext());

            logger.d("ChatManager", "connectChatServer - Initializing Mqtt Flow");
            ChatConfig.getInstance().init(responseModel);
            ChatConfig.getInstance().mqttClient.setConnectionListener(connectionListener);
            ChatConfig.getInstance().pendingMessages.clear();
            mqttActive = true;
            ChatConfig.getInstance().connect();

        } else if (responseModel.getSupportPageModel().getTopic() == null || SupportConfigActivity.usePooling) {
            logger.d("ChatManager", "connectChatServer - getTopic() - " + responseModel.getSupportPageModel().getTopic());
            connectThroughPooling(responseModel);
        }
        startAliveRequests();
    }

    /**
     * Sets the state back to 1, turns polling on if it is off, and clears the pending flag before
     * asking ChatStateHolder for the first poll.
     */
    private void connectThroughPooling(MFSupportModel responseModel) {
        MobileFirstApplication.getLogHandler().d("ChatManager", "Connect Through pooling..");

        chatState = 1;

         if(!ChatStateHolder.getInstance().isPollingEnabled()) {
             ChatStateHolder.getInstance().setPollingEnabled(true);
         }
        ChatStateHolder.getInstance().setRequestPending(false);
        ChatStateHolder.getInstance().scheduleNextPoll();
    }

    /**
     * A valid send reply is posted on the event bus. When chatState is 3, it is set back to 1 and
     * task 101 is cancelled.
     */
    private void handleSendMessageResponse(MFSupportModel responseModel) {
        if (responseModel.checkValidMessage()) {
            eventBus.post(responseModel);
            if (chatState == 3) {
                MobileFirstApplication.getLogHandler().d("ChatManager", "Pooling again as the user sends the mesage");
                chatState = 1;
                taskScheduler.cancelTask(101);
            }
        }
    }

    /**
     * Only valid messages are processed. This method and processMessages are both synchronized on
     * this manager, so replies are handled one at a time.
     */
    private synchronized void handleGetMessageResponse(MFSupportModel responseModel) {
        MobileFirstApplication.getLogHandler().d("ChatManager", "getMeesage Response");

        MobileFirstApplication.getLogHandler().d("ChatManager", "chat is not ended");
        if (responseModel.checkValidMessage()) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "Message are valid");
            processMessages(responseModel);
            if (responseModel.isChatEnded()) {
                return;
            }
        }
    }

    /**
     * Handles one batch from the reply's message list. A closing state ends the session, and
     * special types 16 and 2 get their own handling. Any other list is posted to the presenter
     * later, through the Handler, while ChatManager3's callback is told at once, so the callback
     * runs before the list is shown.
     */
    private synchronized void processMessages(final MFSupportModel responseModel) {
        MobileFirstApplication.getLogHandler().d("ChatManager", "processing message");
        final MessageListModel messageList = getMessageList(responseModel);
        MobileFirstApplication.getLogHandler().d("ChatManager", "Getting Message List ");
        if (messageList != null) {

            MobileFirstApplication.getLogHandler().d("ChatManager", "Posting Message ");
            if (isChatEnding(messageList)) {
                endChatSession();
            } else {
                if (!handleSpecialMessageType(messageList)) {

                    new Handler().post(new Runnable() {
                        @Override
                        public synchronized void run() {
                            // agentConnected is a one-shot flag: the first message after it is set
                            // plays the tone and shows the search view, then the flag is cleared.
                            if(SupportUtils.agentConnected) {
                                SupportTonePlayer.INSTANCE.scheduleTone(112, 250L);
                                mSupportSearchPresenter.supportView.showSearchView();
                                SupportUtils.agentConnected = false;
                            }
                            mSupportSearchPresenter.postMessage(messageList);
                            updateUnreadCount(responseModel);
                        }
                    });

                    if (ChatManager3.getInstance().chatCallback != null) {
                        ChatManager3.getInstance().chatCallback.onMessage(new ParcelDataHolder (responseModel));
                    }
                }
            }
        }
    }

    /**
     * True when the list's chat state is closed, 401 or ended, in any case. The list is posted to
     * the presenter before returning true, so the closing message is shown before endChatSession
     * runs.
     */
    private boolean isChatEnding(MessageListModel messageListModel) {
        if (messageListModel != null) {
            String chatState = messageListModel.getChatState();
            if (!TextUtils.isEmpty(chatState)) {
                if ((chatState.equalsIgnoreCase("closed") || chatState.equalsIgnoreCase("401") || chatState.equalsIgnoreCase("ended"))) {
                    mSupportSearchPresenter.postMessage(messageListModel);
                    MobileFirstApplication.getLogHandler().d("ChatManager", "Chat is ending progress");
                    return true;
                }
            }
        }
        return false;
    }

    // 5 is the right-side drawer gravity
    private void updateUnreadCount(MFSupportModel model) {
        // Only HomeActivity and PrepayHomeActivity screens are counted. While the right drawer is
        // closed, the number of entries in the reply's message list map is added, so a count of 2
        // and a map of 3 entries give 5. With the drawer open, the next message resets the count
        // to 0.
        if (mSupportSearchPresenter.supportView.getActivity() instanceof HomeActivity)
        {
            HomeActivity activity = (HomeActivity) mSupportSearchPresenter.supportView.getActivity();
            activity.getCurrentFragment();
            SupportUtils.isAppInBackground(MobileFirstApplication.getAppContext());
            if (!mSupportSearchPresenter.supportView.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                SupportUtils.unreadCount = SupportUtils.unreadCount + model.getModuleModel().getMessageListModelMap().size();
                activity.updateSearchIncon(5);
            } else {
                SupportUtils.unreadCount = 0;
            }
        }
        else if (mSupportSearchPresenter.supportView.getActivity() instanceof PrepayHomeActivity) {

            PrepayHomeActivity activity = (PrepayHomeActivity) mSupportSearchPresenter.supportView.getActivity();
            if (!mSupportSearchPresenter.supportView.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                SupportUtils.unreadCount = SupportUtils.unreadCount + model.getModuleModel().getMessageListModelMap().size();
                activity.updateSearchIncon(5);
            } else {
                SupportUtils.unreadCount = 0;
            }
        }
    }

    /**
     * Returns true when the first child's type is 16, which removes the progress bar, or 2, which
     * posts a bot animation message; the caller then skips posting the list.
     */
    private boolean handleSpecialMessageType(MessageListModel messageListModel) {
        if (messageListModel != null) {
            String messageType = getFirstChildType(messageListModel);

            if (!TextUtils.isEmpty(messageType)) {
                if (messageType.equalsIgnoreCase("16")) {
                    mSupportSearchPresenter.removeProgressBar();
                    return true;
                } else if (messageType.equalsIgnoreCase("2")) {
                    mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the type of the first child message, or an empty string when there is no child or
     * its type is empty.
     */
    private String getFirstChildType(MessageListModel messageListModel) {
        ChildMessageListModel childMessageListModel = null;
        if (messageListModel != null && messageListModel.getChildMessageListModelList().size() > 0) {
            childMessageListModel = messageListModel.getChildMessageListModelList().get(0);

        }
        if (childMessageListModel != null) {
            String msgType = childMessageListModel.getType();
            if (!TextUtils.isEmpty(msgType)) {
                return msgType;
            }
        }
        return "";
    }

    /**
     * Finds the message list keyed by the start message id as a string, so id 7 reads key "7".
     * Returns null when the module, map or key is missing.
     */
    private MessageListModel getMessageList(MFSupportModel responseModel) {
        SupportModuleModel moduleModel = responseModel.getModuleModel();
        MessageListModel messageListModel = null;
        if (moduleModel != null && moduleModel.getMessageListModelMap() != null) {
            MobileFirstApplication.getLogHandler().d("ChatManager", "Getting Module List ");
            messageListModel = moduleModel.getMessageListModelMap().get(moduleModel.getStartMsgId() + "");
        }
        return messageListModel;
    }

    /**
     * Clears every per-chat value: tasks 101, 103 and 104 are cancelled, the MQTT client is
     * dropped, the engagement and history are cleared, and the transcript, stored message items
     * and queue are emptied. chatState 5 makes isRetryState false, so a later network loss leaves
     * the state at 5.
     */
    public void resetChatState() {
        taskScheduler.cancelTask(103);
        taskScheduler.cancelTask(101);
        taskScheduler.cancelTask(104);
        if (ChatConfig.getInstance().mqttClient != null) {
            ChatConfig.getInstance().mqttClient = null;
        }
        engagementId = null;
        showChatHistory = false;
        chatState = 5;
        //Clear history from object
        transcript.clear();
        //Clear History from model
        SupportMessageList2.getInstance().messageItems.clear();
        messageQueue.clear();
    }

    /**
     * Tells the agent the user is typing with the getCustomerTyping action. Nothing is sent when
     * there is no network, no engagement or no support model.
     */
    public void sendTypingStarted() {
        MobileFirstApplication.getLogHandler().d("ChatManager", " sendCustomerIsTyping Method: ");
        if (!networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext()) || engagementId == null || mSupportSearchPresenter.currentSupportModel == null) {
            return;
        }
        CredentialsWithParams customerTypingParam = new CredentialsWithParams();
        customerTypingParam.requestParams = new HashMap<>();
        customerTypingParam.requestParams.put("engagementID", engagementId);
        customerTypingParam.requestParams.put("isTyping", true);
        Action customerTypingAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("getCustomerTyping");
        if (SupportConfigActivity.chatAppContext != null)
            customerTypingAction.setAppContext(SupportConfigActivity.chatAppContext);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(customerTypingAction.getAppContext(),
                customerTypingAction.getPageType(), responseCallback, noopFailCallback);

        builder.lookIntoCache(false);
        builder.bodyRequest(customerTypingParam);
        Resource typingResource = builder.build();
        MobileFirstApplication.getLogHandler().d("ChatManager", " send request CustomerIsTyping Method: ");
        executor.executeRequest(typingResource, baseUrl);
    }

    /**
     * Sends the same getCustomerTyping action with isTyping false, guarded by network and
     * engagement.
     */
    public void sendTypingStopped() {
        MobileFirstApplication.getLogHandler().d("ChatManager", " sendCustomerIsNotTyping Method: ");
        if (!networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext()) || engagementId == null) {
            return;
        }
        CredentialsWithParams customerNotTypingParam = new CredentialsWithParams();
        customerNotTypingParam.requestParams = new HashMap<>();
        customerNotTypingParam.requestParams.put("engagementID", engagementId);
        customerNotTypingParam.requestParams.put("isTyping", false);
        Action customerNotTypingAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap()
                .get("getCustomerTyping");
        if (SupportConfigActivity.chatAppContext != null)
            customerNotTypingAction.setAppContext(SupportConfigActivity.chatAppContext);


        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(customerNotTypingAction.getAppContext(),
                customerNotTypingAction.getPageType(), responseCallback, noopFailCallback);

        builder.lookIntoCache(false);
        builder.bodyRequest(customerNotTypingParam);
        Resource typingResource = builder.build();

        MobileFirstApplication.getLogHandler().d("ChatManager", "sending  sendCustomerIs NotTyping Method: ");
        executor.executeRequest(typingResource, baseUrl);

    }

    //SubScribe to Network Changed Event.
    public void onEventMainThread(StateHolder3 networkStatus) {

        // On STATE_CONNECTED the pending offline error is cancelled. With no MQTT client, only a
        // chat in state 2, which was set when the network was lost, goes back to 1, polls once and
        // flushes the queue. With MQTT, an active chat flushes the queue and then resets and
        // resumes the connection.
        if (networkStatus.state.equalsIgnoreCase("STATE_CONNECTED")) {
            MobileFirstApplication.getLogHandler().d("ChatManager", " MfNetwork ChangeEvent: ");
            taskScheduler.cancelTask(104);
            if (SupportUtils.isChatEnded()) {
                return;
            }
            if (ChatConfig.getInstance().mqttClient == null) {
                if (chatState == 2) {
                    chatState = 1;
                    pollChatServer();
                    sendQueuedMessages();

                }
            } else {
                if (ChatManager3.getInstance().isChatActive()) {
                    MobileFirstApplication.getLogHandler().d("ChatManager", " Chat is On...  ");

                    sendQueuedMessages();
                    ChatConfig.getInstance().resetConnection();
                    mqttActive = false;
                    networkMonitor.isNetworkAvailable(MobileFirstApplication.getAppContext());
                    ChatConfig.getInstance().resumeConnection();
                }
            }
        } else {
            // Any other state schedules the offline error under id 104 and moves chatState to 2
            // unless it is 5.
            taskScheduler.scheduleTask(180000L, offlineModeRunnable, 104);
            if (isRetryState()) {
                chatState = 2;
            }
        }
    }

    /**
     * Returns the current time in GMT as yyyy-MM-dd HH:mm:ss.SSS, a 23-character string. When an
     * app context exists, it also saves that string for the current page name in
     * SupportRoomRepository, so each request body that carries a timestamp also records it.
     */
    public String getTimestampGmt() {
        Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        String dateToStr;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        dateToStr = format.format(currentTime);

        // Save time after converting.
        if (MobileFirstApplication.getAppContext() != null) {
            SupportRoomRepository.INSTANCE.saveTimestamp(SessionStore2.getInstance().getPageName(), dateToStr);
        }
        return dateToStr;
    }

    /**
     * Normalizes and stores the base URL. With the APN override on and a chat URL configured, that
     * URL replaces the argument. Exactly one trailing slash is removed, so "host/api/" becomes
     * "host/api" and "host/api//" becomes "host/api/"; null stays null.
     */
    public void setBaseUrl(String url) {
        if (SupportConfigActivity.chatUrl != null && ApnFlags.apnOverride) {
            url = SupportConfigActivity.chatUrl;
        }

        if (url != null && url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.baseUrl = url;
    }

}
