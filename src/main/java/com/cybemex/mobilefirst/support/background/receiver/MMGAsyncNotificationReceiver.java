/*
 * Routes a delayed chat notification according to whether the app is in the background. For
 * ACTION_DELAYED broadcasts carrying an EngageNotificationAction, a backgrounded app stores the
 * action in a static pending slot, stops keep-alive requests and all polling, and records an event
 * flagged for a rich notification with text and title. A foreground app records the event without
 * text or title and polls the chat server instead. Other code reads or replaces the pending action
 * through the static accessors.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.AppConstants;
import unnamed.Engage;
import unnamed.Logger6;
import unnamed.MFAppContext;
import unnamed.PollingRegistry;
import unnamed.ChatManager2;

public class MMGAsyncNotificationReceiver extends BroadcastReceiver {

    /**
     * Static, so the pending action is shared process-wide and outlives this receiver instance; it
     * is written on the background path and by the setter.
     */
    private static EngageNotificationAction pendingNotificationAction;

    public static EngageNotificationAction getPendingNotificationAction() {
        return pendingNotificationAction;
    }

    public static void setPendingNotificationAction(EngageNotificationAction pendingNotificationAction) {
        MMGAsyncNotificationReceiver.pendingNotificationAction = pendingNotificationAction;
    }

    @Inject
    public ChatManager2 notificationCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The dependency graph is looked up from the incoming context's application context.
        MobileFirstApplication.dependencyGraphOf(context.getApplicationContext()).inject(this);
        if (AppConstants.ACTION_DELAYED.equals(action)) {
            EngageNotificationAction notificationAction = intent.getParcelableExtra("notificationAction");
            if (notificationAction != null) {
                boolean isAppInBackground = BaseActivity.isBackgroundRunning(context);
                Logger6.debug("MMGAsyncNotificationReceiver", String.format(Locale.US, "Processing chatbot async notification TransactionId=%s, AppInBackground=%s, UserId=%s, MDN=%s", notificationAction.getTransactionId(), isAppInBackground, notificationAction.getUserId(), MFAppContext.getInstance().getPageName()));
                if (isAppInBackground) {
                    // Kept so the action can be retrieved later through
                    // getPendingNotificationAction.
                    pendingNotificationAction = notificationAction;
                    // Both stop calls are skipped when injection left the chat manager null.
                    if (notificationCallback != null) {
                        notificationCallback.stopAliveRequests();
                        PollingRegistry.getInstance().stopAll();
                    }
                    // If the app is running in the background, show Engage rich notification
                    Logger6.debug("MMGAsyncNotificationReceiver", String.format(Locale.US, "App is in the background. Triggering Engage notification to be displayed TransactionId=%s, UserId=%s, MDN=%s", notificationAction.getTransactionId(), notificationAction.getUserId(), MFAppContext.getInstance().getPageName()));
                    // getUserId must hold a canonical UUID string, otherwise UUID.fromString
                    // throws IllegalArgumentException.
                    Engage.recordEvent(context, notificationAction.getTransactionId(), notificationAction.getText(), notificationAction.getTitle(), true, UUID.fromString(notificationAction.getUserId()));
                } else {
                    // If the app is in the foreground, trigger the in-app notification
                    Engage.recordEvent(context, notificationAction.getTransactionId(), null, null, false, UUID.fromString(notificationAction.getUserId()));
                    // In the foreground the chat server is polled right away rather than a
                    // notification being shown.
                    if (notificationCallback != null) {
                        notificationCallback.pollChatServer();
                    }
                }
            }
        }
    }
}
