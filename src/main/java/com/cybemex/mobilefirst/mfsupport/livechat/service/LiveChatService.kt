/*
 * Runs a live chat session as an Android service that the support screen binds to through
 * LocalBinder and that notification actions drive through start intents carrying a state extra.
 * onStartCommand registers the service and the chat manager on the event bus once, then
 * handleCommand starts the chat for the configured transport, forwards a notification reply, or
 * asks the support view to end the session. Chat data then arrives through onEventMainThread,
 * which, only while the app is in the background, walks the message chain and shows agent messages
 * in a foreground messaging notification. onDestroy unregisters both subscribers and resets the
 * chat manager.
 */
package com.cybemex.mobilefirst.mfsupport.livechat.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter
import com.cybemex.mobilefirst.support.utils.SupportUtils
import javax.inject.Inject
import unnamed.ChatManager2
import unnamed.ChatTransport
import unnamed.ChatSessionState
import unnamed.EventBus2
import unnamed.LogHelper
import androidx.core.app.NotificationCompat
import unnamed.NotificationHelper2
import unnamed.ParcelDataHolder
import unnamed.SupportConstants
import unnamed.SupportNotificationManager
import unnamed.MessageFactory
import unnamed.RemoteInput2

class LiveChatService : Service() {

    /**
     * Each setter is private, so code outside the companion can read these keys but cannot change
     * them.
     */
    companion object {
        // Key under which the notification's reply text is delivered
        var replyAction = "NOTIFICATION_REPLY"
            private set
        var endAction = "NOTIFICATION_END"
            private set
        /**
         * Intent extra that onStartCommand reads to pick the command; handleCommand acts only on
         * START, REPLY or END.
         */
        var stateKey = "state"
            private set
    }

    private val TAG = "LiveChatService"
    private val chatEndedMessage = "Your chat seession is completed"
    private val messageListModels = ArrayList<MessageListModel>()

    /**
     * These lateinit fields are filled by the dependency graph in onCreate, and reading one before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventBus: EventBus2
    @Inject lateinit var mSupportSearchPresenter: SupportSearchPresenter
    /**
     * Created once in onCreate and returned from every onBind, so all clients share one
     * LocalBinder.
     */
    lateinit var binder: IBinder
    @Inject lateinit var mNotificationUtils: NotificationHelper2
    @Inject lateinit var mChatManager: ChatManager2

    override fun onCreate() {
        super.onCreate()
        this.binder = LocalBinder()
        // Injection must finish here because every command path below reads eventBus, the
        // presenter or the chat manager.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this)
        LogHelper.logLongMessage("Support Service created.")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MobileFirstApplication.getLogHandler().i(TAG, "onStartCommand..")
        // START returns START_STICKY, so after the process is killed the system may restart the
        // service with a null intent, and that start request is simply stopped.
        if (intent == null) {
            MobileFirstApplication.getLogHandler().i(TAG, "onStartCommand Intent Null..")
            return stopService(startId)
        }
        val stateValue = intent.getStringExtra(stateKey)
        MobileFirstApplication.getLogHandler().i(TAG, "Got State :." + stateValue)
        // A missing or empty state extra stops the request instead of running a command.
        return if(!TextUtils.isEmpty(stateValue)) {
            // The check on this service guards both registrations, so repeated start commands
            // register neither subscriber twice; the chat manager is assumed to be registered
            // exactly when the service is.
            if (!this@LiveChatService.eventBus.isRegistered(this)) {
                this@LiveChatService.eventBus.register(this)
                this@LiveChatService.eventBus.register(this.mChatManager)
            }
            handleCommand(stateValue, intent)
        } else {
            stopService(startId)
        }
    }

