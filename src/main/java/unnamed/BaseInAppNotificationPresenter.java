/*
 * Holds the behavior shared by in-app notification presenters. Subclasses supply the layout id and
 * the hide logic, while this class styles views from the payload's content, tracks displays and
 * user actions, and schedules timed dismissal and expiry. Display tracking bumps a count kept in
 * the payload's data, broadcasts a display action, records an event and stores the notification
 * again while it may still be shown. User actions go through dispatchAction, which queues a
 * delivery receipt, broadcasts the action, then removes the notification from stored preferences
 * and from the manager's active set. Timers post to a main-thread handler, so their callbacks run
 * on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.engage.EngageNotificationAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EngageApi.EngageConstants.DisplayType;

/**
 * Base implementation of the InAppNotification used by different presentation types
 */
public abstract class BaseInAppNotificationPresenter implements NotificationView {

    /**
     * List of file extensions that the In App Engine will look for when resolving a font name
     */
    private static final List<String> FONT_EXTENSIONS = new ArrayList<String>() {{
        // Order matters here: loadTypeface tries these extensions in list order and keeps the
        // first font asset it finds.
        add("otf");
        add("ttf");
        add("woff");
        add("woff2");
        add("eot");
        add("svg");
    }};

    /**
     * Bound to the main looper, so the auto-dismiss and expiry runnables posted here run on the UI
     * thread, whatever thread schedules them.
     */
    private final Handler mainHandler;

    /**
     * May or may not be an Activity; keyboard hiding, getActivity and isActive only act when it is
     * one. finalize sets this to null.
     */
    private Context context;
    private InAppPayload notification;
    /**
     * Chooses between the foreground and non-foreground display event names in
     * incrementDisplayCount.
     */
    private final boolean foreground;

