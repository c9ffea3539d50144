/*
 * Turns a BusinessError into an analytics event and a top-of-screen notification, and hands the
 * notification to subscribers as a sticky TopNotificationEvent. showTopNotification first builds
 * the analytics map from the error's own top-alert analytics, adds link-name defaults only when
 * they are missing, and tracks it under the prefixed user message. It then builds a
 * NotificationModel only for the "top" and "topPersistent" message styles, so for any other style
 * the event is still posted but carries a null model. The private helpers turn the error's fields
 * into the timer, colors, view mode and visibility flags, and taps on the notification are passed
 * to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ErrorNotificationCommand extends ActivityCommand {

    /**
     * Source of every value used here: type, message style, texts, colors, timer, image URLs and
     * the action run on tap.
     */
    private final BusinessError businessError;

    private final AnalyticsReporter analyticsUtil;

    /**
     * Receives the TopNotificationEvent through postSticky as the last step of
     * showTopNotification.
     */
    private final EventBus2 stickyEventBus;

    /**
     * Runs the notification's action when it is tapped, and logs a feed click when the error's
     * action is an OpenURLAction.
     */
    private final BasePresenter basePresenter;

    public ErrorNotificationCommand(BusinessError businessError, AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, BasePresenter basePresenter) {
        this.businessError = businessError;
        this.analyticsUtil = analyticsUtil;
        this.stickyEventBus = stickyEventBus;
        this.basePresenter = basePresenter;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        showTopNotification(activity);
    }

    /**
     * Analytics are tracked before the model is built, so they are reported even when the style
     * produces no notification model.
     */
    public void showTopNotification(Context context) {
        // Only a "GlobalError" type (any case) switches the prefix to "error:"; a user message
        // "Payment failed" then becomes "error:Payment failed", while any other or null type gives
        // "notification:Payment failed".
        String prefix = "notification:";
        if ("GlobalError".equalsIgnoreCase(businessError.getType())) {
            prefix = "error:";
        }

        Map<String,Object> analytics = new HashMap<>();
        if(businessError.getAnalyticsTopAlert()!=null) {
            // Copying into a new HashMap keeps the puts below out of the error's own analytics
            // map.
            analytics = new HashMap<>(businessError.getAnalyticsTopAlert());
        }

        String messageToDisplay = prefix + businessError.getUserMessage();

        // Values already supplied by the error win; the page-link default is the current page
        // name, a "|" and the message, for example "Home|error:Payment failed".
        if(!analytics.containsKey("vzdl.page.linkName")){
            analytics.put("vzdl.page.linkName",messageToDisplay);
        }
        if(!analytics.containsKey("vzdl.page.pageLinkName")){
            analytics.put("vzdl.page.pageLinkName",analyticsUtil.getCurrentPageName()+"|"+messageToDisplay);
        }
        // Set on every call, replacing any value the error supplied.
        analytics.put("vzwi.mvmapp.notification",1);

        analyticsUtil.trackAction(messageToDisplay,analytics);



        NotificationModel notificationModel = null;
        // Style matching ignores case; any other style, including null, leaves the model null.
        if ("top".equalsIgnoreCase(businessError.getMessageStyle()) || "topPersistent".equalsIgnoreCase(businessError.getMessageStyle())) {
            if ("GlobalError".equalsIgnoreCase(businessError.getType())) {
                int iconRes = R.drawable.ic_error_white_24dp;
            } else {
                int iconRes = R.drawable.ic_check_circle_white_24dp;
            }

            // The timer comes from the error's top-alert seconds, the after-timer mode from the
            // same style string, and the background and message colors fall back to resources when
            // the error's codes are not valid.
            notificationModel = new NotificationModel.Builder()
                    .withMessage2(businessError.getErrorMessage()).withMessage3(businessError.getUserMessage())
                    .withTimer(getNotificationTime(businessError.getTopAlertTime()))
                    .afterTimer(resolveViewMode(businessError.getMessageStyle()))
                    .withNotificationBackgroundColor(resolveBackgroundColor(context))
                    .withXButtonLogo(R.drawable.x_button)
                    .withXButtonVisibility(getXButtonVisibility(businessError.isHideXButton()))
                    .alignment(NotificationOverlay.ViewAlignment.Top)
                    .withTopAlertImageUrl(businessError.getTopAlertImageUrl())
                    .withAction(businessError.getAction())
                    .withViewType(NotificationOverlay.ViewType.FamilyBase)
                    .withViewMode(NotificationOverlay.ViewMode.FullView)
                    .withNotificationLogoVisibility(getNotificationLogoVisibility(businessError.isHideNotificationLogo()))
                    .withNotificationClickListener(new NotificationOverlay.NotificationClickListener() {
                        @Override
                        public void onNotificationClicked(Action action) {
                            basePresenter.executeAction(action);
                        }
                    }).withLoadImageWithURLListener(new NotificationOverlay.LoadImageWithURLListener() {
                        @Override
                        public void loadImageWithURL(ImageView imageView, String imgURL) {
                            // Only image type 1001 is rewritten through FeedViewUtils with both
                            // size arguments 0; every other URL is loaded unchanged.
                            int imageType = ImageLoadHelper.getMFImageType(imgURL);
                            imgURL = imageType == 1001 ? FeedViewUtils.buildImageUrlForNotification(imgURL, 0, 0) : imgURL;

                            ImageLoadHelper.setImageInFragment(imageView, imgURL);
                        }
                    })
                    .withMessageColor(resolveMessageColor(businessError.getMessageColor(), context))
                    .withTopImageUrl(businessError.getTopImageUrl())
                    .build();
        }

        // The event is posted even when notificationModel is still null.
        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificationModel);
        // Logged when the notification is shown, not when it is tapped.
        if(businessError.getAction()!=null && businessError.getAction() instanceof OpenURLAction){
            basePresenter.logFeedClick(businessError.getAction());
        }
        stickyEventBus.postSticky(topNotificationEvent);

    }

    /**
     * "topPersistent" gives FullView and "top" gives CloseView, ignoring case; null, empty or any
     * other string falls through to the CloseView default.
     */
    private NotificationOverlay.ViewMode resolveViewMode(String viewModeType) {

        NotificationOverlay.ViewMode viewMode = (NotificationOverlay.ViewMode.CloseView);

        if (!TextUtils.isEmpty(viewModeType)) {
            if ("topPersistent".equalsIgnoreCase(viewModeType)) {
                return NotificationOverlay.ViewMode.FullView;
            } else if ("top".equalsIgnoreCase(viewModeType)) {
                return NotificationOverlay.ViewMode.CloseView;
            }
        }
        return viewMode;
    }

    /**
     * Invalid or missing color codes fall back to the white color resource instead of reaching
     * Color.parseColor.
     */
    private int resolveMessageColor(String messageColor, Context context) {
        if (ViewHelper2.isValidColorCode(messageColor)) {
            return Color.parseColor(messageColor);
        } else {
            return ResourceUtils2.getColor(context, R.color.white);
        }
    }

    /**
     * A valid top-alert color overrides both defaults; otherwise a GlobalError uses the pumpkin
     * resource and every other type the standard notification background.
     */
    private int resolveBackgroundColor(Context context) {
        int colorRes = "GlobalError".equalsIgnoreCase(businessError.getType()) ? R.color.notification_pumpkin_color : R.color.notification_bg_color;
        if (!TextUtils.isEmpty(businessError.getTopAlertColor()) && ViewHelper2.isValidColorCode(businessError.getTopAlertColor())) {
            return Color.parseColor(businessError.getTopAlertColor());
        }
        return ResourceUtils2.getColor(context, colorRes);
    }


    /**
     * Converts seconds to milliseconds, so 3 gives 3000; zero or a negative value gives the 5000
     * ms default.
     */
    private int getNotificationTime(int topAlertTime) {
        if (topAlertTime > 0) {
            return (int) TimeUnit.SECONDS.toMillis(topAlertTime);
        } else {
            return 5000;
        }
    }

    /**
     * Hiding uses ViewGone, which also removes the button's space rather than just making it
     * invisible.
     */
    private NotificationOverlay.ViewVisibility getXButtonVisibility(final boolean hideXButton) {
        return hideXButton ? NotificationOverlay.ViewVisibility.ViewGone : NotificationOverlay.ViewVisibility.ViewVisible;
    }

    private NotificationOverlay.ViewVisibility getNotificationLogoVisibility(final boolean hideNotificationLogo) {
        return hideNotificationLogo ? NotificationOverlay.ViewVisibility.ViewGone : NotificationOverlay.ViewVisibility.ViewVisible;
    }

}