    /**
     * Only START returns START_STICKY; REPLY, END, an unknown state and a null s all return
     * START_NOT_STICKY.
     */
    fun handleCommand(s: String?, intent: Intent): Int {
        if (s != null) {
            when (s) {
                "START" -> {
                    MobileFirstApplication.getLogHandler().i(TAG, "Service Started..")
                    // The transcript is copied from the shared session state onto the chat manager
                    // before any chat starts.
                    mChatManager.transcript = ChatSessionState.getInstance().getTranscript()
                    val supportPageModel = mSupportSearchPresenter.currentSupportModel.supportPageModel
                    mChatManager!!.setBaseUrl(supportPageModel.getChatBaseURL())
                    // NUOVANCE starts the chat with the transcript and agent group id; LIVEPERSON
                    // starts polling and keep-alive requests, publishes ACTION_CHAT_STARTED and
                    // sends the session's initMessage extra. Any other provider only gets the base
                    // URL.
                    if (SupportUtils.chatProvider == ChatTransport.NUOVANCE) {
                        mChatManager!!.startChat(mSupportSearchPresenter, ChatSessionState.getInstance().getTranscript(), ChatManager2.agentGroupId)
                    } else if (SupportUtils.chatProvider == ChatTransport.LIVEPERSON) {
                        mChatManager!!.pollChatMessages(mSupportSearchPresenter)
                        mChatManager!!.startAliveRequests()
                        if (this.mSupportSearchPresenter != null) {
                            SupportUtils.setChatState("ACTION_CHAT_STARTED", this.eventBus)
                            mChatManager!!.sendMessageText(ChatSessionState.getInstance().extraParams.get("initMessage"))
                        }
                    }
                    return START_STICKY
                }
                "REPLY" -> {
                    MobileFirstApplication.getLogHandler().i(TAG, "Notification Reply..")
                    // Null when the intent carries no remote-input results or no text under
                    // replyAction, and then nothing is sent.
                    val sequence = getReplyText(intent)
                    if (sequence != null) {
                        val s1 = sequence.toString()
                        // The reply goes three ways: to the chat backend, into the notification as
                        // a ME message, and into the presenter's conversation as a user message.
                        mChatManager!!.sendChatMessage(s1, mSupportSearchPresenter)
                        showNotification(s1, "ME")
                        this.mSupportSearchPresenter!!.postMessage(MessageFactory.createUserMessage(s1))
                    }
                }
                "END" -> {
                    MobileFirstApplication.getLogHandler().i(TAG, "Notification End..")
                    // Without a support view the END command does nothing here, and the service
                    // keeps running.
                    if (this.mSupportSearchPresenter!!.supportView != null) {
                        this.mSupportSearchPresenter!!.supportView.endChatRequested = true
                        this.mSupportSearchPresenter!!.supportView.endChatSession()
                    }
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Because showNotification posts its work to a Handler, setAction here runs before that
     * DEFAULT notification is actually built.
     */
    fun showStartNotification() {
        showNotification("Your live chat will start soon.", "DEFAULT")
        MobileFirstApplication.getLogHandler().i(TAG, "Starting onStartCommand First call.")
        val supportPageModel = mSupportSearchPresenter.currentSupportModel.supportPageModel
        mNotificationUtils.setAction(supportPageModel.getButtonMap().get("getSupport"))
    }

    fun getAgentName(): String {
        // Gives an empty string instead of null when no agent name is known yet.
        return if (mChatManager!!.agentName != null) mChatManager!!.agentName else ""
    }

    private fun getReplyText(intent: Intent): CharSequence? {
        val resultsFromIntent = RemoteInput2.getResultsFromIntent(intent)
        return resultsFromIntent?.getCharSequence(replyAction)
    }

    /**
     * Receives ParcelDataHolder events from eventBus once onStartCommand has registered this
     * service.
     */
    fun onEventMainThread(notificationEvent: ParcelDataHolder) {
        handleNotificationEvent(notificationEvent)
    }

    fun handleNotificationEvent(notificationEvent: ParcelDataHolder) {
        // Messages become notifications only while the app is in the background and the event
        // carries data; otherwise the event is ignored here.
        if (SupportUtils.isAppInBackground(applicationContext) && notificationEvent.getData() != null) {
            if (SupportConstants.chatEndAction.equals("CHATASYNCINT", ignoreCase = true)) {
                return
            }
            MobileFirstApplication.getLogHandler().i(TAG, "Starting onStartCommand First callStarting onStartCommand First call.")
            val model = notificationEvent.getData() as MFSupportModel
            // Messages form a chain: the map is keyed by id string and each entry's first child
            // names the next id. Example: start id 5 finds entry "5", its child gives next id 6,
            // and the loop runs until a lookup returns null.
            var startMsgId = model.getModuleModel().getStartMsgId()
            try {
                var model1: MessageListModel?
                do {
                    MobileFirstApplication.getLogHandler().i(TAG, "messageId:=" + startMsgId)
                    model1 = findMessage(model, "" + startMsgId)
                    if (model1 != null) {
                        MobileFirstApplication.getLogHandler().i(TAG, "Message:=" + model1.getChildMessageListModelList())
                        // Bot animations and agent-typing entries are not shown, but they still
                        // advance the chain and may set the agent name.
                        if (!model1.getType().equals("BOT_ANIMATION", ignoreCase = true) && !model1.isAgentTyping()) {
                            // Only the first child's text is shown; an empty child list throws
                            // IndexOutOfBoundsException, which is caught below and ends the walk.
                            val messageText = (model1.getChildMessageListModelList().get(0) as ChildMessageListModel).messageText
                            if (messageText != null) {
                                showNotification(messageText, "AGENT")
                            }
                            MobileFirstApplication.getLogHandler().i(TAG, "Message:=" + messageText)
                        }
                        if (model1.getHeaderModel() != null) {
                            val headerModel1 = model1.getHeaderModel()
                            if (!TextUtils.isEmpty(headerModel1.getText())) {
                                mChatManager!!.agentName = headerModel1.getText()
                            }
                        }
                        startMsgId = model1.getChildMessageListModelList().get(0).getNextmsgId()
                        // The ended check runs after each message found, not once after the loop.
                        if (SupportUtils.isChatEnded()) {
                            showNotification(chatEndedMessage, "END")
                            this.mSupportSearchPresenter!!.supportView?.endChatSession()
                        }
                    } else {
                        MobileFirstApplication.getLogHandler().i(TAG, "Finish")
                    }
                } while (model1 != null)
            } catch (e1: IndexOutOfBoundsException) {
                MobileFirstApplication.getLogHandler().e(TAG, "error" + e1.printStackTrace())
                e1.printStackTrace()
            }

        }
    }

    /**
     * Plain map lookup; an unknown id gives null, which is what ends the loop in
     * handleNotificationEvent.
     */
    private fun findMessage(model: MFSupportModel, s: String): MessageListModel? {
        LogHelper.logLongMessage("get Position Event Got.")
        val moduleModel = model.getModuleModel()
        return moduleModel.getMessageListModelMap().get(s)
    }

    // Stops this start request; the system is not asked to restart the service
    fun stopService(i: Int): Int {
        LogHelper.logLongMessage("Stopping service.")
        stopSelf(i)
        LogHelper.logLongMessage("End Stopping service.")
        return START_NOT_STICKY
    }

    /**
     * Empty text does nothing. The no-argument Handler uses the calling thread's Looper, so this
     * must be called from a thread that has one. Each call rebuilds the notification from the
     * helper's builder and reposts it with startForeground.
     */
    fun showNotification(message: String, type: String) {
        if (!TextUtils.isEmpty(message)) {
            Handler().post(Runnable {
                LogHelper.logLongMessage("Starting Device Notification.")
                MobileFirstApplication.getLogHandler().i(TAG, "Starting Device Notification. :$type")
                val e1 = mNotificationUtils.buildChatNotification()
                // Null when the built notification has no messaging style; the sender then becomes
                // the user of a new style.
                var f1: NotificationCompat.MessagingStyle? = NotificationCompat.MessagingStyle.fromNotification(e1.build())
                when (type) {
                    "ME" -> {
                        val mePerson = SupportNotificationManager.getNotificationData(MobileFirstApplication.getAppContext()).getMePerson()
                        if (f1 == null) {
                            f1 = NotificationCompat.MessagingStyle(mePerson)
                        }
                        f1.addMessage(message, System.currentTimeMillis(), mePerson)
                        e1.setStyle(f1 as NotificationCompat.Style)
                        mNotificationUtils.clearSound(e1)
                        // ME and AGENT differ only in sender and sound: the user's own messages
                        // are silent, while agent messages call setSound with null.
                        mNotificationUtils.updateActionButton(e1, 1)
                        mNotificationUtils.updateActionButton(e1, 2)
                    }
                    "AGENT" -> {
                        val agentPerson = SupportNotificationManager.getNotificationData(MobileFirstApplication.getAppContext()).getAgentPerson()
                        if (f1 == null) {
                            f1 = NotificationCompat.MessagingStyle(agentPerson)
                        }
                        f1.addMessage(message, System.currentTimeMillis(), agentPerson)
                        LogHelper.logLongMessage("Adding MeessageStyle " + f1.getMessages())
                        e1.setStyle(f1 as NotificationCompat.Style)
                        mNotificationUtils.setSound(e1, null)
                        mNotificationUtils.updateActionButton(e1, 1)
                        mNotificationUtils.updateActionButton(e1, 2)
                    }
                    "END" -> {
                        // END and DEFAULT both show plain text and remove actions; only DEFAULT
                        // adds action button 1 back.
                        mNotificationUtils.applyTextStyle(e1, message)
                        mNotificationUtils.clearNotificationActions(e1)
                        mNotificationUtils.clearSound(e1)
                    }
                    "DEFAULT" -> {
                        mNotificationUtils.applyTextStyle(e1, message)
                        mNotificationUtils.clearNotificationActions(e1)
                        mNotificationUtils.clearSound(e1)
                        mNotificationUtils.updateActionButton(e1, 1)
                    }
                }
                // The same id is used on every call, so each call replaces the current foreground
                // notification; stopForegroundNotification removes this same id. An unknown type
                // still reaches here with the unstyled builder.
                startForeground(101, e1.build())
            })
        }
    }

    fun stopForegroundNotification() {
        LogHelper.logLongMessage("Stop Foreground Notification")
        if (mNotificationUtils != null) {
            mNotificationUtils.removeNotification(101)
            mNotificationUtils.cancelAllNotifications()
        }
        // Passing true removes the foreground notification; the service keeps running until it is
        // stopped.
        stopForeground(true)
        LogHelper.logLongMessage("Method end.. Stop Foreground Notification")
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        LogHelper.logLongMessage("Task Removed")
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent): IBinder {
        LogHelper.logLongMessage("On Binding.")
        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        LogHelper.logLongMessage("On Unbinding.")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        LogHelper.logLongMessage("On Service Destroyed.")
        // Undoes both registrations made in onStartCommand, then resets the manager and clears the
        // shared engagement id so a later session does not reuse them.
        eventBus.unregister(this)
        eventBus.unregister(mChatManager)
        mChatManager.resetChatState()
        ChatManager2.engagementId = null
        super.onDestroy()
        LogHelper.logLongMessage("End Service Destroyed.")
    }

    fun clearNotifications() {
        mNotificationUtils.clearCaches()
    }

    fun postToAgent(message: String) {
        LogHelper.logLongMessage("Post to Agent")
        // Sending from the app resets the unread count before the message goes out.
        SupportUtils.unreadCount = 0
        mChatManager.sendChatMessage(message, mSupportSearchPresenter)
    }

    fun setPageType(pageType: String) {
        mChatManager!!.sendPageDataPass(pageType)
    }

    fun connectChat() {
        mChatManager.sendLoggedInData()
    }

    fun disconnectChat() {
        // Only sends a typing-stopped signal; the connection itself is not touched here.
        mChatManager.sendTypingStopped()
    }

    fun resumeChat() {
        // Only sends a typing-started signal through the chat manager.
        mChatManager.sendTypingStarted()
    }

    fun endChatSession() {
        // The manager decides whether to end the chat; the foreground notification is dropped
        // either way, but the service is not stopped here.
        mChatManager.endChatIfDisconnected()
        stopForegroundNotification()
    }


    /**
     * Hands in-process clients the service instance itself, so bound callers invoke its public
     * methods directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LiveChatService {
            return this@LiveChatService
        }
    }
}