    protected BaseInAppNotificationPresenter(Context context, InAppPayload notification,
                                             boolean foreground) {
        this.context = context;
        this.notification = notification;
        this.foreground = foreground;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    protected LayoutInflater getLayoutInflater() {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Returns null for a non-Activity context, so callers must check before using the result.
     */
    protected Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public InAppPayload getNotification() {
        return notification;
    }

    protected void hideKeyboard() {
        // Only an Activity has a current focus view to hide the keyboard from, so any other
        // context makes this a no-op.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        View focusView = ((Activity) getContext()).getCurrentFocus();
        if (focusView != null) {
            String.format(Locale.US, "Hiding keyboard and removing focus from View=%s, Id=%d",
                    focusView.getClass().getSimpleName(), focusView.getId());

            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Each style is applied only when given: an empty color or font, or a size of zero or less,
     * leaves the view's current value unchanged. A null view is ignored.
     */
    protected void applyTextStyle(Context context, TextView textView, String color,
                                  String fontFamily, int size, boolean center, boolean bold) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                textView.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                String.format(Locale.US, "Error setting TextView Color. Color=%s", color);
                Log.w("ENG-BInAppNotifPresentr", "Unable to parse color for TextView. Using default color");
            }
        }
        if (!TextUtils.isEmpty(fontFamily)) {
            Typeface tf = loadTypeface(context, fontFamily);
            // Bold is applied only together with a custom font. With an empty fontFamily, the bold
            // flag has no effect.
            if (bold) {
                textView.setTypeface(tf, Typeface.BOLD);
            } else {
                textView.setTypeface(tf);
            }
        }
        if (size > 0) {
            // Sizes are in scaled pixels, so they follow the user's font-size setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (center) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * The label and colors come from the button's own style, but the font comes from the
     * notification's content style. With no button style, only the label is set.
     */
    protected void applyButton(Context context, Button button,
                               InAppContent.ButtonContent content,
                               boolean bold) {
        button.setText(content.label);

        if (content.style != null) {
            InAppContent.BaseStyle style = content.style;
            String font = getNotification().content3.style != null ?
                    getNotification().content3.style.font : null;
            applyBackgroundColor(button, style.backgroundColor);
            applyTextStyle(context, button, style.textColor, font, style.textSize,
                    false, bold);
        }
    }

    /**
     * Nothing is styled when the content has no style object; the views keep their layout
     * defaults.
     */
    protected void applyStyles(View view, TextView headerText, TextView subText, TextView bodyText) {
        // Apply the BackgroundColor for the view and the Text Style for the UI Elements
        if (getNotification().content3.style != null) {
            InAppContent.ContentStyle style = getNotification().content3.style;

            applyBackgroundColor(view, style.backgroundColor);
            applyTextStyle(getContext(), headerText, style.titleColor, style.font, style.titleSize,
                    style.centerTitle, true);

            int textSize = style.textSize;
            // Banner body text is capped at 24; for example, a textSize of 30 on a BANNER becomes
            // 24, while on a full-screen type it stays 30.
            if (getNotification().content3.notificationType == DisplayType.BANNER
                    && textSize > 24) {
                textSize = 24;
            }

            applyTextStyle(getContext(), bodyText, style.textColor, style.font, textSize,
                    style.centerText, false);

            // Subtitle styling is skipped when there is no subtitle, matching bindBody, which
            // hides that view in the same case.
            if (!TextUtils.isEmpty(getNotification().content3.subtitle)) {
                applyTextStyle(getContext(), subText, style.subtitleColor, style.font,
                        style.subtitleSize, style.centerSubtitle, true);
            }
        }
    }

    /**
     * Must run on each display. It stores the new count in the payload's data, broadcasts a
     * display action, records an event, and stores the notification again only while more displays
     * remain.
     */
    protected void incrementDisplayCount() {
        // Track the total amount of times this InAppNotification has been displayed by storing it
        // in data
        JSONObject data = getNotification().content3.data;
        if (data == null) {
            // A payload without data gets a fresh object, so the first display can still record
            // its count.
            data = new JSONObject();
        }

        // A missing count reads as 0, so the first display stores 1.
        int currentDisplayCount = data.optInt(InAppContent.displayCountKey, 0);
        int newCount = currentDisplayCount + 1;
        try {
            data.put(InAppContent.displayCountKey, newCount);
        } catch (JSONException e) {
            String.format(Locale.US,
                    "Error updating DisplayCount=%d for In App Notification TransactionId=%s",
                    newCount, getNotification().transactionId);
            Log.w("ENG-BInAppNotifPresentr",
                    "Error updating display count for In App Notification");
        }

        // Writing the object back keeps the count with the payload, including the case where a new
        // object was created above.
        getNotification().content3.data = data;
        InAppNotificationManager.getInstance();
        InAppPayload payload = getNotification();
        EngageNotificationAction action = new EngageNotificationAction(payload,
                ActionType.fromLabel(payload.content3.notificationType.toString()));
        InAppDisplayEvent displayEvent = new InAppDisplayEvent(payload.content3.notificationType, foreground);
        // The event name depends on two things. A SYSTEM_OVERLAY shown in the foreground gives
        // System_Overlay_Displayed_Foreground, and any other type shown in the background gives
        // In_App_Displayed.
        String eventName = displayEvent.displayType == DisplayType.SYSTEM_OVERLAY
                ? displayEvent.foreground ? "System_Overlay_Displayed_Foreground" : "System_Overlay_Displayed"
                : displayEvent.foreground ? "In_App_Displayed_Foreground" : "In_App_Displayed";

        // Broadcast the display of the notification
        Context appContext = Engage.getAppContext();
        Intent displayIntent = new Intent("com.cybemex.engage.notification.action");
        // Setting the package keeps the broadcast inside this app, and the permission further
        // limits which receivers can get it.
        displayIntent.setPackage(EngageUtils.getPackageName(appContext));
        displayIntent.putExtra("notificationAction", action);
        appContext.sendBroadcast(displayIntent, EngageUtils.getBroadcastPermission(appContext));
        InAppNotificationManager.recordInAppEvent(Engage.getAppContext(), eventName, payload);

        // The notification is stored again only if more displays remain. For example, with
        // maxDisplayCount 3, a stored count of 1 gives 2 < 3 and it is saved; a count of 2 gives
        // 3, which is not less than 3, so it is not saved.
        if (currentDisplayCount+1 < getNotification().content3.maxDisplayCount) {
            EngagePreferences.getInstance(getContext())
                    .addInAppNotification(getNotification());
        }
    }

    protected void onExpired() {
        trackNotificationEvent(context, "Expired", notification);
    }

    protected void scheduleAutoDismiss() {
        // The duration is in seconds and is posted in milliseconds: 5 becomes 5000 ms, and 0
        // dismisses on the next loop pass. A negative duration means no auto-dismiss.
        if (getNotification().content3.duration >= 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DisplayType type = getNotification().content3.notificationType;
                    String.format(Locale.US,
                            "Auto Dismissing in app notification TransactionId=%s, Type=%s after Duration=%d",
                            getNotification().transactionId, type,
                            getNotification().content3.duration);
                    hideById("Auto_Dismiss");
                }
            }, getNotification().content3.duration * 1000);
        }
    }

