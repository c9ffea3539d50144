/*
 * Base for prepay screens: initFragment binds the shared header, title, message and two buttons
 * from the inflated layout. The setter methods then fill these views, using the header view when
 * there is one and a plain title plus web view when there is not. While resumed, the fragment is
 * registered on the sticky event bus, so onEventMainThread receives top-notification taps; a tap
 * either runs its action through the presenter or opens a reconnect dialog built from a cached
 * page. Helpers build top-notification models, post them sticky, clear family notifications on
 * each load and turn business errors into error reports.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationClickedEvent;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public abstract class PrepayBaseFragment extends BaseFragment {

    /**
     * Taken from the application once, when the class loads, and shared by every subclass.
     */
    public static LogHandler logHandler = MobileFirstApplication.getLogHandler();
    /**
     * Static, so reassigning it in initFragment changes it for every instance. It holds the class
     * name of the fragment initialized last, and reportError uses it as the log tag.
     */
    public static String TAG = PrepayBaseFragment.class.getName();
    protected MFTextView title;
    protected MFWebView webView;
    protected MFTextView messageView;
    /**
     * Filled by the members injector. onEventMainThread and postTopNotification use this field,
     * while onResume and onPause fetch the bus from the dependency graph instead.
     */
    protected EventBus2 stickyEventBus;
    protected MFHeaderView headerView;
    protected Action pendingPrimaryAction = null;
    protected Action pendingSecondaryAction = null;
    protected Action leftButtonAction;
    protected Action rightButtonAction;
    protected RoundRectButton secondaryButton;
    protected RoundRectButton primaryButton;

    /**
     * Must run with the fragment's root view before any setter here, since title, messageView,
     * webView and the buttons are all null until it does. With a header container, the title and
     * message come from it. Without one they are looked up by id, which leaves messageView null
     * and sends setMessageText to the web view.
     */
    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        TAG = getClass().toString();
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        if (headerView != null) {
            title = headerView.getTitle();
            messageView = headerView.getMessage();
            // For this page type the header image and message are hidden from screen readers: the
            // description is cleared, and importance 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
            if (getPageType() != null && getPageType().equalsIgnoreCase("reviewDetailsChangeMDNPR")) {
                if (headerView.getImage() != null) {
                    headerView.getImage().setContentDescription("");
                    ViewCompat.setImportantForAccessibility(headerView.getImage(), 2);
                }
                if (headerView.getMessage() != null) {
                    headerView.getMessage().setContentDescription("");
                    ViewCompat.setImportantForAccessibility(headerView.getMessage(), 2);
                }
            }
        } else {
            title = (MFTextView) view.findViewById(AppResources10.Id.title);
            webView = (MFWebView) view.findViewById(AppResources10.Id.message);
        }
        // The left button is treated as secondary and the right button as primary.
        secondaryButton = view.findViewById(AppResources10.Id.btn_left);
        primaryButton = view.findViewById(AppResources10.Id.btn_right);

        // The splash activity shows no toolbar over prepay pages.
        if (getActivity() instanceof PrepaySplashActivity) {
            ((PrepaySplashActivity) getActivity()).hideToolbar();
        }

        //On reload or fragment load, we need to check and clear family based notification if any.
        clearFamilyNotification();
    }

    /**
     * Registers for sticky events only while resumed, so notification taps arrive only between
     * onResume and onPause. The isRegistered check keeps a repeated resume from registering twice,
     * and onPause undoes the registration.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus2 stickyEventBus = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication
                .getAppContext())
                .providesStickyEventBus();
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus2 stickyEventBus = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication
                .getAppContext())
                .providesStickyEventBus();
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * Subclass hook for page-specific analytics values; returning null or an empty map adds
     * nothing.
     */
    protected abstract Map<String, String> getAnalyticsExtras();

    /**
     * Copies the subclass extras into a new Object-valued map, so the result is never null; with
     * no extras it is empty.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> vmap = new HashMap<>();
        Map<String, String> analyticsExtras = getAnalyticsExtras();
        if (analyticsExtras != null && analyticsExtras.size() > 0) {
            vmap.putAll(analyticsExtras);
        }
        return vmap;
    }

    /**
     * Handles taps on a top notification. The sticky event is removed first so it is not delivered
     * again when a fragment next registers. Only SafetyMode notifications are handled: a popup
     * action for confirmReconnectPR opens the reconnect dialog, any other non-null action goes to
     * the presenter, and a null action does nothing.
     */
    public void onEventMainThread(TopNotificationClickedEvent notificationEvent) {
        stickyEventBus.removeStickyEvent(notificationEvent);
        if (notificationEvent != null && notificationEvent.getViewType() == NotificationOverlay.ViewType
                .SafetyMode) {
            Action action = notificationEvent.getNotificationModel().getmAction();
            if (action != null) {
                if ("popup".equalsIgnoreCase(action.getActionType()) && "confirmReconnectPR".equalsIgnoreCase(action
                        .getPageType())) {
                    showReconnectDialog();
                } else {
                    getBasePresenter().executeAction(action);
                }
            }
        }
    }

    /**
     * Builds the reconnect confirmation from the page JSON cached in the session store under
     * confirmReconnectPR; if nothing is cached, no dialog appears. The page's first button link
     * becomes the primary (confirm) action and the second becomes the secondary (cancel) action,
     * so the cached page needs at least two links.
     */
    private void showReconnectDialog() {
        String response = SessionStore2.getInstance().getString("confirmReconnectPR");
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            PrepayPage data = gson.fromJson(response, PrepayPage.class);
            final PrepayPageModel model = PrepayModelConverter.toPageModel(data);
            OpenPageAction sec = model.getButtonLinks().get(1);
            OpenPageAction primary = model.getButtonLinks().get(0);
            final PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(model.getPageType(),
                    model.getTitle(), sec, primary);
            PrepayDialogFactory.showConfirmationDialog(this,
                    confirmOperation, "Reconnect", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                        @Override
                        public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                            // Confirm runs the primary action through the presenter.
                            getBasePresenter().executeAction(confirmOperation
                                    .getPrimaryAction());
                        }

                        @Override
                        public void onCancelButtonPressed(BaseDialogFragment dialog) {
                            // Cancel does not run the secondary action. It only logs it, with its
                            // title as the link name, and then closes the dialog.
                            Action secondaryAction = confirmOperation
                                    .getSecondaryAction();
                            if (secondaryAction != null) {
                                HashMap<String, String> linkActionHashMap = new HashMap<>();
                                linkActionHashMap.put("vzdl.page.linkName", secondaryAction.getTitle());
                                secondaryAction.setLogMap(linkActionHashMap);
                                getBasePresenter().logAction(
                                        secondaryAction);
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Does nothing without a title view. An empty title hides the view, and a title with
     * superscript tags gets spans instead of plain text.
     */
    protected void setTitleText(String pageTitle) {
        if (title != null) {
            if (!TextUtils.isEmpty(pageTitle)) {
                if (hasSuperscript(pageTitle))
                    title.setText(buildSuperscriptTitle(pageTitle));
                else
                    title.setText(pageTitle);
            } else {
                title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches only all-upper-case or all-lower-case opening tags, so a mixed-case tag such as
     * <Sup> leaves the title as plain text.
     */
    private boolean hasSuperscript(String pageTitle) {
        return pageTitle.contains("<SUP>") || pageTitle
                .contains("<sup>");
    }

    /**
     * Strips the tags and returns the bare text with the first tagged range raised and drawn at
     * half size. For "Plan<sup>TM</sup>" the start is 4; once <sup> is removed the text is
     * "PlanTM</sup>", so the end is 6, and the result "PlanTM" has "TM" spanned. With several
     * pairs, every tag is removed but only the first pair is spanned.
     */
    private SpannableString buildSuperscriptTitle(String pageTitle) {
        int indexSpanstart;
        int indexSpanend;
        SpannableString ss = null;
        // Upper-case tags are lowered first, so the single pair of searches below covers both
        // spellings.
        pageTitle = pageTitle.replace("<SUP>", "<sup>").replace("</SUP>", "</sup>");
        indexSpanstart = pageTitle.indexOf("<sup>");
        pageTitle = pageTitle.replace("<sup>",
                "");
        // The end is looked up after the opening tags are removed, so both indices refer to
        // positions in the final string.
        indexSpanend = pageTitle.indexOf("</sup>");
        pageTitle = pageTitle.replace("</sup>",
                "");
        ss = new SpannableString(pageTitle);
        // Without an opening tag the text is returned with no spans.
        if (indexSpanstart != -1) {
            ss.setSpan(new SuperscriptSpan(), indexSpanstart,
                    indexSpanend, 0);
            ss.setSpan(new RelativeSizeSpan(0.5f), indexSpanstart, indexSpanend,
                    0);
        }
        return ss;
    }

    /**
     * Uses the header message view when present, otherwise the web view, which also links the text
     * to the given action; in the header case the action is ignored. Empty text hides whichever
     * view is used, and with neither view nothing happens.
     */
    public void setMessageText(String messageText, Action action) {
        if (messageView != null) {
            if (!TextUtils.isEmpty(messageText)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(messageText, null);
            } else {
                messageView.setVisibility(View.GONE);
            }
        } else if (this.webView != null) {
            if (!TextUtils.isEmpty(messageText)) {
                webView.linkText(messageText, action);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the home and splash activities receive a header name; in any other host this does
     * nothing.
     */
    public void setHeaderTitle(String headerTitle) {
        if (getActivity() instanceof PrepayHomeActivity) {
            ((PrepayHomeActivity) getActivity()).setHeaderName(headerTitle);
        } else if (getActivity() instanceof PrepaySplashActivity) {
            ((PrepaySplashActivity) getActivity()).setHeaderName(headerTitle);
        }
    }

    /**
     * True when the model's disable type is SurvivalMode, in any letter case;
     * prepareTopNotification then builds the notification as hidden.
     */
    private boolean isSurvivalMode(PrepayTopBarNotificationModel topNotificationModel, String disableTypeHolder) {
        return "SurvivalMode".equalsIgnoreCase(topNotificationModel
                .getDisableType());
    }

    /**
     * Converts a positive alert time from seconds to milliseconds, for example 3 to 3000; zero or
     * a negative value falls back to 5000.
     */
    private int getNotificationTime(int timerInSeconds) {
        if (timerInSeconds > 0) {
            return (int) TimeUnit.SECONDS.toMillis(timerInSeconds);
        } else {
            //Default value of top notification overlay
            return 5000;
        }
    }

    /**
     * Builds a SafetyMode notification model from the top-bar model and wraps it in a
     * TopNotificationEvent.
     */
    protected void prepareTopNotification(PrepayTopBarNotificationModel topNotificationModel, String disableTypeHolder) {
        // Turns a null holder into an empty string.
        disableTypeHolder = TextUtils.isEmpty(disableTypeHolder) ? "" : disableTypeHolder;
        // Returns early when the fragment is detached, since requireActivity below would throw, or
        // when there is no model.
        if (getContext() == null || topNotificationModel == null) {
            return;
        }
        // The main message is set as both message and message2, and the user message as message3.
        // The view opens in full, collapses after the timer, and is built hidden in survival mode.
        NotificationModel notificationModel = new NotificationModel.Builder()
                .withNotificationBackgroundColor(getNotificationBackgroundColor(requireActivity(), topNotificationModel))
                .withAction(topNotificationModel
                        .getAction())
                .withMessage(topNotificationModel.getMessage())
                .withMessage3(topNotificationModel
                        .getUserMessage())
                .withMessage2(topNotificationModel
                        .getMessage())
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withTimer(getNotificationTime(topNotificationModel.getTopAlertTime()))
                .afterTimer(NotificationOverlay.ViewMode.CollapseView)
                .hideNotification(isSurvivalMode(topNotificationModel, disableTypeHolder))
                .withNotificationLogoVisibility(NotificationOverlay.ViewVisibility.ViewVisible)
                .withViewType(NotificationOverlay.ViewType.SafetyMode)
                .withViewMode(NotificationOverlay.ViewMode.FullView)
                .build();

        TopNotificationEvent event = new TopNotificationEvent();
        event.setNotificationModel(notificationModel);
    }

    /*
     * Function to post sticky notification from BaseFragment
     */
    protected void postTopNotification(PrepayTopBarNotificationModel pageModel, String disableTypeHolder) {
        disableTypeHolder = TextUtils.isEmpty(disableTypeHolder) ? "" : disableTypeHolder;
        TopNotificationEvent event = new TopNotificationEvent();

        NotificationModel notificationModel = getNotificationModel(NotificationOverlay.ViewMode.FullView,
                pageModel.getType(), pageModel.getMessage(),
                pageModel.getUserMessage(), pageModel
                        .getAction(), !pageModel.isShowXButton(),
                pageModel.getTopImageUrl(),
                pageModel.getTopMessage(),
                pageModel.isHideNotificationLogo(),
                pageModel.getMessageStyle(), pageModel
                        .getTopAlertTime(),
                pageModel.getMessageColor(),
                pageModel.getTopAlertColor(),
                pageModel.getTopImageUrl()
        );
        event.setNotificationModel(notificationModel);
        stickyEventBus.postSticky(event);
    }

    /**
     * A custom top-alert colour that passes the validity check wins and is parsed directly, for
     * example "#FF8800". Otherwise GlobalError types get the pumpkin resource colour and all other
     * types get the default notification background.
     */
    private int getNotificationBackgroundColor(Context context, PrepayTopBarNotificationModel
            topNotificationModel) {
        int colorId = "GlobalError".equalsIgnoreCase(topNotificationModel.getType()) ? AppResources10.Color
                .notification_pumpkin_color : AppResources10.Color.notification_bg_color;
        if (!TextUtils.isEmpty(topNotificationModel.getTopAlertColor()) && ViewHelper2
                .isValidColorCode(topNotificationModel.getTopAlertColor())) {
            return Color.parseColor(topNotificationModel.getTopAlertColor());
        } else {
            return ResourceUtils2.getColor(context, colorId);
        }
    }

    /**
     * Runs on every initFragment and posts through getStickyEventBus rather than the injected
     * field. The static disable type is cleared before posting, so it is reset even when no bus is
     * available, and later calls do nothing until it is set again.
     */
    protected void clearFamilyNotification() {
        /*Check any family related notification is active. In that case we need to clear the notification*/
        if (!TextUtils.isEmpty(DisableTypeHolder.disableType)) {
            /*Send event contains notification model which in turns contains ViewMode. For clearing a view we need to set this to CloseViewWithoutAnimation*/
            NotificationModel notificationModel = new NotificationModel.Builder()
                    .alignment(NotificationOverlay.ViewAlignment.Top)
                    .hideNotification(true)
                    .withViewMode(NotificationOverlay.ViewMode.CloseViewWithoutAnimation)
                    /*Set the viewType  FamilyBase so that only that notification view is closed*/
                    .withViewType(NotificationOverlay.ViewType.FamilyBase)
                    .build();

            TopNotificationEvent event = new TopNotificationEvent();
            event.setNotificationModel(notificationModel);

            /*Set disableTypeHolder to empty once we clear the notification*/
            DisableTypeHolder.disableType = "";

            if (getStickyEventBus() != null) {
                getStickyEventBus().postSticky(event);
            }
        }
    }

    /**
     * Builds the details from the error's code and message, or leaves them empty for a null error,
     * and asks the factory for a report. Any exception from the factory is logged and turned into
     * a null return, so callers must handle null.
     */
    protected ErrorReport2 reportError(BusinessError businessError) {
        String details = "";
        if (businessError == null) {
            details = "";
        } else {
            details = "error code = " + businessError.getErrorCode() + ", error message = " + businessError.getErrorMessage();
        }

        try {
            return ErrorReportFactory.createReportWithReason(MobileFirstApplication.getAppContext(), details);
        } catch (Exception e) {
            MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", e);
            return null;
        }
    }
}
