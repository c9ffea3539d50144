/*
 * Drives the support chat screen. It adds bot and user messages to the shared SupportMessageList2,
 * runs each shown message's conditions (timers, keyboards, pickers, tokenization flags, audio, and
 * starting or ending a live chat) and forwards user input to a live agent through the ChatManager3
 * singleton's chatClient. A message given to postMessage is stored, then if displayable goes
 * through processMessage, processConditions and handleCondition, and unknown condition types fall
 * back to handleAction. Tokenization and picker results are written into extraParams and the
 * stored search term, then sent on with searchText. State is shared through the presenter's fields
 * and through static flags on SupportUtils, SupportConstants and ChatSessionState.
 */
package com.cybemex.mobilefirst.mfsupport.presenters;

import android.content.Context;
import android.app.DatePickerDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.mfsupport.models.ActionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ConditionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.GetSupportPageModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import dagger.Module;
import unnamed.DatePickerAction;
import unnamed.MonthYearPickerAction;
import unnamed.ActionCodeHolder;
import unnamed.ActionMessage;
import unnamed.AppConfig5;
import unnamed.AppPreferences;
import unnamed.ChatListener;
import unnamed.ChatConnectionListener;
import unnamed.ChatManager2;
import unnamed.ChatManager3;
import unnamed.ChatSessionState;
import unnamed.ChatTransport;
import unnamed.DiagLog;
import unnamed.FileLogger2;
import unnamed.LogHelper;
import unnamed.MfSupportFragment;
import unnamed.MessageFactory;
import unnamed.NotificationHelper2;
import unnamed.PieEncryptionBase;
import unnamed.ProtectedStringResult;
import unnamed.SearchRequest2;
import unnamed.SupportAction;
import unnamed.SupportAudioPlayer;
import unnamed.SupportConstants;
import unnamed.SupportMessageList2;
import unnamed.SupportSearchRequestPresenter;
import unnamed.VPProtectedCardExternalResult;
import unnamed.VPProtectedResult;
import unnamed.ActionModel3;
import unnamed.SupportAbstractViewHolder;
import unnamed.EventBus2;

/**
 * Implements the picker callbacks so the date and month-year pickers opened in handleAction report
 * back to onDateSet, onCalendarSelected and onMonthYearSelected on this same presenter.
 */
@Module
public final class SupportSearchPresenter extends SupportSearchRequestPresenter implements DatePickerDialog.OnDateSetListener, DatePickerAction.DatePickerCallback, MonthYearPickerAction.MonthYearSelectListener {
    public NotificationHelper2 notificationHelper;
    public ChatListener chatListener;
    /** Page data passed to the agent; reused across pages, so the sales status stays set. */
    public ChatListener dataPassRequest;
    /** The last cart passed to the agent, compared by cart key to tell a changed cart. */
    public ChatListener cartChatListener;
    /** The live chat session state; the home screen marks it closed when it goes away. */
    public ChatSessionState chatSession = ChatSessionState.getInstance();
    public ChatConnectionListener connectionListener = new ChatConnectionListener();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * startTimer and postAction run their runnables on that thread.
     */
    public Handler handler = new Handler();
    /**
     * startTimer and postAction share this field; stopTimer cancels every runnable pending on the
     * handler.
     */
    public Runnable timerRunnable = null;
    /**
     * Set to true by the store, encrypt_pan and encrypt_String conditions, together with the
     * matching tokenizeMode value.
     */
    public boolean tokenizeRequested = false;
    public String pieNumber;
    public boolean creditCardCheck = false;
    public int tokenizeMode = 0; /* 0:None, 1:Store, 2:Encrypt PAN , 3: Encrypt String*/
    public boolean sendModeForced = false;
    /**
     * Rebuilt by processConditions before each condition runs, for example "RESPONSE = ok;TYPE =
     * store", and passed to the tokenization error reports in tokenizeCard.
     */
    public String additionalData ="";
    /**
     * Shared by tokenizeCard and protectString: it holds extraParams' "searchTerm" or, when that
     * is empty, the value entered, and their asynchronous callbacks send whatever term was stored
     * last.
     */
    String searchTerm="";
    /**
     * Cleared when the date picker opens and set by onDateSet or the first onCalendarSelected, so
     * the date text is written at most once per opened picker.
     */
    private boolean dateSelected;
    private String defaultCode = "123";
    /**
     * Created on first use by startAudioPlayback with the support view of that moment as its
     * listener; later view changes do not reach it.
     */
    public SupportAudioPlayer audioPlayer = null;

    /**
     * The support view is not set here; most methods dereference supportView without a null check,
     * so setSupportFragmentCallback has to run before messages or conditions are processed.
     */
    public SupportSearchPresenter(EventBus2 eventBus, RequestExecutor executor, DeviceInfo device, AnalyticsReporter analytics, EventBus2 uiEventBus, RequestCache requestCache) {
        super(eventBus, executor, device, analytics, uiEventBus, requestCache);
    }



    public void setSupportFragmentCallback(MfSupportFragment supportFragment) {
        this.supportView = supportFragment;
    }

    /** Set once the user profile is read from the support store; cleared on sign-out. */
    public boolean profileInitialized = false;
    /** Whether support content is loaded for this sign-in; cleared on sign-out. */
    public boolean supportLoaded = false;
    /** Set by the support store when the signed-in user has no stored profile yet. */
    public boolean newUser = false;
    /** The search param passed with an open-support event in state 105 ("true"/"false"). */
    private String searchParam;
    private boolean paramSearchEnabled = false;

