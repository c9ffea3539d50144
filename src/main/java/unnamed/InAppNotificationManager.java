package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cybemex.engage.EngageNotificationAction;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide coordinator for in-app notifications. It stores incoming payloads, decides whether
 * one may appear now, and tracks on-screen views by id so they can be blocked, collapsed or
 * dismissed later.
 */
public final class InAppNotificationManager {

    private static InAppNotificationManager instance;

    /**
     * tryDisplay sets this to false once a display is committed. While it is false, every
     * non-overlay notification is stored back instead of shown.
     */
    boolean canDisplayNow = true;
    /**
     * Set while a display is being scheduled and cleared when the posted runnable finishes or the
     * attempt is abandoned. A second notification cannot start in between.
     */
    boolean isDisplaying;
    NotificationFilter notificationFilter;

    /**
     * Keyed by NotificationView.getId(), which isAlreadyDisplaying and dismissForUser rebuild as
     * "transactionId-userId". A concurrent map lets collapseByKey remove entries while iterating
     * without ConcurrentModificationException.
     */
    final ConcurrentMap<String, NotificationView> activeNotifications = new ConcurrentHashMap<>();

    InAppNotificationManager() {
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized InAppNotificationManager getInstance() {
        if (instance == null) {
            instance = new InAppNotificationManager();
        }
        return instance;
    }

    /**
     * Stores a new payload and shows it at once when possible. Returns true only when a display
     * attempt was started; it returns false for a NONE type or when the payload was only queued.
     */
    @SuppressWarnings("deprecation")
    final boolean handleNewNotification(Context context, InAppPayload inAppPayload) {
        if (inAppPayload.content3.notificationType == EngageApi.EngageConstants.DisplayType.NONE) {

            String.format(Locale.US, "InAppNotification is invalid. TransactionId=%s, UserId=%s", inAppPayload.transactionId,
                    inAppPayload.userId);
            Log.w("ENGAGE-InAppNotifSvc", "Invalid InAppNotification");
            // An invalid type is reported with a receipt and never stored.
            recordInAppEvent(context, "In_App_Invalid_Type", inAppPayload);
            return false;
        }

        // Remove the first stored notification that duplicates or is collapsed by the new one.
        int delay = inAppPayload.content3 != null ? inAppPayload.content3.delay : 0;
        for (InAppPayload existingNotification : EngagePreferences.getInstance(context).getInAppNotifications()) {

            String suppressedAction = null;

            // If the notification is the exact same notification being sent.
            if (existingNotification.transactionId.equals(inAppPayload.transactionId) && existingNotification.userId.equals(
                    inAppPayload.userId)) {

                // Remove existing notification
                suppressedAction = "Duplicate";
                String.format(Locale.US, "Removing duplicate notification TransactionId=%s, UserId=%s", inAppPayload.transactionId,
                        inAppPayload.userId);

            }
            // Else if they share a collapse key, only keep the last one being received
            else if (!TextUtils.isEmpty(inAppPayload.collapseKey) && inAppPayload.collapseKey.equals(existingNotification.collapseKey)) {

                suppressedAction = "Collapsed";
                String.format(Locale.US, "Collapsed existing notification by CollapseKey=%s, UserId=%s", inAppPayload.collapseKey,
                        inAppPayload.userId);

            } else {
                // Or if the notification has the same properties, then suppress.
                PayloadContent existingContent = existingNotification.content3;
                // A stored field that is null never matches, so two payloads whose titles are both
                // null are not treated as duplicates.
                boolean userMatches = existingNotification.userId != null && existingNotification.userId.equals(inAppPayload.userId);
                boolean templateMatches = existingContent.templateId != null && existingContent.templateId.equals(inAppPayload.content3.templateId);
                boolean titleMatches = existingContent.title != null && existingContent.title.equals(inAppPayload.content3.title);
                boolean subtitleMatches =
                        existingContent.subtitle != null && existingContent.subtitle.equals(inAppPayload.content3.subtitle);
                boolean extraMatches = existingContent.text != null && existingContent.text.equals(inAppPayload.content3.text);
                if (userMatches && templateMatches && titleMatches && subtitleMatches && extraMatches) {
                    suppressedAction = "Duplicate";

                    String.format(Locale.US,
                            "Removing duplicate notification UserId=%s, TemplateId=%s, Title=%s, Subtitle=%s, Text=%s",
                            existingNotification.userId, existingContent.templateId, existingContent.title, existingContent.subtitle,
                            existingContent.text);
                }
            }

            // Finalize duplicate/collapse handling
            if (suppressedAction != null) {
                // The receipt carries the replaced payload's own data and type, not the new one's.
                DeliveryReceipt deliveryReceipt =
                        new DeliveryReceipt(context, suppressedAction, existingNotification, existingNotification.content3.data);
                deliveryReceipt.subType = existingNotification.content3.notificationType.toString();
                EngagePreferences.getInstance(context).removeInAppNotification(existingNotification, true, true);
                new DeliveryReceiptSenderImpl().enqueue(context, deliveryReceipt);
                // The loop stops at the first match, so at most one stored payload is replaced per
                // incoming one.
                break;
            }

        }

        // Add the notification to the list of waiting notifications.
        // Notifications other than system overlays are marked as IN_APP.
        if (inAppPayload.content3.notificationType != EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY) {
            inAppPayload.type = ((EngageApi.EngageConstants.VisibilityState) null).IN_APP;
        }
        // Stored only after the duplicate check, so the new payload is never compared with itself.
        EngagePreferences.getInstance(context).addInAppNotification(inAppPayload);

        // Display now if the app is in front with a known user, or if the notification is a system overlay.
        boolean appInForeground = ActivityTracker2.getInstance().isAppInForeground();
        // System overlays skip both the foreground and the authenticated-user requirement.
        if ((appInForeground && EngagePreferences.getInstance(context).getLastAuthenticatedUserId() != null)
                || inAppPayload.content3.systemOverlay) {
            // This shows the stored payload found for the last authenticated user and destination,
            // which may not be the one just added.
            displayNotification(ActivityTracker2.getInstance().getCurrentActivity(), null,
                    EngagePreferences.getInstance(context).getLastAuthenticatedUserId(), delay,
                    appInForeground, false, inAppPayload.content3.destination);
            return true;
        }

        return false;
    }

    /**
     * Shows the stored payload for userId and destination unless a view on screen blocks it or it
     * is already shown. A null payload passes the checks and is dropped in tryDisplay.
     */
    final void displayNotification(Activity activity, View bannerContainer, UUID userId, long delay, boolean isInForeground,
            boolean ignoreFilter, String destination) {

        InAppPayload inAppPayload = EngagePreferences.getInstance(activity).getInAppNotification(userId, destination);

        NotificationView blockingNotification = findBlockingNotification(inAppPayload);
        if (blockingNotification != null) {

            String.format(Locale.US, "An in app notification is already being displayed. Type=%s, Id=%s",
                    blockingNotification.getPresentationType(), blockingNotification.getId());

            Log.i("ENGAGE-InAppNotifSvc", String.format(Locale.US, "An in app notification is already being displayed. Type=%s",
                    blockingNotification.getPresentationType()));


            return;
        }

        if (isAlreadyDisplaying(inAppPayload)) {
            String.format("Notification TransactionId=%s is already displaying for UserId=%s", inAppPayload.transactionId,
                    inAppPayload.userId);
            return;
        }

        tryDisplay(inAppPayload, activity, bannerContainer, delay, isInForeground, ignoreFilter);
    }

    /**
     * Any on-screen view other than a banner or overlay blocks everything. Banners and overlays on
     * screen block only a new banner. The view returned is the first in map iteration order, which
     * is unspecified.
     */
    private NotificationView findBlockingNotification(InAppPayload inAppPayload) {
        // Check if a notification can be shown given other notifications currently on the screen
        if (activeNotifications.size() > 0) {
            for (String activeNotificationId : activeNotifications.keySet()) {
                NotificationView activeNotification = activeNotifications.get(activeNotificationId);
                // Return the first notification that is neither a banner nor an overlay
                if (activeNotification.getPresentationType() != EngageApi.EngageConstants.DisplayType.BANNER
                        && activeNotification.getPresentationType() != EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY) {
                    return activeNotification;
                }
                // A new banner notification is blocked by any notification on screen
                if (inAppPayload != null && inAppPayload.content3.notificationType == EngageApi.EngageConstants.DisplayType.BANNER) {
                    return activeNotification;
                }
            }
        }
        return null;
    }

    /**
     * System overlays always return false, so a repeated overlay reaches scheduleDisplay, which
     * handles overlays already on screen.
     */
    private boolean isAlreadyDisplaying(InAppPayload inAppPayload) {
        // Check if the InAppNotification is already displaying
        if (inAppPayload == null || inAppPayload.content3.notificationType == EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY) {
            // System overlay notifications are never treated as already displaying
            return false;
        } else if (activeNotifications.size() > 0) {
            for (String activeNotificationId : activeNotifications.keySet()) {
                NotificationView activeNotification = activeNotifications.get(activeNotificationId);
                if (String.format("%s-%s", inAppPayload.transactionId, inAppPayload.userId).equals(activeNotification.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void tryDisplay(InAppPayload inAppPayload, Activity activity, View bannerContainer, long delay, boolean isInForeground,
            boolean ignoreFilter) {
        if (inAppPayload == null) {
            // Cannot display a null InAppNotification
            return;
        }

        if (isDisplaying) {
            // Do not allow a notification to display if another is already trying to.
            return;
        }

        // Set before the early returns below; each of them clears it again.
        isDisplaying = true;

        // Larger of the two wins. A request of 0 with a payload delay of 5 waits 5 s; a request of
        // 10 with 5 waits 10 s.
        if (inAppPayload.content3.delay > delay) {
            // Use the larger of the requested delay and the notification's own delay.
            delay = inAppPayload.content3.delay;
        }

        boolean canConsiderDisplaying = canDisplayNow && (ignoreFilter || passesFilter(inAppPayload));
        // System overlays proceed even when canDisplayNow is false or the filter rejects them.
        if (!canConsiderDisplaying && inAppPayload.content3.notificationType != EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY) {
            // Keep the notification stored so it can be considered again later.
            EngagePreferences.getInstance(activity).addInAppNotification(inAppPayload);
            isDisplaying = false;
            return;
        }

        // Remove the notification from the internal list of in-app notifications.
        canDisplayNow = false;
        // Removed from storage before the delayed display, so a later displayNotification does not
        // pick the same payload while it waits.
        EngagePreferences.getInstance(activity).removeInAppNotification(inAppPayload, true, true);
        // Delay is in seconds and converted to milliseconds, for example 5 becomes 5000.
        scheduleDisplay(activity, bannerContainer, inAppPayload, isInForeground, ((delay == 0 ? inAppPayload.content3.delay : delay) * 1000L));
    }

    /**
     * With no filter every payload passes. Otherwise the filter sees an action built from the
     * payload and the ActionType found by the display type's label.
     */
    private boolean passesFilter(InAppPayload inAppPayload) {
        if (this.notificationFilter == null) {
            return true;
        }
        EngageNotificationAction action = new EngageNotificationAction(inAppPayload,
                ActionType.fromLabel(inAppPayload.content3.notificationType.toString()));
        return this.notificationFilter.accept(action);
    }

    private void scheduleDisplay(Activity activity, View bannerContainer, final InAppPayload inAppPayload, final boolean isInForeground,
            long delay) {
        // An expired payload is reported and never rendered. tryDisplay has already removed it
        // from storage.
        if (NotificationExpiry.isExpired(inAppPayload)) {
            recordInAppEvent(activity, "Expired", inAppPayload);
            isDisplaying = false;
            return;
        }

        // Render and display the notification
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                NotificationView notificationView = null;

                // Build the actual notification view.
                switch (inAppPayload.content3.notificationType) {
                    case SYSTEM_OVERLAY:
                        // See if there is existing overlay notification to replace
                        for (String notificationId : activeNotifications.keySet()) {
                            NotificationView view = activeNotifications.get(notificationId);
                            if (view.getPresentationType() == EngageApi.EngageConstants.DisplayType.SYSTEM_OVERLAY) {
                                // Only the first overlay for which setBooleanProperty returns true
                                // with the new collapse key is hidden; the break then leaves the
                                // loop.
                                if (view.setBooleanProperty(inAppPayload.collapseKey, false)) {
                                    view.hideById("Collapsed");
                                    break;
                                }
                            }
                        }

                        // Create overlay notification
                        notificationView = new SystemOverlayNotification(Engage.getAppContext(), inAppPayload, isInForeground);
                        break;
                    case BANNER:
                        notificationView = new InAppBannerPresenter(activity, bannerContainer, inAppPayload, isInForeground);
                        break;
                    case FULL_SCREEN_IMAGE:
                        notificationView = new FullScreenImageNotification(activity, inAppPayload, isInForeground);
                        break;
                    case NATIVE_MODAL:
                        notificationView = new AlertDialogNotification(activity, inAppPayload, isInForeground);
                        break;
                    case FULL_SCREEN_MESSAGE:
                    case FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE:
                        notificationView = new FullScreenMessageNotification(activity, inAppPayload, isInForeground);
                        break;
                }

                // Display the notification
                if (notificationView != null) {
                    // Track the notification that will be shown
                    // Such that we can remove it when an event received to stop showing should be sent.
                    activeNotifications.put(notificationView.getId(), notificationView);

                    String.format(Locale.US, "Display InAppNotification TransactionId=%s, Type=%s, Delay=%d", inAppPayload.transactionId,
                            inAppPayload.content3.notificationType, delay);
                    notificationView.display();
                } else {
                    // A type with no case here, such as NONE, leaves the view null and is reported
                    // as invalid.
                    recordInAppEvent(activity, "In_App_Invalid_Type", inAppPayload);
                }
                isDisplaying = false;
            }
        }, delay);
    }

    /**
     * Hides and untracks every active view for which setBooleanProperty(collapseKey, true) returns
     * true.
     */
    final void collapseByKey(String collapseKey) {
        // Find all notifications with a specific collapse key and remove them.
        for (String notificationId : activeNotifications.keySet()) {
            NotificationView view = activeNotifications.get(notificationId);
            if (view.setBooleanProperty(collapseKey, true)) {
                view.hideById("Collapsed");
                removeNotification(view);
            }
        }
    }

    /**
     * Remove a notification from the currently active notifications dictionary.
     *
     * @param notification The notification to remove.
     */
    public final void removeNotification(NotificationView notification) {
        if (notification == null) {
            return;
        }
        this.activeNotifications.remove(notification.getId());
    }

    /**
     * Stores the server's polling settings and moves the stored poll date to at least now plus
     * PollingDelay seconds. A null response changes nothing.
     */
    public static void applySettings(Context context, InAppPollingResponse inAppResponse) {
        // Nothing to apply without a response
        if (inAppResponse == null) return;

        EngagePreferences.getInstance(context.getApplicationContext()).setPollingEnabled(inAppResponse.isPollingEnabled());
        EngagePreferences preferences = EngagePreferences.getInstance(context.getApplicationContext());
        int pollingInterval = inAppResponse.getPollingInterval();
        if (pollingInterval > 86400) {
            preferences.preferences.edit().putLong("pollingInterval", pollingInterval).apply();
        }

        String.format(Locale.US, "InAppNotification settings: PollingEnabled=%s, PollingInterval=%d, PollingDelay=%d",
                inAppResponse.isPollingEnabled(), inAppResponse.getPollingInterval(), inAppResponse.getPollingDelay());

        // Skip setting Last Polled Date if the polling delay is less than 0.
        if (inAppResponse.getPollingDelay() < 0) return;

        // Create the "next" polling date that comes from PollingDelay logic.
        Calendar calendarDate = Calendar.getInstance();
        // A PollingDelay of 3600 gives a date one hour from now.
        calendarDate.add(Calendar.SECOND, inAppResponse.getPollingDelay());
        Date newPotentialPollingDate = calendarDate.getTime();


        // Keep the stored date if it is later than the one from the server.
        Date lastPolledDate = EngagePreferences.getInstance(context).getLastPolledDate();
        // Keeps the later date, so a short server delay never moves an already later stored date
        // earlier.
        if (lastPolledDate != null && lastPolledDate.after(newPotentialPollingDate)) {
            newPotentialPollingDate = lastPolledDate;
        }
        // Stored as epoch milliseconds.
        EngagePreferences.getInstance(context.getApplicationContext()).setLastPolledDate(newPotentialPollingDate.getTime());

        String.format(Locale.US, "Server returned a PollingDelay of Time=%d, new LastPolledDate=%s", inAppResponse.getPollingDelay(),
                newPotentialPollingDate);
    }

    /**
     * Enqueues a receipt labelled with action and with the display type as subType. Each call
     * creates a new sender.
     */
    static void recordInAppEvent(Context context, String action, InAppPayload inAppPayload) {
        DeliveryReceiptSender2 deliveryReceiptSender = new DeliveryReceiptSenderImpl();

        DeliveryReceipt deliveryReceipt =
                new DeliveryReceipt(context, action, inAppPayload, inAppPayload.content3.data);
        deliveryReceipt.subType = inAppPayload.content3.notificationType.toString();
        deliveryReceiptSender.enqueue(context, deliveryReceipt);
    }

    /**
     * Removes a user's notifications, hiding those on screen or sending a delivery receipt for the others, and then deleting them
     * from the preferences.
     *
     * @param context     The context.
     * @param userId      Id of the user to remove notifications for.
     * @param category    Category to set as the dismissed category.
     */
    public final void dismissForUser(Context context, UUID userId, String category) {
        for (InAppPayload payload : EngagePreferences.getInstance(context).getInAppNotifications()) {
            if (userId.equals(payload.userId)) {
                // Dismiss displaying notifications
                String notificationId = String.format(Locale.US, "%s-%s", payload.transactionId, payload.userId);
                if (activeNotifications.containsKey(notificationId)) {
                    NotificationView notificationView = activeNotifications.get(notificationId);
                    notificationView.hideById(category);
                } else {

                    // Send a delivery receipt for the notification
                    DeliveryReceipt deliveryReceipt =
                            new DeliveryReceipt(context, category, payload, payload.content3.data);
                    DeliveryReceiptSender2 deliveryReceiptSender = new DeliveryReceiptSenderImpl();
                    deliveryReceiptSender.enqueue(context, deliveryReceipt);
                }

                // Remove from the persisted local storage of InAppNotifications
                EngagePreferences.getInstance(context).removeInAppNotification(payload, true, false);
            }
        }
    }
}
