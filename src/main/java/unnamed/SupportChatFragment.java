/*
 * Drives the live-chat part of the support screen and its top-bar notifications. connectChatAgent
 * marks the chat as waiting for an agent, swaps the call button for the end button and picks a
 * chat transport. endChatSession tears down in a fixed order through resetChatState and
 * hideChatUi. Much of the state is static and shared, such as SupportUtils fields, ChatManager2
 * fields and the ChatSessionState singleton, so changes here reach other users of those values.
 * Notifications are either posted as sticky TopNotificationEvents on the event bus or shown inline
 * in topMessageLayout, and scheduleNotificationClose posts a close event 5000 ms later.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationClickedEvent;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.HashMap;

public class SupportChatFragment extends SupportBaseFragment {

    /**
     * Filled by SupportChatFragmentMembersInjector after the SupportBaseFragment injection has
     * run.
     */
    HomePresenter homePresenter;
    /**
     * Injected chat manager; connectChatAgent starts a chat through it only when it is non-null,
     * while endChatSession calls it directly.
     */
    public ChatManager2 chatWidget;
    /** Set when the user asks to end the chat, so the chat manager sends the end request. */
    public boolean endChatRequested;

    @Override
    public void onResultsChanged(Boolean proactiveIntent, int requestIntent) {
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }


    /**
     * The transport is LIVEPERSON and a chat is started only when SupportConstants.chatEndAction
     * equals "CHATASYNCINT" ignoring case and chatWidget is non-null. For example, "chatasyncint"
     * with a null chatWidget falls to NUOVANCE and starts nothing.
     */
    public void connectChatAgent() {
        SupportUtils.setChatState("ACTION_CHAT_WAITING_FORAGENT", getEventBus());
        // Clearing isPaused here lets handleTopBarNotification process notifications again,
        // because it returns early while isPaused is true.
        isPaused=false;
        if(!mSupportSearchPresenter.supportView.isPaused)
        {
            endButton.setVisibility(View.VISIBLE);
            getCallButton().setVisibility(View.GONE);
        }
        if(SupportConstants.chatEndAction.equalsIgnoreCase("CHATASYNCINT") && chatWidget!=null) {
            SupportUtils.chatProvider = ChatTransport.LIVEPERSON;
            chatWidget.setBaseUrl(mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getChatBaseURL());
            chatWidget.startChat(mSupportSearchPresenter, ChatSessionState.getInstance().getTranscript(), ChatManager2.agentGroupId);
        }
        else
        {
            SupportUtils.chatProvider = ChatTransport.NUOVANCE;
        }
        // The landing-page flag is recorded only when ChatManager3 is not active, so a running
        // session keeps the value it already has.
        if (!ChatManager3.getInstance().isActive()) {
            ChatSessionState.getInstance().setLandingPage(SupportUtils.isLandingPage(mSupportSearchPresenter.getPageType()));
        }
    }

    /**
     * The call button is always hidden here, but the end button is shown only when the support
     * view is not paused.
     */
    public void showSearchView()
    {
        if(!mSupportSearchPresenter.supportView.isPaused)
        {
            endButton.setVisibility(View.VISIBLE);
        }
        getCallButton().setVisibility(View.GONE);

    }

    /**
     * Steps run in order: footer reset, stopping ChatManager3 if it is active, ending the
     * chatWidget session, clearing messages, coordinator reset, state reset, then hiding the UI.
     * pollingActive is cleared before onChatEnded, so a second call does not notify the presenter
     * again.
     */
    public void endChatSession() {
        if(mSupportSearchPresenter.currentSupportModel.getSupportPageModel().isLiveChatFooter()) {
            mSupportSearchPresenter.supportView.resetSearchFooter(false);
        }
        if(ChatManager3.getInstance().isActive()) {
            ChatManager3.getInstance().stop();
        }
        chatWidget.endChatSession();
        // messageItems may be null, and it is cleared only when present.
        if(SupportMessageList2.getInstance().messageItems!=null) {
            SupportMessageList2.getInstance().messageItems.clear();
        }
        ChatEventCoordinator.getInstance().reset();
        resetChatState();
        hideChatUi();
        if(SupportUtils.pollingActive)
        {
            SupportUtils.pollingActive=false;
            mSupportSearchPresenter.onChatEnded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the chat ended while the fragment was away, the chat notification is closed after the
        // 5000 ms delay.
        if (SupportUtils.isChatEnded()) {
            scheduleNotificationClose();
        }
    }

    /**
     * Resets shared static chat state: the unread count becomes 0, the engagement id becomes null,
     * history is turned off and chatState becomes "ACTION_CHAT_END".
     */
    public void resetChatState() {
        SupportUtils.unreadCount = 0;
        ChatManager2.engagementId = null;
        ChatManager2.showChatHistory = false;
        SupportUtils.chatState = "ACTION_CHAT_END";
        ChatSessionState.getInstance().extraParams.clear();
    }

    public void hideChatUi() {
        scheduleNotificationClose();
        // Any exception from changing the status bar is swallowed so the view updates below still
        // run.
        try {
            setStatusBarTransparent();
        } catch (Exception exception) {
        }
        endButton.setVisibility(View.GONE);
        chatTranscriptMessage.setVisibility(View.GONE);
        // Only HomeActivity and PrepayHomeActivity hosts get the search icon update; any other
        // host is left unchanged.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateSearchIncon(View.INVISIBLE);
        } else if (getActivity() instanceof PrepayHomeActivity) {
            ((PrepayHomeActivity) getActivity()).updateSearchIncon(View.INVISIBLE);
        }


    }



    /**
     * Nothing happens while paused. baseResponse must be an MFSupportModel or the cast throws, and
     * only a notification whose type is "ChatTop" (ignoring case) stores the top message and posts
     * an event.
     */
    public void handleTopBarNotification(BaseResponse baseResponse) {
        if (isPaused)
            return;

        MFSupportModel mfSupportModel = (MFSupportModel) baseResponse;
        TopBarNotificationModel infoModel = mfSupportModel.getModuleModel().getTopBarNotificationModel();
        if (infoModel != null && !TextUtils.isEmpty(infoModel.getType())) {
            if (infoModel.getType().equalsIgnoreCase("ChatTop")) {
                ChatSessionState.getInstance().setTopMessage(infoModel.getTopMessage());
                if (MobileFirstApplication.getAppContext() != null && infoModel != null && infoModel != null && MobileFirstApplication.getAppContext() != null) {
                    // Blue, top-aligned ChatSession notification with a 5000 ms timer that
                    // collapses the view when the timer runs out.
                    NotificationModel model = new NotificationModel.Builder().withNotificationBackgroundColor(ResourceUtils2.getColor(MobileFirstApplication.getAppContext(), AppResources10.Color2.notification_blue)
                    ).withMessage(infoModel.getTopMessage())
                            .alignment(NotificationOverlay.ViewAlignment.Top).withTimer(5000).afterTimer(NotificationOverlay.ViewMode.CollapseView).withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible).withViewType(
                                    NotificationOverlay.ViewType.ChatSession).withViewMode(NotificationOverlay.ViewMode.CollapseView).build();
                    TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
                    topNotificationEvent.setNotificationModel(model);
                    getEventBus().postSticky(topNotificationEvent);

                }
            }
        }
    }

    protected void hideNotificationBar() {
        topMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the inline bar only with a context, a non-null model and a non-null message. An empty
     * message or user message hides its text view instead.
     */
    public void showTopBarNotification(MFSupportModel support) {
        if (this.getContext() != null && support != null) {
            TopBarNotificationModel infoModel = support.getTopBarNotificationModel();
            if (infoModel != null && infoModel.getMessage() != null) {
                if (!TextUtils.isEmpty(infoModel.getMessage())) {
                    MFTextView tvMsg1 = (MFTextView) topMessageLayout.findViewById(AppResources10.Id.layout_notification_tvMsg1);
                    tvMsg1.setTextWithVisibility(infoModel.getMessage());
                } else {
                    topMessageLayout.findViewById(AppResources10.Id.layout_notification_tvMsg1).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(infoModel.getUserMessage())) {
                    MFTextView tvMsg2 = (MFTextView) topMessageLayout.findViewById(AppResources10.Id.layout_notification_tvMsg2);
                    tvMsg2.setTextWithVisibility(infoModel.getUserMessage());
                } else {
                    topMessageLayout.findViewById(AppResources10.Id.layout_notification_tvMsg2).setVisibility(View.GONE);
                }

                final RoundRectButton button = (RoundRectButton) topMessageLayout.findViewById(AppResources10.Id.layout_notification_btn);

                // Color.parseColor throws IllegalArgumentException if getTopAlertColor is not a
                // recognised colour string.
                topMessageLayout.setBackgroundColor(Color.parseColor(infoModel.getTopAlertColor()));

                final Action action = infoModel.getAction();

                // With an action, the button carries it as its tag and shows its title; a click
                // first logs analytics and then hands the action to the presenter. Without one,
                // the button is hidden.
                if (action != null) {
                    button.setTag(action);
                    button.setText(action.getTitle());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SupportChatFragment.this.logAction(action.getTitle());
                            mSupportSearchPresenter.executeAction(action);
                        }
                    });
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }

                ((ImageView) topMessageLayout.findViewById(AppResources10.Id.layout_notification_tvTimerClearspot_closeBtn)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideNotificationBar();
                    }
                });
                topMessageLayout.setVisibility(View.VISIBLE);

                Animation slideDown = AnimationUtils.loadAnimation(MobileFirstApplication.getAppContext(),
                        AppResources10.Anim.slide_from_top);
                // The fixed 2500 ms duration replaces whatever duration the slide_from_top
                // resource defines.
                slideDown.setDuration(2500);


                topMessageLayout.startAnimation(slideDown);
            }
        }
    }


    /**
     * Two analytics keys are sent, and pageLinkName joins the current page and the button with
     * "|". For example, page "support" and button "Chat" give "support|Chat".
     */
    private void logAction(String toButtonName) {
        HashMap<String, Object> payload = new HashMap<String, Object>();
        payload.put("vzdl.page.linkName", toButtonName);
        payload.put("vzdl.page.pageLinkName", getAnalyticsUtil().getCurrentPageName() + "|" + toButtonName);

        getAnalyticsUtil().trackAction(toButtonName, payload);
    }

    /**
     * Only clicks on ChatSession notifications open the support view, with state 102 in the
     * payload; other view types are ignored.
     */
    public void onEventMainThread(TopNotificationClickedEvent notificationClickedEvent) {
        if (notificationClickedEvent != null && notificationClickedEvent.getViewType() == NotificationOverlay.ViewType.ChatSession) {
            log.d("SupportBaseFragment", "onEventMainThread topNotiClickedEvent: NotificationOverlay.ViewType.ChatSession");
            HashMap<String, Object> hashmap = new HashMap();
            hashmap.put("state", 102);
            getEventBus().post(new SupportAction("ACTION_OPEN_SUPPORT_VIEW", hashmap));
        }
    }


    public void scheduleNotificationClose() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    NotificationModel model = new NotificationModel.Builder().alignment(NotificationOverlay.ViewAlignment.Top)
                            .hideNotification(true).withNotificationBackgroundColor(SessionStore2.getInstance().getStatusBarColor()).withViewMode(NotificationOverlay.ViewMode.CloseView).withViewType(NotificationOverlay.ViewType.ChatSession).build();
                    TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
                    topNotificationEvent.setNotificationModel(model);
                    getEventBus().postSticky(topNotificationEvent);
                } catch (NullPointerException e) {
                }
            }
        }, 5000);
    }

    /**
     * Runs only on API 21 or later with an attached activity. It lets the window draw the status
     * bar, clears translucency and applies the colour stored in SessionStore2.
     */
    private void setStatusBarTransparent() {
        Activity activity = getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity != null) {
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(SessionStore2.getInstance().getStatusBarColor());
        }
    }
}