    public String getSearchParam() {
        return searchParam;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public void setParamSearchEnabled(boolean paramSearchEnabled) {
        this.paramSearchEnabled = paramSearchEnabled;
    }

    /** true opens the search layout; false hides the keyboard of the search editor. */
    public void showSearchEditor(boolean show) {
        // The fragment may not be attached yet; without this check both branches would throw.
        if (supportView == null) {
            return;
        }
        if (show) {
            supportView.animateSearchLayoutIn();
        } else if (supportView.searchEditText != null) {
            SupportUtils.hideKeyboard(supportView.searchEditText);
        }
    }

    /** Picks up a live chat that is still running: unread messages are reset and polling restarts. */
    public void resumeChat() {
        // Both the client and an active chat are required; unread messages are reset before
        // polling restarts with this presenter as the listener.
        if (ChatManager3.getInstance().chatClient != null && ChatManager3.getInstance().isChatActive()) {
            ChatManager3.getInstance().resetUnreadMessages();
            ChatManager3.getInstance().chatClient.pollChatMessages(this);
        }
    }

    /** Runs the conditions of a displayed message's first child (voice, footer, timers, chat start). */
    public void processMessage(MessageListModel message, String type, Context context) {
        // A null context keeps the one stored earlier, so later searchText calls from the pickers
        // and tokenization still have a context.
        if (context != null) {
            this.context = context;
        }
        // Only the first child's conditions run; a message without children runs none.
        if (message.getChildMessageListModelList() != null && !message.getChildMessageListModelList().isEmpty()) {
            processConditions(message, message.getChildMessageListModelList().get(0));
        }
    }

    public String getBillShockPageType() {
        return "billShock";
    }

    public String getBillShockDetailsPageType() {
        return "billShockDetails";
    }

    /** Tells the live agent about a page the user opened while a chat is running. */
    public void trackVisitedPage(String pageType) {
        // Without an active chat and a client the page visit is dropped, not queued.
        if (ChatManager3.getInstance().isChatActive() && ChatManager3.getInstance().chatClient != null) {
            ChatManager3.getInstance().chatClient.sendPageDataPass(pageType);
        }
    }

    public boolean shouldReloadMessages() {
        return forceRefresh;
    }

    /** The option the user picked before leaving the chat for a page. */
    public ChildMessageListModel selectedMessage;
    /** Whether a support pop-up covers the screen. */
    public boolean popUpOpen = false;

    public void saveSelectedMessage(ChildMessageListModel childMessageListModel) {
        this.selectedMessage = childMessageListModel;
    }

    public void setPopUpOpen(boolean popUpOpen) {
        this.popUpOpen = popUpOpen;
    }

    /** The live agent's icon replaces the assistant's image while an agent chat runs. */
    public boolean shouldShowAgentIcon() {
        return ChatManager3.getInstance().isAgentActive() && !SupportUtils.isChatEnded();
    }

    /** The live chat has ended and its polling stopped: pending timers stop and the session is closed. */
    public void onChatEnded() {
        // stopTimer removes every pending runnable on the handler, so actions scheduled by
        // postAction are cancelled too.
        stopTimer();
        chatSession.closed = true;
    }

    public boolean hasHeaderMessage() {
        int i;
        // Requires at least one stored message and a support helper; the check looks only at the
        // newest message.
        if (SupportMessageList2.getInstance().size()<=0 || supportHelper ==null) {
            return false;
        }
        MessageListModel model = (MessageListModel) SupportMessageList2.getInstance().get(SupportMessageList2.getInstance().size()-1);
        if(model==null)
        {
            return false;
        }

        // Maps the type to an index and the next switch accepts 0 or 1: "chat title" gives 1 and
        // returns true, while "bot" gives -1 and returns false.
        switch (model.getType()) {
            case "launchheader":
                    i = 0;
                    break;
            case "chat title":
                    i = 1;
                    break;
            default:

                    i = -1;
                    break;
        }
        switch (i) {
            case 0:
            case 1:
                    return true;
        }

        return false;
    }

    public boolean sendPendingSearch() {
        // Sends at most one queued request per call and returns whether one went out, so a caller
        // can call again to drain the queue; text "bill" is shown as: Now, let me check "bill" for
        // you.
        if (searchRequestQueue.hasPending()) {
            SearchRequest2 mRequest = searchRequestQueue.dequeue();
            MobileFirstApplication.getLogHandler().logDebug(SupportSearchPresenter.class.getSimpleName(), "Fetchig Search Text: " + mRequest);
            sendSearchRequest(mRequest, String.format("Now, let me check \"%s\" for you.", mRequest.searchText));
            return true;
        }

        return false;
    }

    /**
     * synchronized covers only posting; the runnable runs later on the calling thread's Looper,
     * which must exist for new Handler() to work. The message is stored even when it is hidden,
     * and only displayable messages with a type have their conditions run, using the application
     * context.
     */
    public synchronized void postMessage(final MessageListModel message) {
        Handler shandler = new Handler();
        shandler.post(new Runnable() {
            @Override
            public void run() {

                SupportMessageList2.getInstance().addMessage(message);
                if (!TextUtils.isEmpty(message.getType()) && shouldDisplayMessage(message)) {
                    processMessage(message, message.getType(), MobileFirstApplication.getAppContext());
                }
            }
        });
    }

    /**
     * Check to see if the message series within the series can be stord or should be display one at a time.
     *
     * @param messageListModel The message list model to be checked.
     * @return boolean If retured true then user need to display the message; otherwise the list will hide all the message.
     */
    public boolean shouldDisplayMessage(MessageListModel messageListModel) {
        // While an agent chat is running nothing is displayed, so postMessage also skips running
        // conditions for every type.
        boolean isAgentActive = ChatManager3.getInstance().isAgentActive();
        if (isAgentActive && !SupportUtils.isChatEnded()) {
            return false;
        }
        switch (messageListModel.getType()) {
            case "menu":
            case "chatMenu":
            case "hint":
            case "verticalHint":
            case "users":
            case "userOption":
            case "launchheader":
            case "BOT_ANIMATION":
                return false;
            // A bot message is hidden when any condition of its first child is "bot_audio":
            // conditions [timer, bot_audio] give false. An empty child list throws inside the try
            // and leaves it shown.
            case "bot":
                boolean _ret = true;
                if (messageListModel != null && messageListModel.getChildMessageListModelList() != null) {
                    try {
                        if (messageListModel.getChildMessageListModelList().get(0).getConditionMapModelArrayList() == null)
                            return _ret;
                        for (int i = 0; i < messageListModel.getChildMessageListModelList().get(0).getConditionMapModelArrayList().
                                size(); i++) {
                            if (messageListModel.getChildMessageListModelList().get(0).getConditionMapModelArrayList().get(i).getType().
                                    equalsIgnoreCase("bot_audio")) {
                                _ret = false;
                            }
                        }
                    } catch (Exception e) {
                        return _ret;
                    }

                }
                return _ret;
            case "chat":
                // The agent-typing indicator is stored but not displayed.
                if (!TextUtils.isEmpty(messageListModel.getChatState()) && messageListModel.getChatState().equalsIgnoreCase("agentIsTyping")) {
                    return false;
                }
                break;
            case "molecule":
                // For molecule items the model's own canStore flag decides; a molecule of another
                // class falls through and is shown.
                if (messageListModel instanceof BotItemMoleculeModel) {
                    BotItemMoleculeModel botItemMoleculeModel = (BotItemMoleculeModel) messageListModel;
                    return botItemMoleculeModel.getCanStore();
                }
                break;

            default:
                break;
        }

        return true;
    }

    //############################ PUBLISHING EVENTS ###########################
    public void handleMessageClick(ChildMessageListModel messageListModel) {
        MobileFirstApplication.getLogHandler().logDebug(SupportSearchPresenter.class.getSimpleName(), "Loading message ater click.");
        // During an agent chat the tapped text is echoed as a user message and sent to the agent.
        // Otherwise the next message is looked up by nextmsgId; if none is found the option is
        // cloned into a new message of its msgType and its id becomes searchState.lastMessageId.
        if (ChatManager3.getInstance().isAgentActive() && !SupportUtils.isChatEnded()) {
            postMessage(MessageFactory.createUserMessage(messageListModel.getContent()));
            ChatManager3.getInstance().chatClient.sendChatMessage(messageListModel.getContent(), this) ;

        } else {
            MessageListModel messageListModel1 = findMessageListModel(messageListModel.getNextmsgId());
            if (messageListModel1 != null) {
                MobileFirstApplication.getLogHandler().logDebug(SupportSearchPresenter.class.getSimpleName(), "Message Available:." + messageListModel1.getType());
                postMessage(messageListModel1);
            } else {
                MessageListModel messageListModelNew = MessageFactory.cloneMessage(messageListModel, messageListModel.getMsgType(), 0);
                searchState.lastMessageId = messageListModelNew.getMsgId();
                postMessage(messageListModelNew);
            }
        }
    }

    public String getPageType() {
        // An empty string, not null, when no support model is loaded yet.
        return currentSupportModel != null ? currentSupportModel.getPageType() : "";
    }

    public void sendAgentMessage(String message) {
        // Messages are dropped silently once the chat has ended or when no client exists.
        if (SupportUtils.isChatEnded()) {
            return;
        }

        if (ChatManager3.getInstance().chatClient != null) {
            ChatManager3.getInstance().chatClient.sendChatMessage(message, this);
        }
    }

    public void sendLoggedInData() {

        /* Nothing is sent once the chat has ended. */
        if (SupportUtils.isChatEnded()) {
            return;
        }
        if (ChatManager3.getInstance().chatClient != null) {
            ChatManager3.getInstance().chatClient.sendLoggedInData();
        }
    }

    public void updateMessageCount() {
        if (ChatManager3.getInstance().chatClient == null)
            return;
        // Posts the agent's name as the message of a count-update action on the event bus; nothing
        // is posted without a client.
        ActionMessage actionMessage = new ActionMessage("ACTION_UPDATE_MESSAGE_COUNT");
        actionMessage.setMessage(ChatManager3.getInstance().chatClient.agentName);
        eventBus.post(actionMessage);
    }
    public void publishAction(ActionMapModel actionMapModel) {
        this.eventBus.post(actionMapModel);
    }

    /**
     * An option's FeedLink was tapped: the click is reported like the other tapped actions.
     */
    public void onFeedLinkSelected(ActionModel3 feedLink, com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel actionModel) {
        // Returns only when both are null; with just one present the click is still logged with
        // the other as null.
        if (feedLink == null && actionModel == null) {
            return;
        }
        logClickEventWithAction(actionModel, SupportAbstractViewHolder.toActionMapModel(feedLink));
    }

    /**
     * Runs an option's FeedLink action: it is published as an action map, as a tapped feed link
     * is. Nothing happens without an action.
     */
    public void handleAction(ActionModel3 feedLink, String action) {
        if (feedLink == null) {
            return;
        }
        // Only the feed link decides what is published; it is converted to an action map and
        // posted on the event bus.
        publishAction(SupportAbstractViewHolder.toActionMapModel(feedLink));
    }

    public boolean isPollingActive() {
        // Polling counts as active only while the chat has not ended, whatever the pollingActive
        // flag says.
        return !SupportUtils.isChatEnded() && SupportUtils.pollingActive;
    }

    //################### END PUBLISHING EVENTS ##############################

    public void processConditions(MessageListModel messageListModel, ChildMessageListModel childMessageListModel) {
        // A child without conditions does nothing; null entries in the list are skipped.
        if (childMessageListModel.getConditionMapModelArrayList() == null)
            return;
        for (int i = 0; i < childMessageListModel.getConditionMapModelArrayList().size(); i++) {
            ConditionMapModel conditionMapModel = childMessageListModel.getConditionMapModelArrayList().get(i);
            if (conditionMapModel != null) {
                // Overwritten before each condition, so a tokenization error report carries the
                // type of the condition that ran last, for example "RESPONSE = ok;TYPE =
                // encrypt_pan".
                additionalData = "RESPONSE = "+messageListModel.getResponse()
                                +";TYPE = "+conditionMapModel.getType();
                handleCondition(childMessageListModel, conditionMapModel);
            }
        }
    }

    public void handleCondition(ChildMessageListModel childMessageListModel, ConditionMapModel conditionMapModel) {
        if (conditionMapModel == null || conditionMapModel.getType() == null)
            return;

        // Dispatches on the exact type string; any type not listed here goes on to handleAction as
        // an action name.
        switch (conditionMapModel.getType()) {
            case "timer":
                startTimer(childMessageListModel, conditionMapModel);
                break;

            case "getMenu":
                handleGetMenu();
                break;

            // The store, encrypt_pan and encrypt_String cases replace extraParams with the
            // flattened parameters, so keys from an earlier condition are gone; tokenizeCard and
            // protectString later add their results to this map.
            case "store":
                tokenizeRequested = true;
                tokenizeMode = 1;
                MobileFirstApplication.getLogHandler().logDebug(SupportSearchPresenter.class.getSimpleName()," Storing Info For Tokenization. ");
                resetExtraParams();
                extraParams = toStringParams(conditionMapModel.getExtraParam());
                break;

            case "encrypt_pan":
                tokenizeRequested = true;
                tokenizeMode = 2;
                resetExtraParams();
                extraParams = toStringParams(conditionMapModel.getExtraParam());

                break;

            case "encrypt_String":
                tokenizeRequested = true;
                tokenizeMode = 3;
                extraParams = toStringParams(conditionMapModel.getExtraParam());
                break;

            // Only raises the flag; nothing in this presenter lowers it again.
            case "creditCardCheck":
                creditCardCheck = true;
                break;

            // A missing "enable" key gives false, because Boolean.parseBoolean(null) is false;
            // true is kept only when building the params throws. Like the tokenization cases, this
            // replaces extraParams.
            case "enableTextField":{
                boolean enable = true;
                try {
                    extraParams = toStringParams(conditionMapModel.getExtraParam());
                    enable = Boolean.parseBoolean(extraParams.get("enable"));
                } catch (Exception e) {
                }
                supportView.setInputEnabled(enable);
                break;
            }

            // The "enable" value is passed as the footer's hide flag, defaulting to false; the
            // extra params must also carry a "header" for the case below.
            case "displayFooterBAU": {
                boolean hide = false;
                try {
                    extraParams = toStringParams(conditionMapModel.getExtraParam());
                    hide = Boolean.parseBoolean(extraParams.get("enable"));
                } catch (Exception e) {
                }
                supportView.resetSearchFooter(hide);
            }
            // falls through: the feed header is overridden as well
            case "overrideSupportHeader": {
                String header = (String) conditionMapModel.getExtraParam().get("header");
                supportView.setTitle(header);
                break;
            }

            case "hideFooterButtons": {
                // All three keys are unboxed, so each must be present as a Boolean. microphone
                // true hides the mic, while sendModeForced and the send mode end up true for any
                // values of the other two keys.
                boolean enable = (boolean) conditionMapModel.getExtraParam().get("menuButton");
                boolean microphone = (boolean) conditionMapModel.getExtraParam().get("microphone");
                enable = (boolean) conditionMapModel.getExtraParam().get("sendButton");
                supportView.setMicVisible(!microphone);
                enable = true;
                sendModeForced = enable;
                supportView.setSendMode(enable);
            }
            break;

            // Speaks the "content" text through the view; without extra params nothing is spoken.
            case "bot_voice": {
                if (conditionMapModel.getExtraParam() != null) {
                    String message = (String) conditionMapModel.getExtraParam().get("content");
                    supportView.speakText(message);
                }
            }
                break;

            // The idle and listening cases only switch voice state; see setIdleState and
            // setListeningState.
            case "displayIdleState": {
                setIdleState();
            }
            break;

            case "displayListeningState": {
                setListeningState();
            }
            break;

            // Plays the "content" path only when it is non-empty.
            case "bot_audio":
                if (conditionMapModel.getExtraParam() != null) {
                    String path = (String) conditionMapModel.getExtraParam().get("content");
                    if (path != null && !path.isEmpty()) {
                        startAudioPlayback(path);
                    }

                }
                break;
            default:
                handleAction(childMessageListModel, conditionMapModel.getType());
        }
    }

    /**
     * On the bot template only the SupportConstants chat-ended flag is cleared; on others the
     * module's voice flags are set to idle. Both paths mark the session expired and set voice UI
     * state 0.
     */
    public void setIdleState() {
        if (supportModel.getUnifiedSupportPageModel() != null &&
                "botTemplate".equals(supportModel.getUnifiedSupportPageModel().getTemplate())) {
            SupportConstants.isChatEnded = false;
        }else{
            supportModel.getModuleModel().setVoiceStateIdle(true);
            supportModel.getModuleModel().setVoiceStateListening(false);
        }
        SupportUtils.sessionExpired = true;
        supportView.setVoiceUiState(0);
    }

    /**
     * The reverse of setIdleState: the bot template sets the chat-ended flag, while others set the
     * module's voice flags to listening; the voice UI state is left unchanged.
     */
    public void setListeningState() {
        if (supportModel.getUnifiedSupportPageModel() != null &&
                "botTemplate".equals(supportModel.getUnifiedSupportPageModel().getTemplate())) {
            SupportConstants.isChatEnded = true;
        }else{
            supportModel.getModuleModel().setVoiceStateListening(true);
            supportModel.getModuleModel().setVoiceStateIdle(false);
        }
    }

    /**
     * The player is created once and reused; a request made while the app runs in the background
     * is dropped, not queued.
     */
    public void startAudioPlayback(String wavFile) {
        if (audioPlayer == null) {
            audioPlayer = new SupportAudioPlayer();
            audioPlayer.setAudioListener(supportView);
        }
        if (!BaseActivity.isBackgroundRunning(MobileFirstApplication.getAppContext()))
            audioPlayer.audioToSpeech(wavFile);
    }

    /**
     * The delay defaults to 100 ms; "delayTime" must be a numeric String, so "1500" waits 1.5
     * seconds and any other text throws NumberFormatException. The FeedLink is read now; without
     * one the timer fires and does nothing.
     */
    public void startTimer(ChildMessageListModel childMessageListModel, ConditionMapModel conditionMapModel) {
        int delayTime = 100;
        if (conditionMapModel.getExtraParam().get("delayTime") != null)
            delayTime = Integer.parseInt((String) conditionMapModel.getExtraParam().get("delayTime"));
        final ActionModel3 feedLink = childMessageListModel.getButtonMapJson().get("FeedLink");
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (feedLink != null) {
                    Action action = new OpenPageAction(feedLink.getTitle(), feedLink.getPageType(), feedLink.getAppContext(), feedLink.getPresentationStyle());
                    sendActionWithParams(action, feedLink.getExtraParam());
                }
            }
        };
        // Earlier runnables stay queued; timerRunnable only holds the latest one, and stopTimer
        // clears the whole handler.
        handler.postDelayed(timerRunnable, delayTime);
    }

    public void stopTimer() {
        try {
            // When the field is null nothing is removed; exceptions are swallowed so teardown can
            // go on.
            if (timerRunnable != null) {
                MobileFirstApplication.getLogHandler().logDebug(SupportSearchPresenter.class.getSimpleName(), "stopTimer Condition () Removing Timer runnable callback.");
                handler.removeCallbacksAndMessages(null);
                timerRunnable = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * An empty action falls back to the type of the child's own condition; with no type either,
     * nothing happens.
     */
    public void handleAction(ChildMessageListModel childMessageListModel, String action) {
        if (childMessageListModel == null) {
            return;
        }
        if (TextUtils.isEmpty(action)) {
            if (childMessageListModel.getConditionMapModel() != null &&
                    childMessageListModel.getConditionMapModel().getType() != null) {
                action = childMessageListModel.getConditionMapModel().getType();
            }
        }

        if (TextUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            // Signed-in users get voice UI state 2; others cause ActionCodeHolder(1) to be posted,
            // while the numeric keyboard posts code 2.
            case "openKeyboard_regular":
            case "openSupportKeyboard":
                if(SupportConstants.isLoggedIn) {
                    supportView.setVoiceUiState(2);
                } else {
                    eventBus.post(new ActionCodeHolder(1));
                }
                break;
            case "maskInput":
                supportView.enablePasswordInput();
                break;
            case "openKeyboard_numeric":
                eventBus.post(new ActionCodeHolder(2));
                break;
            // dateSelected is reset before showing, so the first calendar change fills in the date
            // text; the picker's options come from the child's condition parameters, and the
            // view's activity must be a BaseActivity.
            case "openKeyboard_date": {
                dateSelected = false;
                final DatePickerAction datePickerAction = new DatePickerAction();
                datePickerAction.setDateSetListener(this);
                datePickerAction.setCallback(this);
                datePickerAction.applyOptions(childMessageListModel.getConditionMapModel().getExtraParam());
                datePickerAction.show((BaseActivity) supportView.getActivity());
            }
            break;
            case "openKeyboard_monthYearPicker": {
                MonthYearPickerAction monthYearPicker = new MonthYearPickerAction();
                monthYearPicker.setListener(this);
                monthYearPicker.applyOptions(childMessageListModel.getConditionMapModel().getExtraParam());
                monthYearPicker.show((BaseActivity) supportView.getActivity());
            }
            break;
            // Previous session parameters and message lists are cleared before the new ones are
            // stored, and the option's content becomes the first user message. The chat state is
            // set to CHAT_INIT_MESSAGE before the agent connection starts.
            case "STARTCHAT":
            case "CHATASYNCINT": {
                /* Before starting Fresh Chat we need to clear previous chat parameters if Any. */
                ChatSessionState.getInstance().extraParams.clear();
                SupportUtils.pollingActive = true;
                if (currentSupportModel.getSupportPageModel().isLiveChatFooter()) {
                    supportView.resetSearchFooter(true);
                }
                ChatSessionState.getInstance().userMessages.clear();
                ChatSessionState.getInstance().initMessages.clear();
                ChatSessionState.getInstance().userMessages.add(childMessageListModel.getContent());
                // store the state of the chat.
                SupportUtils.setChatState("CHAT_INIT_MESSAGE", eventBus);

                if (childMessageListModel.getAgentGroup() != null) {
                    ChatManager2.agentGroupId = childMessageListModel.getAgentGroup();
                }
                // Replaces the session's parameter map; its "initMessage" entry is queued further
                // down.
                if (childMessageListModel.getConditionMapModel().getExtraParam() != null) {
                    /* Storing all session parameters. */
                    ChatSessionState.getInstance().extraParams = toStringParams(childMessageListModel.getConditionMapModel().getExtraParam());
                }
                // The top banner is shown only when the page asks for it and system notifications
                // are turned off.
                if (supportModel.getTopBarNotificationModel() != null && currentSupportModel.getSupportPageModel().isShowTopNotification()) {
                    NotificationHelper2 notificationHelper = new NotificationHelper2(MobileFirstApplication.getAppContext());
                    if (!notificationHelper.areNotificationsEnabled()) {
                        supportView.showTopBarNotification(supportModel);
                    }

                }
                // The async variant switches provider and end action and turns polling off unless
                // "techCoach" parses as true. Gson reads JSON numbers as Double, so an
                // "async_pooling_time" of 2500.0 becomes a 2500 poll timeout.
                if (action.equalsIgnoreCase("CHATASYNCINT")) {
                    SupportUtils.chatProvider = ChatTransport.LIVEPERSON;
                    SupportConstants.chatEndAction = "CHATASYNCINT";
                    ChatManager2.extraParams = childMessageListModel.getConditionMapModel().getExtraParam();
                    SupportUtils.pollingActive = false;
                    String techCoach = (String) childMessageListModel.getConditionMapModel().getExtraParam().get("techCoach");
                    if (!TextUtils.isEmpty(techCoach)) {
                        try {
                            SupportUtils.pollingActive = Boolean.parseBoolean(techCoach);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogHelper.logLongMessage("Unable to parse String to boolean SupportSearchPresenter");
                        }
                    }
                    Double async_pooling_time = (Double) childMessageListModel.getConditionMapModel().getExtraParam().get("async_pooling_time");
                    if (async_pooling_time != null) {
                        SupportUtils.pollTimeoutMs = async_pooling_time.intValue();
                    }
                }


                if (ChatSessionState.getInstance().extraParams.get("initMessage") != null) {
                    ChatSessionState.getInstance().initMessages.add(ChatSessionState.getInstance().extraParams.get("initMessage"));
                }
                     supportView.connectChatAgent();

                // The call button stays disabled until ASYNCENDCHAT enables it again.
                supportView.getCallButton().setEnabled(false);

            }
            break;
            case "ASYNCENDCHAT": {
                // Nothing happens without a client; the finish event is posted and the stored
                // secure value cleared before the session ends.
                if (ChatManager3.getInstance().chatClient != null) {
                    SupportConstants.chatEndAction = "ACTION_CHAT_END";
                    SupportUtils.chatState = "Action_FINISH";
                    eventBus.post(new ActionMessage("Action_FINISH"));
                    AppPreferences.clearSecureValue();
                    ChatManager3.getInstance().chatClient.endChatSession();
                    supportView.getCallButton().setEnabled(true);

                }
            }
            break;
        }

    }

    public void closeDrawer() {
        // Only the drawer at the right edge is checked and closed.
        if (supportView.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            supportView.mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /** The menu is open while the content menu is the newest message of the chat. */
    public boolean isMenuOpen() {
        return isContentMenuLast();
    }

    public void openMenu() {
        handleGetMenu();
    }

    public void closeMenu() {
        // Removes the newest message only when it is the content menu, so calling it while the
        // menu is closed does nothing.
        if (isContentMenuLast()) {
            removeLastMessage();
        }
    }

    /** True while the "hideFooterButtons" condition keeps the send button shown. */
    public boolean isSendModeForced() {
        return sendModeForced;
    }

    public void restartChat() {
        // Repeats the async start of handleAction without reading an option: the state goes to
        // CHATASYNCINT, the session lists are cleared, then CHAT_INIT_MESSAGE is set and the agent
        // connects.
        SupportConstants.chatEndAction = "CHATASYNCINT";
        SupportUtils.setChatState("CHATASYNCINT", eventBus);
        ChatSessionState.getInstance().extraParams.clear();
        ChatSessionState.getInstance().userMessages.clear();
        ChatSessionState.getInstance().initMessages.clear();
        SupportUtils.setChatState("CHAT_INIT_MESSAGE", eventBus);
        supportView.connectChatAgent();
    }

    ///##################### TOKENIZATION UP #############

    private void resetExtraParams() {
        // Creates the map on first use and otherwise clears the existing map in place.
        if (extraParams == null) {
            extraParams = new HashMap<String, String>();
        }
        else
            extraParams.clear();
    }

    ////### DATE PICKER CALL BACKS
    @Override
    public void onDateSet(DatePicker view, final int year, final int month, final int day) {
        // DatePicker months count from 0, hence the +1: month 0 and day 5 give "1/5/" followed by
        // the year. The keypad is hidden and the date echoed as a user message before it is
        // searched.
        String dateSet = (month + 1) + "/" + day + "/" + year;
        dateSelected = true;
        eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
        eventBus.post(MessageFactory.createUserMessage(dateSet));
        searchText(dateSet, "text",context);
    }

    @Override
    public void onMonthYearSelected(String month, String year) {
        // The strings are joined as given, with a slash between them, then hidden, echoed and
        // searched like onDateSet.
        String dateSet = month + "/" + year;
        eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
        eventBus.post(MessageFactory.createUserMessage(dateSet));
        searchText(dateSet, "text",context);
    }

    public void handleGetMenu() {
        // Reads the fragment's static page model. When it has no "getSupportConfig" action and a
        // location was requested, the current page's next message is sent. Otherwise a loaded menu
        // model is posted once its start message clones, and with no menu model a menu request is
        // sent.
        GetSupportPageModel pageModel = MfSupportFragment.supportPageModel;
        Action action = pageModel != null ? MfSupportFragment.supportPageModel.getButtonMap().get("getSupportConfig") : null;
        if (action == null && SupportUtils.locationRequested) {
            sendSupportPageMessage();
        } else if (menuSupportModel != null && menuSupportModel.getModuleModel() != null) {
            int msgID = menuSupportModel.getSupportPageModel().getNextmsgId();
            MessageListModel menuMessage = null;

            try {
                if (menuSupportModel.getModuleModel().getMessageListModelMap() != null) {
                    // Message keys are ids turned to strings, so the start id 3 is looked up as
                    // "3".
                    menuMessage = menuSupportModel.getModuleModel().getMessageListModelMap().get(menuSupportModel.getModuleModel().getStartMsgId() + "");

                    if (menuMessage != null) {
                        // The clone is taken so the stored model's time is not changed when it is
                        // stamped.
                        menuMessage = (MessageListModel) menuMessage.clone();
                    }
                }

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // When the clone fails or the message is missing, nothing is posted.
            if (menuMessage != null) {
                menuMessage.setTime(Calendar.getInstance().getTimeInMillis());
                if (menuMessage != null) {
                    eventBus.post(menuSupportModel);
                }
            }

        } else {
            requestMenu(null);
        }

    }

    public void sendSupportPageMessage() {
        // Needs a loaded page and module; otherwise it returns without posting.
        if (currentSupportModel == null || currentSupportModel.getModuleModel() == null) {
            return;
        }
        int msgID = currentSupportModel.getSupportPageModel().getNextmsgId();
        MessageListModel menuMessage = null;

        try {
            if (currentSupportModel.getModuleModel().getMessageListModelMap() != null) {
                // Looks up the page's next message id as a string key and clones it before
                // stamping the time, as handleGetMenu does.
                menuMessage = currentSupportModel.getModuleModel().getMessageListModelMap().get(msgID + "");
                if (menuMessage != null) {
                    menuMessage = (MessageListModel) menuMessage.clone();
                }
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (menuMessage != null) {
            menuMessage.setTime(Calendar.getInstance().getTimeInMillis());
            if (menuMessage != null) {
                eventBus.post(menuMessage);
            }
        }

    }

    /**
     * Flattens Gson-parsed parameters to strings: Booleans become "true"/"false", Strings are
     * copied, and String entries of nested objects are lifted to the top level, where they can
     * replace earlier keys. Other values, including numbers, are dropped: {"enable": true, "cfg":
     * {"header": "Hi", "n": 1.0}} gives {"enable": "true", "header": "Hi"}. Null gives an empty
     * map.
     */
    protected HashMap<String, String> toStringParams(HashMap<String, Object> params) {
        HashMap<String, String> _ret = new HashMap<String, String>();

        if (params != null) {
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();

                if (pair.getValue() instanceof Boolean) {
                    _ret.put(pair.getKey().toString(), "" + (Boolean) (pair.getValue()));
                } else if (pair.getValue() instanceof String) {
                    _ret.put(pair.getKey().toString(), pair.getValue().toString());

                } else if (pair.getValue() instanceof LinkedTreeMap) {
                    Map<Object, Object> subMap = (Map<Object, Object>) pair.getValue();
                    JsonObject jsonObject = new JsonObject();
                    for (Map.Entry subEntry : subMap.entrySet()) {
                        if (subEntry.getValue() instanceof String) {
                            jsonObject.addProperty((String) subEntry.getKey(), subEntry.getValue().toString());
                            _ret.put(subEntry.getKey().toString(), subEntry.getValue().toString());
                            FileLogger2.debug("Extra Params", (String) subEntry.getKey() + " == / == " + subEntry.getValue());
                        }
                    }
                }
            }
        }
        return _ret;
    }

    public void tokenizeCard(String value) {
        // extraParams must already exist, as a tokenization condition leaves it; the stored
        // "searchTerm" wins over the entered value.
        searchTerm = extraParams.get("searchTerm");
        if(TextUtils.isEmpty(searchTerm)){
            searchTerm = value;
        }

        // Only the card-result and error callbacks act here; the other two do nothing for card
        // tokenization.
        PieEncryptionBase pieEncryption =  new PieEncryptionBase(){
            @Override
            public void onResult(VPProtectedCardExternalResult cardResult, int token)
            {

            }

            @Override
            public void onResult(VPProtectedResult cardResult, int token) {
                // On success the protected card number and CVV are stored under "cardNumber" and
                // "cvc" before the search is sent.
                extraParams.put("istokenized", "true");
                extraParams.put("cardNumber", cardResult.getPan());
                extraParams.put("cvc", cardResult.getCvv());
                searchText(searchTerm,"text",context);
            }

            @Override
            public void onResult(com.cytalia.securedatamobile.sdw.VPException exception, int token) {
                // The error is reported with the condition data first, then the card fields are
                // blanked and the error message and code added.
                PieEncryptionBase.throwWithCause(additionalData, exception);
                DiagLog.logInfo("SupportSearchPresenter", "protectFailed:" + exception.toString());
                extraParams.put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    extraParams.put("cardNumber", "");
                    extraParams.put("cvc", "");
                } else {
                    extraParams.put("cardNumber", "");
                    extraParams.put("cvc", "");
                }
                extraParams.put("pieEncryptionError", exception.getMessage());
                extraParams.put("pieEncryptionErrorCode", String.valueOf(exception.getErrorCode()));
                searchText(searchTerm,"text",context);

            }

            @Override
            public void onResult(ProtectedStringResult result, int token)
            {

            }
        };
        boolean validated = pieEncryption.validatePieNumber(pieNumber);
        // A pieNumber that fails validation or an empty value skips the request: the card is
        // marked not tokenized, its fields are blanked and the search is sent at once.
        if (!validated || TextUtils.isEmpty(value)) {
            PieEncryptionBase.throwValidationFailedFor(additionalData);
            DiagLog.logInfo("SupportSearchPresenter", "Tokenization validateCardNo  failed :");
            extraParams.put("istokenized", "false");
            if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                extraParams.put("cardNumber", "");
                extraParams.put("cvc", "");
            } else {
                extraParams.put("cardNumber", "");
                extraParams.put("cvc", "");
            }
            searchText(searchTerm,"text",context);
        }
        else{
            DiagLog.logInfo("SupportSearchPresenter", "Tokenization Started validateCardNo :");
            // Asynchronous; the search is then sent from whichever result callback runs.
            pieEncryption.requestWithProgress(pieNumber, value);
        }
    }

    public void protectString(String value) {
        // Works like tokenizeCard, but a single string is protected and the result keys are
        // "key_id", "phaseid" and "encryptedString".
        searchTerm = extraParams.get("searchTerm");
        if(TextUtils.isEmpty(searchTerm)){
            searchTerm = value;
        }

        PieEncryptionBase pieEncryption =  new PieEncryptionBase(){
            @Override
            public void onResult(VPProtectedCardExternalResult cardResult, int token)
            {

            }

            @Override
            public void onResult(VPProtectedResult cardResult, int token)
            {

            }

            @Override
            public void onResult(ProtectedStringResult result, int token) {
                // The returned token is stored as "encryptedString", with the key id and phase
                // turned to strings.
                String base64hash = result.getToken();
                DiagLog.logInfo("SupportSearchPresenter", "Tokenization Done :" + base64hash);
                extraParams.put("istokenized", "true");
                extraParams.put("key_id", result.getKeyId() + "");
                extraParams.put("phaseid", result.getPhase() + "");
                extraParams.put("encryptedString", base64hash);
                searchText(searchTerm,"text",context);
            }

            @Override
            public void onResult(VPException exception, int token) {
                PieEncryptionBase.reportError(exception);
                extraParams.put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    extraParams.put("encryptedString", "");
                } else {
                    extraParams.put("encryptedString", "");
                }
                extraParams.put("pieEncryptionError", exception.getMessage());
                extraParams.put("pieEncryptionErrorCode", String.valueOf(exception.getErrorCode()));
                searchText(searchTerm,"text",context);
            }
        };

        // An empty value skips the request; "encryptedString" is still set, so the key is present
        // without a token.
        if (TextUtils.isEmpty(value)) {
            extraParams.put("istokenized", "false");
            if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                extraParams.put("encryptedString", "");
            } else {
                extraParams.put("encryptedString", value);
            }
            searchText(searchTerm,"text",context);
        } else {
            DiagLog.logInfo("SupportSearchPresenter", "Tokenization Started protectString :");
            pieEncryption.requestPieSimple(value);
        }
    }

    @Override
    public void onCalendarSelected(Calendar time) {
        // Only the first non-null selection after the picker opens writes the date text; after
        // onDateSet nothing more is written.
        if(!dateSelected && time!=null) {
            dateSelected = true;
            supportView.setDateText(time);
        }
    }

    /**
     * Sends the action with null parameters after timeDelay milliseconds on the handler.
     */
    public void postAction(final Action action, int timeDelay){

           // Overwrites the same field startTimer uses; stopTimer cancels all pending runnables.
           timerRunnable = new Runnable() {
                @Override
                public void run() {
                    sendActionWithParams(action, (Map<String, String>) null);
                }
            };
            handler.postDelayed(timerRunnable,timeDelay);

    }
}