    protected void scheduleExpiry() {
        final ForegroundPayload.ForegroundContent.Expiration expiration =
                getNotification().content3.expiration;
        // No expiration, or one already past, means there is nothing to schedule.
        if (expiration == null || NotificationExpiry.isExpired(getNotification())) {
            // Notification doesn't expire, or its already expired and will not need
            // to be scheduled
            return;
        }

        long duration = 0;
        // A positive seconds value takes priority over an absolute date; for example, 30 seconds
        // schedules onExpired after 30000 ms even when a date is set.
        if (expiration.seconds > 0) {
            duration = expiration.seconds * 1000;
        } else if (expiration.date != null) {
            Date now = new Date();
            // The delay is the time left until the expiry date; a date 90 seconds ahead gives
            // 90000 ms.
            duration = expiration.date.getTime() - now.getTime();
            // If expiration already happened, treat it the same as having expired now
            if (duration <= 0) {
                duration = 0;
            }
        }

        // A zero delay, from a past date or from neither field being set, schedules nothing.
        if (duration > 0) {
            final long durationMillis = duration;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DisplayType type = getNotification().content3.notificationType;
                    String.format(Locale.US,
                            "Expired in app notification TransactionId=%s, Type=%s, Duration=%d",
                            getNotification().transactionId, type, durationMillis);
                    onExpired();
                }
            }, duration);
        }
    }

    /**
     * Shared by applyButton and applyStyles. An empty color or a null view is ignored, and a bad
     * color string only logs a warning.
     */
    private static void applyBackgroundColor(View view, String hexValue) {
        if (TextUtils.isEmpty(hexValue) || view == null) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(hexValue));
        } catch (Exception e) {
            String.format(Locale.US, "Error setting View Background Color. Color=%s", hexValue);
            Log.w("ENG-BInAppNotifPresentr",
                    "Unable to parse color for View Background. Using default color");
        }
    }

    /**
     * Fills the given text view from the content's subtitle, and hides it entirely (GONE, so it
     * takes no space) when the subtitle is empty.
     */
    protected void bindBody(TextView textView) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(getNotification().content3.subtitle)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(getNotification().content3.subtitle);
        }
    }

    /**
     * Dispatches Intent to Engage for User Action. The Intent is being broadcast for the Engage SDK
     * to handle
     * @param context Context
     * @param action Notification Action
     * @param label Action Label
     */
    protected void dispatchAction(final Context context,
                                  final EngageNotificationAction action,
                                  final String label) {
        // Track & Execute the ButtonAction
        trackActionEvent(context, label, action);

        // Dispatch the Engage Action through a Broadcast
        Intent notificationAction = new Intent("com.cybemex.engage.notification.action");
        // The broadcast is limited to this app's package and guarded by its broadcast permission,
        // as in incrementDisplayCount.
        notificationAction.setPackage(EngageUtils.getPackageName(context));
        notificationAction.putExtra("notificationAction", action);
        context.sendBroadcast(notificationAction, EngageUtils.getBroadcastPermission(context));

        // Notification is inactive once its been actioned. Remove it from list of active Notifications
        EngagePreferences.getInstance(context)
                .removeInAppNotification(getNotification(), true, true);
        InAppNotificationManager inAppNotificationManager = InAppNotificationManager.getInstance();
        ActionType state = action.getNotificationState();
        inAppNotificationManager.removeNotification(this);

        String.format(Locale.US,
                "Notification Id=%s, ActionType=%s removed from currentNotifications. " +
                        "Displayed Notifications=%s", getId(), state,
                inAppNotificationManager.activeNotifications);
    }

    /**
     * Builds the action from the payload and the tapped button, and uses the button label as the
     * tracking label.
     */
    protected void performAction(Context context, InAppPayload payload, InAppContent.ButtonContent content) {
        final EngageNotificationAction action = new EngageNotificationAction(payload, content);
        dispatchAction(context, action, content.label);
    }

    protected void trackActionEvent(final Context context, final String label,
                                    final EngageNotificationAction action) {
        // Queue a Delivery Receipt
        DeliveryReceiptSender2 sender = new DeliveryReceiptSenderImpl();
        // The receipt carries the action's own notification data and is tagged with the display
        // type as its subtype.
        DeliveryReceipt receipt = new DeliveryReceipt(context, label, action,
                action.getNotificationData());
        receipt.subType = getNotification().content3.notificationType.toString();
        sender.enqueue(context, receipt);
    }

    protected void trackNotificationEvent(final Context context, final String eventName, InAppPayload notification) {
        // Queue a Delivery Receipt
        DeliveryReceiptSender2 sender = new DeliveryReceiptSenderImpl();
        // Unlike trackActionEvent, this receipt uses the payload's content data, which includes
        // the display count written by incrementDisplayCount.
        DeliveryReceipt receipt = new DeliveryReceipt(context, eventName, notification, notification.content3.data);
        receipt.subType = notification.content3.notificationType.toString();
        sender.enqueue(context, receipt);
    }

    protected boolean hasPrimaryButton() {
        return isValidButton(getNotification().content3.button1);
    }

    protected boolean hasSecondaryButton() {
        return isValidButton(getNotification().content3.button2);
    }

    /**
     * A button counts only if it exists, has an action other than UNKNOWN or NONE, and has a
     * non-empty label, so a button with an action but no label is treated as absent.
     */
    protected boolean isValidButton(InAppContent.ButtonContent button) {
        return button != null &&
                button.action != ActionType.UNKNOWN &&
                button.action != ActionType.NONE &&
                !TextUtils.isEmpty(button.label);
    }

    /**
     * Determines if the Activity is active
     * @return bool indicating the Activity is neither destroyed nor finishing
     */
    protected boolean isActive() {
        // A non-Activity context is never treated as active.
        if (getContext() == null || !(getContext() instanceof Activity)) {
            return false;
        }

        Activity activity = (Activity) context;
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Looks for an asset under fonts/ named after the font with everything from its first dot
     * removed; for example, Roboto.ttf becomes Roboto, so Roboto.otf is checked before Roboto.ttf.
     * Returns null when nothing matches, and Typeface.DEFAULT when listing or loading throws.
     */
    private static Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface = null;
        try {
            List<String> assets = Arrays.asList(context.getAssets().list("fonts"));
            // The loop ends at the first match, so an earlier extension wins when several font
            // files share a name.
            for (int index = 0; typeface == null && index < FONT_EXTENSIONS.size() - 1; index++) {
                String fontFile = String.format(Locale.US, "%s.%s", fontName.split("\\.")[0],
                        FONT_EXTENSIONS.get(index));
                if (assets.contains(fontFile)) {
                    typeface = Typeface.createFromAsset(context.getAssets(),
                            String.format(Locale.US, "fonts/%s", fontFile));
                }
            }
        } catch (Exception e) {
            Log.e("ENG-BInAppNotifPresentr", "Error creating Typeface", e);
            String.format(Locale.US, "Error creating Typeface Font=%s", fontName);
            return Typeface.DEFAULT;
        }
        return typeface;
    }

    protected abstract int getLayoutId();

    /**
     * Drops the context and payload references when the presenter is collected; any later access
     * through the getters then fails.
     */
    @Override
    protected void finalize() throws Throwable {
        String.format(Locale.US, "Finalizing In App notification. TransactionId=%s, Type=%s",
                notification.transactionId, notification.content3.notificationType);
        context = null;
        notification = null;
        super.finalize();
    }

    @Override
    public DisplayType getPresentationType() {
        return notification.content3.notificationType;
    }

    @Override
    public abstract void hideById(String reason);

    @Override
    public boolean setBooleanProperty(String property, boolean track) {
        // An empty property never matches a group, and no event is tracked for it.
        if (TextUtils.isEmpty(property)) {
            return false;
        }

        // Check if notification belongs to the collapsed group
        boolean inGroup = property.equals(notification.collapseKey);

        // If the notification belongs to the same group, track it as collapsed
        if (inGroup && track) {
            // Records a Collapsed event only when the caller asks for tracking and the
            // notification shares the given collapse key.
            trackNotificationEvent(Engage.getAppContext(), "Collapsed", getNotification());
        }
        return inGroup;
    }

    @Override
    public String getId() {
        // Combines the transaction and user ids, so transaction t1 for user u9 gives t1-u9. The
        // manager's log of active notifications refers to them by this id.
        return String.format("%s-%s", notification.transactionId, notification.userId);
    }

    @Override
    public String toString() {
        // Reports the payload's own displayCount field, which is separate from the count that
        // incrementDisplayCount keeps in the content data.
        InAppContent content = getNotification().content3;
        return String.format(Locale.US, "Type=%s, TransactionId=%s, UserId=%s, DisplayCount=%d",
                content.notificationType, getNotification().transactionId,
                getNotification().userId, getNotification().displayCount);
    }
}
