/*
 * Binds one support-chat message to a RecyclerView row and turns taps on that row into navigation,
 * dialer, URL or module actions. The constructor injects the shared presenters and event bus,
 * looks up the optional child views and registers the holder as the row's click listener.
 * bindMessage stores the model and shows the loading view for bot-animation messages. For other
 * messages it fills the agent labels, header and HTML text from the first child message, and tags
 * the text view with that child when it carries an action or a condition. onClick reads the tag
 * back and routes it to the presenter, the bus or dispatchAction, which chooses an action by type
 * and then records analytics. Several navigation paths first post a close-support event and act
 * 800 ms later on a Handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.mfsupport.models.ActionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ConditionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SupportAbstractViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Inject
    public SupportSearchPresenter mSupportSearchPresenter;
    @Inject
    protected EventBus2 eventBus;
    @Inject
    protected HomePresenter homePresenter;
    @Inject
    protected AnalyticsReporter analyticsUtil;

    @Inject
    public NetworkRequestor2 networkRequestor;

    @Inject
    FingerprintManagerCompat fingerprintManager;
    @Inject
    public DialogSecureSigninPresenter dialogSecureSignin;

    @Inject
    public NotificationHelper2 notificationHelper;

    @Inject
    AppPreferences sharedPreferencesUtil;

    /**
     * Read only in openPage, where it must be false for the chatLogin branch to try the in-support
     * fingerprint sign-in.
     */
    private boolean authHandled = false;
    /**
     * While false, canInteract returns true for every message.
     */
    public boolean sessionRestricted = false;

    /**
     * Maps icon keys such as "systemIcon" to drawable resource ids; updateHeader fills it from the
     * shared icon sets when they exist and otherwise keeps the previous value.
     */
    Map<String, Integer> resourceIdMap;

    /**
     * Set by bindMessage on every bind, so it always refers to the message last shown in this row.
     */
    public MessageListModel messageListModel;

    public SupportAbstractViewHolder(View itemView) {
        super(itemView);
        // Injection uses the application context's graph, so the holder needs no activity to get
        // its collaborators.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);

        // findViewById yields null for a missing id, and instanceof on null is false, so
        // textContent stays null when the layout lacks it; the check also keeps a view of another
        // type from being cast.
        if (itemView.findViewById(R.id.text_content) instanceof TextView) {
            textContent = itemView.findViewById(R.id.text_content);
        }
        if (itemView.findViewById(R.id.content) instanceof RelativeLayout) {
            contentLayout = itemView.findViewById(R.id.content);
        }
        // Each of these lookups may yield null when the row layout has no such id; later code
        // null-checks most of them before use.
        loadingView = itemView.findViewById(R.id.loading_view);
        agentNameView = itemView.findViewById(R.id.text_agent_name);
        agentDetailView = itemView.findViewById(R.id.text_agent_detail);
        headerLayout = itemView.findViewById(R.id.support_msg_header);
        // The header starts hidden; only updateHeader shows it, and only for messages that require
        // a header.
        if(headerLayout != null) {
            headerLayout.setVisibility(View.GONE);
        }
        systemIconView = itemView.findViewById(R.id.icon_sytem);
        mContext = MobileFirstApplication.getAppContext();
        // Nothing here sets a tag on the row itself, so a tap on the row reaches the first branch
        // of onClick and only posts the hide-keypad event.
        itemView.setOnClickListener(this);


    }

    /**
     * Chooses header visibility from the message type, the message's header flag and the shared
     * logged-in state. A logged-in header shows the system icon and hides the "you" label and
     * divider, and a logged-out header does the reverse. The icon comes from the configured
     * support-email image when FAQ is enabled and that value is non-empty, and otherwise from the
     * local "systemIcon" resource id.
     */
    protected void updateHeader(MessageListModel message){
        if(message.getType().equalsIgnoreCase("BOT_ANIMATION")) {
            headerLayout.setVisibility(View.GONE);
        } else if(headerLayout != null) {
            if(message != null && message.isHeaderRequired())
            {
                headerLayout.setVisibility(View.VISIBLE);
                if (SupportConstants.isLoggedIn) {
                    if (systemIconView != null) {
                        systemIconView.setVisibility(View.VISIBLE);
                    }
                    if (SupportUtils.iconSetsByFrame != null) {
                        resourceIdMap = SupportUtils.iconSetsByFrame.get(2);
                    }
                    if(AppConfig5.getInstance().isFaqEnabled() && !TextUtils.isEmpty(AppConfig5.getInstance().getSupportEmail()))
                    {
                        SupportUtils.loadImage(AppConfig5.getInstance().getSupportEmail(), systemIconView);
                    }
                    else if (resourceIdMap != null && resourceIdMap.get("systemIcon") != null && systemIconView != null && systemIconView.getVisibility() == View.VISIBLE) {
                        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "Load system icon from local hashmap set");
                        // The map stores a resource id, which is resolved here through the
                        // application context's resources.
                        systemIconView.setImageDrawable(mContext.getResources().getDrawable(resourceIdMap.get("systemIcon")));
                    }

                    headerLayout.findViewById(R.id.text_you).setVisibility(View.GONE);
                    headerLayout.findViewById(R.id.system_header_line).setVisibility(View.GONE);

                } else {
                    systemIconView.setVisibility(View.GONE);
                    headerLayout.findViewById(R.id.text_you).setVisibility(View.VISIBLE);
                    headerLayout.findViewById(R.id.system_header_line).setVisibility(View.VISIBLE);
                }

                if (systemIconView != null && systemIconView.getVisibility() == View.VISIBLE) {
                }
            }
            else {
                headerLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * With the restriction on, a message loaded from the database is never interactive, and any
     * other message is interactive only when flagged always-interactive or when this row is the
     * last in the shared list. Example: list size 5, position 4 gives true, while position 2
     * without the flag gives false.
     */
    public boolean canInteract(MessageListModel message){
        if (!sessionRestricted) {
            return true;
        }else {
            if(message.fromDB || (!message.isCanAlwaysInteractInSession() && getAdapterPosition()!= SupportMessageList2.getInstance().size() - 1)){
                return false;
            }

        }
        return true;
    }

    /**
     * Recurses depth-first through every descendant but leaves viewGroup itself unchanged. Nested
     * groups are recursed into before any type check. EditText and RadioButton leaves also get
     * both focus flags toggled, so a disabled field cannot take focus by touch or by keyboard.
     */
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            } else if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setEnabled(enabled);
                editText.setFocusable(enabled);
                editText.setFocusableInTouchMode(enabled);
            } else if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                radioButton.setEnabled(enabled);
                radioButton.setFocusable(enabled);
                radioButton.setFocusableInTouchMode(enabled);
            }
        }
    }

    /**
     * Fixed view-type code for this holder.
     */
    public int getViewType() {
        return 1;
    }

    /**
     * Each view field below may be null when the row layout does not contain the matching id.
     */
    protected TextView textContent;
    RelativeLayout contentLayout;

    View loadingView;
    TextView agentNameView;
    TextView agentDetailView;
    LinearLayout headerLayout;
    ImageView systemIconView;

    /**
     * The application context; updateHeader and imageGetter resolve resources and strings through
     * it.
     */
    Context mContext;

    /**
     * Rebinds this recycled holder to a new message and overwrites the previous binding's text,
     * loading state, labels, header and click target. A bot-animation message only shows the
     * loading view.
     */
    public void bindMessage(MessageListModel messageListModel) {
        this.messageListModel = messageListModel;
        if ("BOT_ANIMATION".equals(this.messageListModel.getType())) {
            setLoading(true);
        } else {
            setLoading(false);
            // With no child messages nothing else is updated; setLoading(false) has already hidden
            // the loading view and cleared the text.
            if (messageListModel.getChildMessageListModelList() == null || messageListModel.getChildMessageListModelList().isEmpty()) {
                return;
            }

            if (agentNameView != null) {
                agentNameView.setText(messageListModel.getAgentID());
                agentNameView.setText(messageListModel.getAgentID());
            }

            if (agentDetailView != null) {
                agentDetailView.setText(messageListModel.getAgentGroupID());
                agentDetailView.setText(messageListModel.getAgentGroupID());
            }

            // Only the first child message drives the row. Its "FeedLink" button entry supplies
            // the action used both to format links and to decide whether the text is clickable.
            ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
            ActionModel3 actionModel = childMessageListModel.getButtonMapJson().get("FeedLink");
            // Empty or null content falls back to the message text and is written back into the
            // model, so onClick and the accessibility announcement see the same value.
            if(childMessageListModel!=null && TextUtils.isEmpty(childMessageListModel.getContent()))
                childMessageListModel.setContent(childMessageListModel.getMessageText());

            updateHeader(messageListModel);

            // Html message box
            if (textContent != null) {
                // The formatted message is parsed as HTML; each image source goes through
                // imageGetter, and there is no tag handler.
                textContent.setText(Html.fromHtml(SupportUtils.formatChatMessage(childMessageListModel.getContent(), actionModel), imageGetter, null));
                // Every type except "userMessage" (compared case-sensitively) is announced to
                // accessibility services.
                if (!this.messageListModel.getType().equals("userMessage")) {
                    AccessibilityHelper.fireEventToNotifyUser(mContext, childMessageListModel.getContent(), this.getClass().getName());
                }
                //Make textview not clickable in case which does not contain a valid link.
                if(childMessageListModel.getContent() != null && !childMessageListModel.getContent().contains("<a>") && !childMessageListModel.getContent().contains("</a>")){
                    // Content with no anchor tag gets a delegate that strips the click action, so
                    // screen readers do not offer a click on plain text. The else branch clears
                    // the delegate, because a recycled holder may still carry it from an earlier
                    // binding.
                    ViewCompat.setAccessibilityDelegate(textContent, new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View view, android.view.accessibility.AccessibilityNodeInfo info) {
                            super.onInitializeAccessibilityNodeInfo(view, info);
                            info.removeAction(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                            info.setClickable(false);
                        }
                    });

                } else {
                    ViewCompat.setAccessibilityDelegate(textContent, null);
                }

            }


            if (contentLayout != null) {
                // Null content hides the whole bubble; any other content shows it.
                if (childMessageListModel.getContent() == null) {
                    contentLayout.setVisibility(View.GONE);
                } else {
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }

            // The text view becomes clickable only when there is a FeedLink action or a condition
            // with a non-null type. Otherwise the listener and tag are cleared so a recycled row
            // keeps no stale target.
            ConditionMapModel conditionMap = childMessageListModel.getConditionMapModel();
            if (textContent == null) {
                return;
            } else if (actionModel == null && (conditionMap == null || !hasCondition(conditionMap))) {
                textContent.setOnClickListener(null);
                textContent.setTag(null);
            } else {
                textContent.setOnClickListener(this);
                // The parent message id is copied into the child before tagging, so onClick and
                // the presenter receive it with the child.
                childMessageListModel.setMsgId(messageListModel.getMsgId());
                textContent.setTag(childMessageListModel);

            }
        }
    }


    /**
     * A condition counts only when the map exists and its type is non-null; a map whose type is
     * null gives false.
     */
    public boolean hasCondition(ConditionMapModel conditionMapModel) {
        if (conditionMapModel != null && conditionMapModel.getType() != null) {
            return true;
        }

        return false;
    }

    /**
     * show loading view
     *
     * @param show bot animation
     */
    private void setLoading(boolean show) {
        // Returns early when the layout has no loading view, and in that case the text is not
        // cleared either.
        if (loadingView == null) {
            return;
        }

        if (show) {
            loadingView.setVisibility(View.VISIBLE);
            // The ended-chat event is posted only when the loading view is shown.
            if(SupportUtils.isChatEnded()){
                eventBus.post(new ActionCodeHolder(3));
            }
        } else {
            loadingView.setVisibility(View.GONE);
        }
        // The text is cleared in both states, so content from a recycled binding never shows under
        // the loading view or before new text is set.
        if (textContent != null) {
            textContent.setText("");
        }

    }


    /**
     * Resolves an HTML image source as a drawable name. An unknown name yields id 0, and
     * getDrawable(0) throws NotFoundException. That exception is caught, so the arrow drawable is
     * returned at its intrinsic size.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        // The arrow drawable is loaded and bounded first, so a drawable with bounds is returned
        // even when the named lookup fails. The resource type passed to getIdentifier comes from
        // the R.string.drawable string resource.
        public Drawable getDrawable(String iconName) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.arrow);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            try {
                Integer imageId = 0;
                imageId = mContext.getResources().getIdentifier(iconName, mContext.getString(R.string.drawable), mContext.getPackageName());
                drawable = mContext.getApplicationContext().getResources().getDrawable(imageId);

                // Html.fromHtml uses the bounds set here to size the inline image.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            } catch (Resources.NotFoundException e) {

            }

            return drawable;
        }
    };

    /**
     * do navigation event etc on click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Any tag that is not a child model, including the row's own empty tag, only hides the
        // keypad.
        if (v.getTag() == null || (!(v.getTag() instanceof ChildMessageListModel))) {
            eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
            return;
        }

        ChildMessageListModel childMessageListModel = (ChildMessageListModel) v.getTag();
        ConditionMapModel conditionMapModel = childMessageListModel.getConditionMapModel();
        // The branches are tried in order: a typed condition goes to the presenter with an empty
        // string, then a non-chat request is posted on the bus as a converted FeedLink action
        // (null when there is none), and anything else is dispatched as a button action.
        if (hasCondition(conditionMapModel)) {
            mSupportSearchPresenter.handleAction(childMessageListModel, "");
        } else if (childMessageListModel.isSendIsNonChatRequest()) {
            // If NonChat Request, send directly
            eventBus.post(toActionMapModel(childMessageListModel.getButtonMapJson().get("FeedLink")));
        } else {
            performButtonAction(childMessageListModel);
        }
    }


    /**
     * Reports the selected link to the presenter, then posts a sticky voice-cancel event so
     * subscribers that register later still receive it, and only then dispatches the action.
     */
    protected void performButtonAction(ChildMessageListModel childMessageListModel) {
        ActionModel3 actionMapModel = childMessageListModel.getButtonMapJson().get("FeedLink");

        mSupportSearchPresenter.onFeedLinkSelected(actionMapModel, null);
        eventBus.postSticky(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
        dispatchAction(actionMapModel, childMessageListModel);
    }

    private void dispatchAction(ActionModel3 actionMapModel, ChildMessageListModel childMessageListModel) {

        // Without an action or an action type the presenter shows the next message by id;
        // analytics below still run, with an empty key and result type.
        if(actionMapModel == null || actionMapModel.getActionType() == null)
        {
            mSupportSearchPresenter.tryShowMessage(childMessageListModel.getNextmsgId());
        }
         else {
            // Java matches string case labels regardless of the order they are written in, so the
            // leading default handles only types matching none of them and opens them as a URL
            // action.
            switch (actionMapModel.getActionType()) {
                default:
                    OpenURLAction openURLAction = new OpenURLAction(actionMapModel.getPageType(),
                            actionMapModel.getTitle(),
                            actionMapModel.getAppContext(),
                            actionMapModel.getPresentationStyle(),
                            actionMapModel.getUrl());
                    openURLAction.setAppUrl(actionMapModel.getAppUrl());
                    openURLAction.setOpenInWebview(actionMapModel.isOpenInWebview());
                    openURLAction.setOpenOauthWebView(actionMapModel.isOpenOauthWebView());
                    // The URL action is marked as coming from support through its extra parameters
                    // before the presenter opens it with the support view's activity.
                    openURLAction.getExtraParams().put("fromSupport", "true");
                    mSupportSearchPresenter.openUrlAction(openURLAction, childMessageListModel, mSupportSearchPresenter.supportView.getActivity());
                    break;
                case "popup":
                    actionMapModel.getPageType().equalsIgnoreCase("termsCondition");
                    break;
                case "call":
                    // The dialer action is built from the model's raw action field together with
                    // its page fields.
                    OpenDialerAction openDialerAction = new OpenDialerAction(actionMapModel.getPageType(), actionMapModel.getTitle(), actionMapModel.getAppContext(), actionMapModel.action, actionMapModel.getPresentationStyle());
                    mSupportSearchPresenter.publishResponseEvent(openDialerAction);
                    break;
                case "openPage":
                    openPage(actionMapModel, childMessageListModel);
                    break;
                case "openSpeedTest":
                    // The support view is closed first; the speed test starts 800 ms later from
                    // openSpeedTest.
                    eventBus.post(new SupportAction("ACTION_CLOSE_SUPPORT_VIEW"));
                    openSpeedTest(actionMapModel);
                    break;
                case "openDiagnostic":
                    eventBus.post(new SupportAction("ACTION_CLOSE_SUPPORT_VIEW"));
                    // A Handler built without a Looper binds to the current thread's Looper, so
                    // when onClick runs on the main thread the delayed runnable runs there too.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The diagnostic action is built only when the runnable runs, 800 ms
                            // after the close event was posted.
                            Action action = new Action(actionMapModel.getActionType(), actionMapModel.getPageType(), actionMapModel.getTitle(),
                                    "", actionMapModel.getPresentationStyle(), "");
                            mSupportSearchPresenter.publishResponseEvent(action);
                        }
                    }, 800);

                    break;
                case "openModule":
                    OpenModuleAction openModuleAction = new OpenModuleAction(actionMapModel.getPageType(), actionMapModel.getTitle(), actionMapModel.getAppContext(), actionMapModel.getPresentationStyle(), actionMapModel.getIntent(), actionMapModel.getModule());
                    ResponseData responseData = actionMapModel.getAssistTouch();
                    // Guided-flow data is added only when AssistTouch details exist and are
                    // non-empty; it changes openModuleAction's extras and log map, so it must run
                    // before the action is published.
                    if (responseData != null && responseData.getDetails() != null && responseData.getDetails().size() > 0) {
                        trackGuidedFlow(actionMapModel, openModuleAction);
                    }
                    mSupportSearchPresenter.publishResponseEvent(openModuleAction);
                    break;
            }
        }
        // Runs after every branch, including the no-action branch, and only after the dispatch
        // above.
        trackAnalytics(childMessageListModel, actionMapModel);
    }

    /**
     * Copies the five page fields and the extra parameters into a bus model; a null input returns
     * null, which onClick then posts as is.
     */
    public static ActionMapModel toActionMapModel(ActionModel3 actionModel) {
        if (actionModel != null) {
            ActionMapModel actionMapModel = new ActionMapModel(actionModel.getActionType(),
                    actionModel.getPageType(),
                    actionModel.getTitle(),
                    actionModel.getAppContext(),
                    actionModel.getPresentationStyle());
            actionMapModel.setExtraParams(actionModel.getExtraParam());
            actionMapModel.setIntent(CommonUtils.notNull(actionModel.getIntent()));
            actionMapModel.setModule(CommonUtils.notNull(actionModel.getModule()));
            return actionMapModel;
        } else {
            return null;
        }
    }

    /**
     * Decrypts the first config's client token with the AssistTouch key and splits the result on
     * that config's separator; String.split treats the separator as a regular expression. Only a
     * result with more than two parts is used: parts 0 and 1 must parse as longs or Long.parseLong
     * throws NumberFormatException, and part 2 is JSON that is passed as an intent extra and read
     * as an AssistBean. Its flow name becomes the action title and a log value before the action
     * is logged.
     */
    private void trackGuidedFlow(ActionModel3 actionMapModel, Action openModuleAction) {
        List<AssistConfig> assistConfigList = actionMapModel.getAssistTouch().getDetails();
        String response = SecureConfigDecoder.decryptPayload(actionMapModel.getAssistTouch().getKey(), assistConfigList.get(0).getClientHashToken());
        String[] resp = response.split(assistConfigList.get(0).getHashSeparator());
        if (resp.length > 2) {
            Long time = Long.parseLong(resp[0]);
            Long duration = Long.parseLong(resp[1]);
            String encryptedStep = resp[2];

            Map<String, String> intentExtras = ((OpenModuleAction) openModuleAction).getIntentExtras();
            intentExtras.put("AssistTouchModuleReceiver", encryptedStep);

            Map<String, String> logMap = openModuleAction.getLogMap();
            AssistBean assistBean = new Gson().fromJson(encryptedStep, AssistBean.class);
            logMap.put("vzdl.page.subFlow", assistBean.getStartAssistance().getFlowName());
            logMap.put("vzdl.page.flow", "guided navigation");
            logMap.put("vzdl.events.flowinitiated", Integer.toString(1));
            openModuleAction.setTitle(assistBean.getStartAssistance().getFlowName());
            mSupportSearchPresenter.logAction(openModuleAction);
        }
    }

    @SuppressLint("LongLogTag")
    private void openPage(ActionModel3 actionMapModel, ChildMessageListModel childMessageListModel) {
        final OpenPageAction openPageAction1 = new OpenPageAction(actionMapModel.getTitle(), actionMapModel.getPageType(), actionMapModel.getAppContext(), actionMapModel.getPresentationStyle());
        if (this.mSupportSearchPresenter.supportModel != null
                && this.mSupportSearchPresenter.supportModel.getSupportWebViewModel() != null) {
            mSupportSearchPresenter.publishResponseEvent(this.mSupportSearchPresenter.supportModel.getSupportWebViewModel());
        } else if (isPageNavigation(actionMapModel)) {          // Perform navigation
            if (!actionMapModel.getPageType().equalsIgnoreCase("chatLogin")) {
                Log.i("SupportAbstractViewHolder", "Notiication :::::::::" + notificationHelper.areNotificationsEnabled());
                mSupportSearchPresenter.saveSelectedMessage(childMessageListModel);
                mSupportSearchPresenter.sendActionWithParams(openPageAction1, actionMapModel.getExtraParam());
                mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
            } else {
                Action authAction = mSupportSearchPresenter.currentSupportModel.getSupportPageModel().getButtonMap().get("authenticateSignIn");
                if (mSupportSearchPresenter.currentSupportModel.getSupportPageModel().isAuthInSupport() && !authHandled) {
                    if (authAction != null) {
                        boolean isFingerprintSet = SupportUtils.handleFingerprintAction(authAction, fingerprintManager, sharedPreferencesUtil, mSupportSearchPresenter);
                        if (!isFingerprintSet) {
                            navigateAfterClose(actionMapModel, openPageAction1);
                        }
                    } else {
                        navigateAfterClose(actionMapModel, openPageAction1);
                    }
                } else {
                    navigateAfterClose(actionMapModel, openPageAction1);
                }
            }
        } else {
            navigateAfterClose(actionMapModel, openPageAction1);
        }
    }

    /**
     * Posts the close event first, and after 800 ms builds the extras, using a new map when the
     * action has none. It adds the presenter's current page under "navigationTopPageType", which
     * is read at run time, and hands the action to the home presenter.
     */
    private void navigateAfterClose(final ActionModel3 actionMapModel, final Action openPageAction1) {
        eventBus.post(new SupportAction("ACTION_CLOSE_SUPPORT_VIEW"));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Map<String, String> extraParam = actionMapModel.getExtraParam();
                if (extraParam == null) {
                    extraParam = new HashMap<String, String>();
                }
                extraParam.put("navigationTopPageType", mSupportSearchPresenter.getCurrentPage());
                extraParam.put("navigationTopPageType",  mSupportSearchPresenter.getCurrentPage());
                openPageAction1.setExtraParams(extraParam);
                homePresenter.handleActionWithParams(openPageAction1, extraParam);
            }

        }, 800);

    }

    /**
     * True for a search page, for page type "PAGE_TYPE_HISTROY_TRANS" in any letter case, or for
     * an action flagged as inside the support module.
     */
    public boolean isPageNavigation(ActionModel3 actionMapModel) {
        boolean isSearch = actionMapModel.isSearchPage();
        boolean isTrans = "PAGE_TYPE_HISTROY_TRANS".equalsIgnoreCase(actionMapModel.getPageType());
        return isSearch || isTrans || actionMapModel.isInSupportModule();
    }

    /**
     * The action is wrapped and run against the presenter's current activity, cast to
     * BaseActivity, when the runnable fires 800 ms later rather than when the call is made.
     */
    private void openSpeedTest(final ActionModel3 actionMapModel) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                ModSpeedTestAction action = new ModSpeedTestAction(new com.cybemex.mobilefirst.core.models.Action(actionMapModel.getActionType(), actionMapModel.getPageType(), actionMapModel.getTitle(), actionMapModel.getAppContext(), actionMapModel.getPresentationStyle()));
                    action.handleSpeedTest((BaseActivity)mSupportSearchPresenter.supportView.getActivity());
            }

        }, 800);
    }

    /**
     * Adds the link name, analytics key and result type to the child's analytical params; the key
     * and result type stay empty strings when actionMapModel is null. The combined page-link name
     * is added only when the presenter's current page is non-empty, taking the page from the
     * analytics reporter: page "Home" and tag "Pay" give "Home|Pay".
     */
    protected void trackAnalytics(ChildMessageListModel childMessageListModel, ActionModel3 actionMapModel) {
        String actionName = childMessageListModel.getAnalyticsTagName();
        String analyticsKey = "";
        String resultType = "";
        if (childMessageListModel != null && actionMapModel != null) {
            if (actionMapModel != null) {
                analyticsKey = actionMapModel.getAnalyticsKey();
                resultType = actionMapModel.getResultType();

            }
        }
        HashMap<String, Object> logMap = childMessageListModel.getAnalyticalParams();
        logMap.put("vzdl.page.linkName", actionName);
        logMap.put("analyticsKey", analyticsKey);
        logMap.put("resultType", resultType);
        if (mSupportSearchPresenter != null) {
            if (!TextUtils.isEmpty(mSupportSearchPresenter.getCurrentPage())) {
                logMap.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + actionName);
            }
        }
        analyticsUtil.trackAction(actionName, logMap);
    }

    public String getContent() {
        // Returns the literal "null text" when the layout has no text view; otherwise returns the
        // shown text as a String.
        if (textContent == null) return "null text";
        return "" + textContent.getText();
    }

    /**
     * Attach and detach hooks that do nothing here.
     */
    public void onViewAttached() {
    }

    public void onViewDetached() {
    }

}
