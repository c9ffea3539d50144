/*
 * Keeps a support chat running and mirrors it into notifications while the app is in the
 * background. onStartCommand starts a chat (registering the service and the chat manager on the
 * event bus), handles a notification reply or end operation, or stops. Chat responses arriving
 * through onEventMainThread are walked message by message, shown in foreground notification 101,
 * and checked for a closed state that posts notification 102 and ends the session. onDestroy
 * unregisters both from the bus and resets chat manager and notification state.
 */
package com.cybemex.mobilefirst.support.background.service;

import unnamed.SupportChatItem;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionMessage;
import unnamed.AppLogger;
import unnamed.AppResources;
import unnamed.SupportConstants;
import unnamed.MessageFactory;
import unnamed.ChatManager2;
import unnamed.ChatResponseEvent;
import unnamed.EventBus2;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationHelper2;
import unnamed.RemoteInput2;

public class SupportChatService extends Service {

    @Inject
    public ChatManager2 chatManager;

    @Inject
    public NotificationHelper2 notificationHelper;

    @Inject
    public SupportSearchPresenter mSupportSearchPresenter;

    @Inject
    public EventBus2 eventBus;

    /**
     * Returned from onBind; LocalBinder has no members, so a bound client gets only a handle.
     */
    private IBinder binder = new LocalBinder();
    /**
     * Messages mirrored into the notification; created lazily and set back to null on finish,
     * agent-name update and destroy.
     */
    private List<MessageListModel> messages;
    private HashSet<Integer> startIds = new HashSet<>();
    String agentName = null;
    private Handler mHandler = new Handler();
    private boolean foreground = false;
    private boolean active = true;
    private Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new LocalBinder();
        // Injecting in onCreate makes every injected field available before onStartCommand or
        // onBind runs.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        AppLogger.logLongMessage("Support Service created.");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as on a sticky restart after the process was killed, is stopped and not
        // restarted.
        if (intent == null) {
            stopSelfById(startId);
            return Service.START_NOT_STICKY;
        }
        AppLogger.logLongMessage("Starting onStartCommand.");

