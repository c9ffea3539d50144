/*
 * Runs on each outgoing-call broadcast and uses two stored preference values to decide whether to
 * show one more chat suggestion. onReceive checks the end time and the remaining count, and parses
 * the stored server JSON into a PopupPage. It then posts the notification through showAlert and
 * stores the count less one. showAlert builds an intent that opens the app's launcher activity
 * with the dialed number attached. When the page or its fields are missing, it falls back to
 * built-in text.
 */
package com.cybemex.mobilefirst.calldeflection.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.cybemex.mobilefirst.calldeflection.response.PopupPage;
import com.cybemex.mobilefirst.calldeflection.util.CallDeflectionUtils;

import unnamed.FileLogger2;

/**
 * Enabled while call deflection settings are stored. When the user places a call, and the stored
 * period has not ended and alerts are left, it shows one alert offering to open the app (to chat)
 * instead, and counts that alert.
 */
public class PopupOutgoingCallReceiver extends BroadcastReceiver {

    /**
     * Channel used for every alert on Android O and later. It is created the first time it is
     * missing.
     */
    private static final String CHANNEL_ID = "CallDeflection";
    /**
     * A fixed id, so a new alert replaces one still shown instead of stacking.
     */
    private static final int NOTIFICATION_ID = 4711;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores a null intent and every other broadcast action.
        if (intent == null || !Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            return;
        }
        long endTime = CallDeflectionUtils.getLongSharedPrefValue(context, CallDeflectionUtils.ENDTIMESTAMP);
        long alertsLeft = CallDeflectionUtils.getLongSharedPrefValue(context, CallDeflectionUtils.TOTALALERTS);
        // Both limits must hold. With the end time 1000 ms ahead and 2 alerts left, an alert is
        // shown and 1 is stored. With 0 left, or an end time already past, nothing is shown.
        if (System.currentTimeMillis() > endTime || alertsLeft <= 0) {
            FileLogger2.debug(CallDeflectionUtils.TAG, "Call deflection period over or no alerts left");
            return;
        }
        // May be null. showAlert replaces null with CallDeflectionUtils.VALUE_EMPTY_STRING before
        // putting it in the intent.
        String dialedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        PopupPage popupPage = CallDeflectionUtils.parseServerJson(context,
                CallDeflectionUtils.getStringSharedPrefValue(context, CallDeflectionUtils.SERVERJSON));
        showAlert(context, popupPage, dialedNumber);
        // Runs after showAlert whether or not it posted anything, so an early return there still
        // uses up one alert.
        CallDeflectionUtils.saveLongSharedPrefValue(context, CallDeflectionUtils.TOTALALERTS, alertsLeft - 1);
    }

    private void showAlert(Context context, PopupPage popupPage, String dialedNumber) {
        // Null when the package has no launcher activity, and then no alert is shown.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP brings an
        // existing instance forward and clears the activities above it.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launch.putExtra(CallDeflectionUtils.KEY_OUTGOING_CALL, CallDeflectionUtils.VALUE_OUTGOING_CALL);
        launch.putExtra(CallDeflectionUtils.DIALED_NUMBER,
                dialedNumber != null ? dialedNumber : CallDeflectionUtils.VALUE_EMPTY_STRING);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps in the newest
        // extras, so a tap carries the latest dialed number. FLAG_IMMUTABLE keeps the extras from
        // being changed by whoever fires the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // TextUtils.isEmpty treats null and an empty title alike, so either falls back to the
        // fixed text. The message below works the same way.
        String title = popupPage != null && !TextUtils.isEmpty(popupPage.getTitle())
                ? popupPage.getTitle() : "Skip the wait";
        String message = popupPage != null && !TextUtils.isEmpty(popupPage.getMessage())
                ? popupPage.getMessage() : "Chat with us in the app instead of calling.";

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, the builder needs a channel id that exists, so the channel
            // is created only when it is absent.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Call deflection",
                        NotificationManager.IMPORTANCE_HIGH));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Before Android O, notifications have no channel.
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