        if (intent != null && intent.hasExtra("Chat Url")) {
            // The check on this service guards both registrations, so repeated chat-start intents
            // do not register the chat manager twice.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
                eventBus.register(chatManager);
            }
            // The base URL comes from the presenter's support model, which must already be loaded
            // when a chat starts.
            chatManager.setBaseUrl(mSupportSearchPresenter.supportModel.getSupportPageModel().getChatBaseURL());
            // A transcript passed as Extra is stored on the chat manager before startChat runs.
            if(intent.getSerializableExtra("Extra")!=null)
            chatManager.transcript= (List<SupportChatItem>) intent.getSerializableExtra("Extra");
            // With chatEndAction CHATASYNCINT the chat is not started here, though registration
            // and base URL still happen.
            if(!SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                chatManager.startChat(mSupportSearchPresenter, (List<SupportChatItem>) intent.getSerializableExtra("Extra"), intent.getStringExtra("Agent grp Id"));
            }
            // Only the chat-start path returns START_STICKY; every other path returns
            // START_NOT_STICKY.
            return Service.START_STICKY;
        } else if (intent.hasExtra("key operation")) {
            handleOperation(intent, startId);
        } else if (intent.hasExtra("Chat_end")) {
                mSupportSearchPresenter.supportView.endChatSession();
        } else {
            stopSelfById(startId);
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.logLongMessage("On Binding.");

        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLogger.logLongMessage("On Unbinding.");

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {

        AppLogger.logLongMessage("On Service Destroyed.");

        eventBus.unregister(this);
        eventBus.unregister(chatManager);
        chatManager.resetChatState();
        ChatManager2.engagementId = null;
        ChatManager2.sendingEnabled = true;
        notificationHelper.clearCaches();
        messages = null;
        super.onDestroy();

        AppLogger.logLongMessage("End Service Destroyed.");
    }

    public void stopSelfById(int startId) {
        AppLogger.logLongMessage("Stopping service.");

        startIds.remove(startId);
        stopSelf(startId);

        AppLogger.logLongMessage("End Stopping service.");
    }

    private void handleOperation(Intent intent, int startId) {

        AppLogger.logLongMessage("Start operation " + intent.getStringExtra("key operation"));
        String operation = intent.getStringExtra("key operation");

        // Operations other than the two cases do nothing.
        switch (operation) {
            case "chat reply": {
                // The reply comes from the notification's remote-input results; without it nothing
                // is sent.
                CharSequence reply = getReplyText(intent);
                if (reply != null) {
                    String replyString = reply.toString();

                    chatManager.sendChatMessage(replyString, mSupportSearchPresenter);

                    // The reply is added to existing notification 101 as a silent Me message and
                    // the service re-enters the foreground; if notification 101 does not exist,
                    // only the send and presenter update happen.
                    NotificationCompat.Builder builder = notificationHelper.getNotification(101);
                    if (builder != null) {
                        notificationHelper.addMessagingStyleMessage(101, builder, replyString, getAgentName(), "Me");
                        notificationHelper.clearSound(builder);
                        if (messages == null) {
                            messages = new ArrayList<>();
                        }
                        messages.add(MessageFactory.createUserMessage(replyString));
                        startForeground(101,  builder.build() );
                    }

                    // The presenter receives its own newly created user message, separate from the
                    // one stored in messages.
                    mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(replyString));
                }
                break;
            }
            case "Chat_end": {
                mSupportSearchPresenter.supportView.endChatSession();
                break;
            }
        }
    }

    /**
     * A chat state of 401 or closed posts a completion notification with id 102 and ends the
     * session; a null or other state changes nothing.
     */
    private void checkChatState(MessageListModel messageListModel) {
        AppLogger.logLongMessage("Check condition");

        NotificationCompat.Builder builder = null;
        if (messageListModel.getChatState() != null && null != messageListModel.getChatState()) {
            if (messageListModel.getChatState().equals("401") || messageListModel.getChatState().equals("closed")) {
                builder = notificationHelper.getOrCreateNotification("Your chat seession is completed", 102);
                notificationHelper.postNotification(builder, 102);
                mSupportSearchPresenter.supportView.endChatSession();
            }
        }
    }

    public class LocalBinder extends Binder {
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        AppLogger.logLongMessage("Task Removed");
        // Removing the task is handled like a CloseFull chat action, ending the session and
        // clearing messages.
        onEventMainThread(new ActionMessage("CloseFull chat"));
        super.onTaskRemoved(rootIntent);
    }
    private void showForegroundNotification(MessageListModel messageListModel) {
        // Below API level N no notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Text comes from the first child's content, falling back to its message text; an
            // empty child list throws IndexOutOfBoundsException, which the response loop catches.
            String messageText = messageListModel.getChildMessageListModelList().get(0).getContent();
            if (TextUtils.isEmpty(messageText))
                messageText = messageListModel.getChildMessageListModelList().get(0).getMessageText();
            if (!TextUtils.isEmpty(messageText)) {
                NotificationCompat.Builder builder = notificationHelper.getOrCreateNotification("", 101);
                // The local agentName starts from a resource string and takes the chat manager's
                // name when that is non-empty.
                String agentName = MobileFirstApplication.getAppContext().getString(AppResources.FontResources.agent);
                if (!TextUtils.isEmpty(getAgentName()))
                    agentName = getAgentName();

                notificationHelper.addMessagingStyleMessage(101, builder, messageText, getAgentName(), agentName);

                notificationHelper.setSound(builder, null);
                // Action buttons 1 and 2 are refreshed before the service enters the foreground
                // with notification 101.
                notificationHelper.updateActionButton(builder, 1);
                notificationHelper.updateActionButton( builder, 2);
                startForeground(101,  builder.build());
            }
        }
    }

    /**
     * Used by eventbus. Do not remove this method.
     */
    public void onEventMainThread(ChatResponseEvent responseEvent) {
        AppLogger.logLongMessage("Support Response Event Got.");
        if(responseEvent.getData()!=null&& responseEvent.getData() instanceof MFSupportModel) {
            MFSupportModel supportModel = ((MFSupportModel) responseEvent.getData());
            // Notifications are produced only while the app is in the background; in the
            // foreground the event is ignored.
            if (!SupportUtils.isAppInBackground(getApplicationContext()))
                return;


            if (messages == null) {
                messages = new ArrayList<>();
            }
            // The walk starts at the module's start message id, looked up as a string key in the
            // message map.
            MessageListModel messageListModel = findMessage(supportModel, supportModel.getModuleModel().getStartMsgId() + "");

            if (null != messageListModel) {
                // An empty child list ends the walk quietly through the caught
                // IndexOutOfBoundsException.
                try {
                    do {
                        // Animation and agent-typing entries are not shown but are still checked
                        // for chat state.
                        if (!(messageListModel.getType().equalsIgnoreCase("BOT_ANIMATION"))
                                && !messageListModel.isAgentTyping()) {
                            messages.add(messageListModel);
                            showForegroundNotification(messageListModel);
                        }
                        checkChatState(messageListModel);
                        // The chain follows each first child's nextmsgId; example: start 5, next
                        // 7, next -1 ends after message 7, and an id missing from the map is
                        // turned into -1 and also ends it.
                        long nextmsgId = messageListModel.getChildMessageListModelList().get(0).getNextmsgId();
                        if (nextmsgId > 0) {
                            messageListModel = findMessage(supportModel, nextmsgId + "");
                            if (null == messageListModel) {
                                nextmsgId = -1;
                            }
                        }
                        if (nextmsgId < 0) {
                            break;
                        }
                    } while (true);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }
    /**
     * Used by eventbus. Do not remove this method.
     */
    public void onEventMainThread(ActionMessage actionMessage) {
        AppLogger.logLongMessage("SupportChatResponseEvent Event Got.");

        SupportUtils.isAppInBackground(getApplicationContext());

        String action = actionMessage.getAction();
        switch (action) {
            case "CloseFull chat":
            case "Action_FINISH":

                // The session is ended only when presenter and view exist and chatEndAction is not
                // CHATASYNCINT.
                if (mSupportSearchPresenter != null && mSupportSearchPresenter.supportView != null && !SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT")) {
                    mSupportSearchPresenter.supportView.endChatSession();
                }
            // Both finishing actions fall through to here, so every handled action clears
            // messages.
            case "ACTION_UPDATE_AGENT_NAME":
                messages = null;
            return;
        }
    }

    private MessageListModel findMessage(MFSupportModel supportModel, String string) {
        AppLogger.logLongMessage("get Position Event Got.");

        // Returns null when the id is not a key in the map, which the walk treats as the end of
        // the chain.
        return supportModel.getModuleModel().getMessageListModelMap().get(string);
    }


    public String getAgentName(){

        // Gives an empty string rather than null when there is no chat manager or no agent name
        // yet.
        return  (chatManager!=null && chatManager.agentName!=null)?chatManager.agentName:"";

    }

    private CharSequence getReplyText(Intent intent) {
        Bundle replyResults = RemoteInput2.getResultsFromIntent(intent);
        if (replyResults != null) {
            // Null when the intent carries no remote-input results.
            return replyResults.getCharSequence("Chat Reply");
        }
        return null;
    }
}
