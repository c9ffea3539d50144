/*
 * Turns incoming VNS push broadcasts into deliveries. onReceive parses the extras into a
 * PushPayload and drops old-SDK, duplicate and too-new-version messages. It then works out a
 * do-not-disturb window, sends receipts, and either re-arms an alarm that re-sends the intent
 * later or calls displayNotification. displayNotification routes a message to an overlay service,
 * a background broadcast, an in-app screen or saved queue, or a system notification with actions,
 * an optional downloaded picture, sound and an expiration alarm. Four static maps link transaction
 * ids, template ids, notification ids and expiration alarms, so later messages can replace, recall
 * or clear earlier ones. The alarm helpers rely on the alarmManager field that onReceive sets
 * first.
 */
package com.cybemex.android.lib.vns.receiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.firebase.messaging.RemoteMessage;
import com.cybemex.android.lib.vns.bean.VNSButton;
import com.cybemex.android.lib.vns.service.PopupOverlayService;
import com.cybemex.android.lib.vns.util.InAppNotification;
import com.cybemex.android.lib.vns.worker.DeliveryReceiptJobIntentService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppR;
import unnamed.BroadcastUtil;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.ForegroundPushParser;
import unnamed.MvmSettings;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationHelper;
import unnamed.NotificationManagerCompat;
import unnamed.PushEventTracker;
import unnamed.PushMessage;
import unnamed.VolleyManager2;

/*
 * Receives VNS push messages and displays, queues, recalls or broadcasts them.
 */
@SuppressLint({"NewApi", "SimpleDateFormat", "ResourceAsColor", "UseSparseArrays"})
public class GcmBroadcastReceiver extends BroadcastReceiver {
    // Shared generator behind the random notification ids, request codes and fallback template
    // ids; each value is taken through Math.abs before use.
    private static final Random mRandom = new Random();
    // Maps a transaction id to the notification id it was posted under; showOrReplaceNotification
    // fills it and a later message's cancel field is checked against it. Being static, it outlives
    // each receiver instance for as long as the process lives, and it is also the lock object for
    // the show, recall and clear paths.
    public static HashMap<String, Integer> FollowersConverter = new HashMap();
    // Maps a template id to the notification id currently shown for that template; a new message
    // with the same template id replaces the old notification, and a cancel field naming a
    // template recalls it.
    public static HashMap<String, Integer> PostsOnTopicConverter = new HashMap();
    // Maps a transaction id to the request code of a notification already built; onReceive drops
    // any later broadcast whose transaction id is present here, and the recall and clear paths
    // remove entries so the id can be delivered again.
    public static HashMap<String, Integer> ProfileGuidelinesConverter = new HashMap();
    // Maps a notification id to the expiration PendingIntent scheduled for it, so that replacing,
    // recalling or clearing a notification can also cancel its pending expiration alarm.
    public static HashMap<Integer, PendingIntent> RegisterConverter = new HashMap();

    // Assigned at the start of each onReceive; the display, expiration and recall helpers use it,
    // including the picture callbacks that run later on this same instance, so they depend on
    // onReceive having run first.
    private AlarmManager alarmManager;
    // Parses payload times that carry no zone: callers append the device's own offset formatted
    // with pattern Z, such as +0100, so the text is read as local time. The pattern requires
    // seconds, so a time written without them fails to parse. One instance is shared by onReceive,
    // scheduleExpiration and DoNotDisturbWindow of this receiver.
    private SimpleDateFormat expiryDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Used only as the request code of the redelivery PendingIntent below;
        // buildAndShowNotification draws its own ids.
        int notificationId = Math.abs(mRandom.nextInt());
        // A fresh payload per broadcast; its three calendars start at the current time, and that
        // starting value is what the window and expiry checks see when nothing is parsed into
        // them.
        PushPayload pushPayload = new PushPayload();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


        FileLogger2.d("VNS-GcmBroadcastReceive", "Received FCM push message from MVM");

        final String action = intent.getAction();
        // Only the two VNS message actions are processed; any other action falls through with
        // nothing done. The redelivery alarm set later re-sends this same intent, so it comes back
        // here with one of these actions.
        if ("com.cybemex.vns.adobe.message".equals(action) || "com.cybemex.vns.fcm.message".equals(action)) {
            FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Processing Action=%s, Intent=%s", action, intent));

            if (intent != null && intent.getExtras() != null) {
                // Fills transaction id, content, type, client id and flags from the extras; on the
                // RemoteMessage path a parse failure is only logged and leaves content empty,
                // which the content check below then skips.
                extractExtras(intent, pushPayload);

                // Android 4.2 (API 17) is the minimum version to display notifications
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Below API 17 the content is parsed only to read sentTime for an incompatible
                    // receipt; if the content is not valid JSON the receipt is skipped and only
                    // the error is logged.
                    try {
                        JSONObject mJursonObject = new JSONObject(pushPayload.content);
                        if(pushPayload.sendDr) {
                        DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("incompatible"),
                                pushPayload.clientId, HttpsURLConnection.HTTP_OK + "", mJursonObject.getString("sentTime"), pushPayload.userId);
                    }
                        FileLogger2.d("VNS-GcmBroadcastReceive", "Phone is incompatible, SDK less than 4.2");
                    } catch (JSONException e) {
                        FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Error parsing VNS Content=%s", pushPayload.content), e);
                        FileLogger2.e("VNS-GcmBroadcastReceive", "Error parsing VNS Content", e);
                    }
                } else if (ProfileGuidelinesConverter.containsKey(pushPayload.transactionID)) {
                    // The transaction id was recorded when an earlier copy was built into a
                    // notification, so this copy is ignored without any receipt.
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Duplicate notification");

                } else if (!TextUtils.isEmpty(pushPayload.content)) {
                    // Wraps the incoming intent itself, so firing it re-broadcasts the same action
                    // and extras and the message is processed again from the start. It serves as
                    // the do-not-disturb redelivery alarm; FLAG_UPDATE_CURRENT refreshes the
                    // extras if the random request code ever repeats.
                    final PendingIntent pExpirationIntent = PendingIntent.getBroadcast(context,
                            notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // Parses the JSON content; the transaction id from the extras is passed along
                    // with it.
                    PushMessage pushMessage = new PushMessage(pushPayload.content, pushPayload.transactionID);

                    // Verify that the GCM payload passes minimum version test
                    if (!TextUtils.isEmpty(pushMessage.minimumVersion)) {
                        // Both versions are cut down to digits and dots and weighted by
                        // parseVersion. For example, app 5.2 gives 5002000 and a minimum of 5.10.1
                        // gives 5010001, so the message is rejected with an incompatible_version
                        // receipt and nothing is shown.
                        final long appVersion = parseVersion(sanitizeVersion(DeviceUtils5.getVersionNameForClass(context, getClass())));
                        final long neededVersion = parseVersion(sanitizeVersion(pushMessage.minimumVersion));

                        if (appVersion < neededVersion) {
                            if(pushPayload.sendDr) {
                            DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("incompatible_version"),
                                    pushPayload.clientId, HttpsURLConnection.HTTP_OK + "", pushMessage.sentTime, pushPayload.userId);
                        }
                            FileLogger2.d("VNS-GcmBroadcastReceive", "Minimum version not met");
                            return;
                        }
                    }

                    // Start and end are epoch milliseconds. Without both disrupt times they stay
                    // at the payload's creation time, which leaves the window empty, and the check
                    // below also requires a start time.
                    final DoNotDisturbWindow nonDisruptiveWindow = new DoNotDisturbWindow(pushMessage).apply(pushPayload);
                    final long endDisruptionTime = nonDisruptiveWindow.getEndTime();
                    final long startDisruptionTime = nonDisruptiveWindow.getStartTime();

                    // Receipts go out before the display decision: Pending when now is inside the
                    // window, Delivered otherwise. A message held back by the window therefore
                    // reports Delivered on its redelivery pass.
                    sendDeliveryReceipts(context, pushMessage, startDisruptionTime, endDisruptionTime, pushPayload);
                    // Stored whether the message is later shown, expired or held back.
                    saveBadgeCount(context, pushMessage, pushPayload.clientId, pushPayload.userId);

                    // Inside the do-not-disturb window: redeliver once the window ends
                    if (System.currentTimeMillis() >= startDisruptionTime &&
                            System.currentTimeMillis() <= endDisruptionTime &&
                            !TextUtils.isEmpty(pushMessage.disruptTime.get("startTime"))) {

                        // Re-sends the original intent when the window ends; on that pass the
                        // window test fails and the message is shown. Nothing has been recorded in
                        // the duplicate map yet, so the second pass is not dropped.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, endDisruptionTime, pExpirationIntent);

                        // Display the notification
                    } else {
                        // An expiration that is not digits-only is an absolute time and is checked
                        // now. A purely numeric one means seconds from display; scheduleExpiration
                        // handles it, so such a message is shown directly.
                        if (!TextUtils.isEmpty(pushMessage.expiration.get("time")) && !TextUtils.isDigitsOnly(pushMessage.expiration.get("time"))) {
                            try {
                                // Appends the device offset so the zone-less time parses as local
                                // time. If parsing fails, the calendar keeps the payload's
                                // creation time, which is not later than now, so the message is
                                // not shown.
                                String mDateFormat = new SimpleDateFormat("Z").format(pushPayload.InterstitialConverter.getTime());
                                pushPayload.InterstitialConverter.setTime(expiryDateFormat.parse(pushMessage.expiration.get("time") + mDateFormat));
                            } catch (ParseException e) {
                                FileLogger2.e("VNS-GcmBroadcastReceive", String.format("Error parsing expirationDate=%s",
                                        pushMessage.expiration.get("time")), e);
                            }

                            final long expirationTime = pushPayload.InterstitialConverter.getTimeInMillis();

                            // An expiration exactly equal to now matches neither branch, and the
                            // message is neither shown nor receipted.
                            if (expirationTime > System.currentTimeMillis()) {
                                displayNotification(context, pExpirationIntent, pushMessage, pushPayload);
                            } else if (expirationTime < System.currentTimeMillis() && !TextUtils.isEmpty(pushPayload.transactionID)) {
                                if(pushPayload.sendDr) {
                                // 201 marks a retried payload and 200 a first attempt; the other
                                // retry-aware receipts use the same mapping.
                                final String retryKey = pushPayload.retry ? HttpsURLConnection.HTTP_CREATED + "" : HttpsURLConnection.HTTP_OK + "";
                                DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("expired"),
                                        pushPayload.clientId, retryKey, pushMessage.sentTime, pushPayload.userId);
                            }
                                FileLogger2.d("VNS-GcmBroadcastReceive", "Notification already expired");
                            }
                        } else {
                            // No expiration, or one given in seconds: shown without an expiry
                            // check here.
                            displayNotification(context, pExpirationIntent, pushMessage, pushPayload);
                        }
                    }
                }
            }
        }
    }

    /**
     * Save Badge Counts to the Settings DB
     *
     * @param context  - Context of the receiver
     * @param messages - Parsed messages retrieved from the payload
     */
    private void saveBadgeCount(final Context context, final PushMessage messages, final String clientID, final String userID) {
        // Save the badge count
        if ("Alerts".equals(messages.channelId) && messages.badge != null) {
            // Only messages on the Alerts channel that carry a badge are saved. The JSON replaces
            // any earlier value under the badge key, and any exception is logged without affecting
            // display.
            try {
                final MvmSettings mvmSettings = MvmSettings.getInstance(context);
                final JSONObject jsonBadge = new JSONObject();
                jsonBadge.put("badgeCount", messages.badge);
                jsonBadge.put("clientId", clientID);
                jsonBadge.put("sentTime", messages.sentTime);
                jsonBadge.put("transactionId", messages.transactionID);
                jsonBadge.put("userId", userID);

                mvmSettings.putString3("badge", jsonBadge.toString(), true);
            } catch (Exception e) {
                Log.e("VNS-GcmBroadcastReceive", "Error saving 'Alerts' badge count", e);
            }
        }
    }

    /**
     * Display Notification
     * <p/>
     * This method determines which type of push notification to show to
     * the user.
     *
     * @param context           - Context on the application before the activity launches
     * @param pExpirationIntent - The expiration intent, cancelled once a foreground notification is shown
     * @param pushMessage       - The parsed data from the payload
     */
    private void displayNotification(final Context context, final PendingIntent pExpirationIntent, final PushMessage pushMessage, final PushPayload pushPayload) {
        // Either the parsed content or the type extra can mark the message as background.
        final boolean isBackgroundPush = "BackgroundPush".equals(pushMessage.type) || "BackgroundPush".equals(pushPayload.type);
        // Background pushes are still broadcast when the user has turned notifications off, since
        // they show nothing; every other message stops here with a push_disabled receipt.
        final boolean areNotificationEnabled = NotificationManagerCompat.getInstance(context).areNotificationsEnabled();

        // If push is disabled in Settings, then don't attempt to display the notification
        if(!areNotificationEnabled && !isBackgroundPush) {
            if(pushPayload.sendDr) {
                // Statuses pass through localizeStatus, which appends the device language, e.g.
                // push_disabled_en on an English device.
                DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("push_disabled"),
                        pushPayload.clientId, HttpsURLConnection.HTTP_OK + "", pushMessage.sentTime, pushPayload.userId);
            }

            FileLogger2.d("VNS-GcmBroadcastReceive", "Notifications are disabled. Not attempting to display the notification");
            return;
        }

        // The order of these checks sets precedence. An overlay request wins when the app may draw
        // overlays, even for background or in-app types; without that permission the message falls
        // through to the later branches.
        if(isOverlayRequested(pushMessage.additionalData) && canDrawOverlays(context)) {
            showOverlay(context, pushMessage, pushPayload);
        } else if (isBackgroundPush) {
            broadcastBackgroundPush(context, pushPayload);
        } else if ("NO".equals(pushMessage.showForegroundAlert) && !DeviceUtils5.isAppInBackground(context)) {
            // When the payload asks for no foreground alert and the app is in the foreground, the
            // content goes to the app by broadcast instead of as a notification.
            broadcastBackgroundPush(context, pushPayload);
        } else if ("InAppPush".equals(pushPayload.type)) {
            // Redirect the notification to in app if the app is in foreground
            if (!DeviceUtils5.isAppInBackground(context) && AppLaunchReceiver.appLaunchFinished) {
                // In-app messages open the InAppNotification activity only when the app is in the
                // foreground and its launch has finished; the button list travels as an extra.
                final Intent intent = new Intent(context, InAppNotification.class);
                intent.putExtra("title", getTitleOrDefault(context, pushMessage.title));
                intent.putExtra("text", pushMessage.text);
                intent.putExtra("buttons", pushMessage.buttons);
                intent.putExtra("transactionId", pushPayload.transactionID);
                intent.putExtra("clientId", pushPayload.clientId);
                intent.putExtra("sentTime", pushMessage.sentTime);
                intent.putExtra("trackingData", pushMessage.trackingData);
                context.startActivity(intent);
            } else if(!pushMessage.foregroundOnly) {
                // Otherwise, unless the message is foreground-only, it is persisted for later
                // display.
                queueInAppNotification(MvmSettings.getInstance(context), pushMessage, context, pushPayload);
            } else {
                // A foreground-only in-app message that arrives while the app is in the background
                // is discarded with a dropped receipt sent with code 201.
                if(pushPayload.sendDr) {
                    DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("dropped"),
                            pushPayload.clientId, HttpsURLConnection.HTTP_CREATED + "", pushMessage.sentTime, pushPayload.userId);
                }
            }
        } else {
            // System notification path; posting may finish later if a picture must first be
            // downloaded.
            buildAndShowNotification(context, pushMessage, pushPayload);

            // Cancels any alarm pending under the redelivery PendingIntent built in onReceive.
            alarmManager.cancel(pExpirationIntent);

            FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Displaying foreground notification TransactionId=%s, Title=%s, Text=%s",
                    pushMessage.transactionID, pushMessage.title, pushMessage.text));
        }
    }

    private boolean isOverlayRequested(Map<String, Object> additionalData) {
        // True only when the map has an overlay entry whose string form parses as true in any
        // letter case, e.g. Boolean true or the text TRUE.
        return (additionalData != null) && additionalData.containsKey("overlay") && Boolean.parseBoolean(additionalData.get("overlay").toString());
    }

    private void showOverlay(Context context, PushMessage pushMessage, PushPayload pushPayload) {

        if(pushPayload != null) {
            Log.d("VNS-GcmBroadcastReceive", "EXTRA_CONTENT " + pushPayload.content);
            Log.d("VNS-GcmBroadcastReceive", "EXTRA_TRANSACTION_ID " + pushPayload.transactionID);
        }

        // A running PopupOverlayService is given the content directly; otherwise the service is
        // started with the same values as extras. The content is passed unparsed.
        if(PopupOverlayService.instance == null) {
            Intent intent = new Intent(context, PopupOverlayService.class);
            intent.putExtra("EXTRA_CONTENT", pushPayload.content);
            intent.putExtra("EXTRA_TRANSACTION_ID", pushPayload.transactionID);
            intent.putExtra("clientId", pushPayload.clientId);
            context.startService(intent);
        } else {
            PopupOverlayService.instance.showOverlayWithContent(pushPayload.content, pushPayload.transactionID, pushPayload.clientId);
        }
    }

    private void queueInAppNotification(MvmSettings mvmSettings, final PushMessage pushMessage, final Context context, PushPayload pushPayload) {
        try {
            JSONArray inAppNotificationsQueue;

            // The queue is stored as a JSON array string in MvmSettings; a missing key starts an
            // empty array.
            if(mvmSettings.containsKey("inAppNotificationsQueue")) {
                final String getInAppNotifications = mvmSettings.getString("inAppNotificationsQueue");
                inAppNotificationsQueue = new JSONArray(getInAppNotifications);
            } else {
                inAppNotificationsQueue = new JSONArray();
            }

            // When the transaction id is already queued, that entry is removed and nothing new is
            // added, so a repeated id takes the message out of the queue instead of queueing it
            // twice.
            boolean isDup = false;

            // Check if the transaction id exists in retry queue already
            for(int i = 0; i < inAppNotificationsQueue.length(); i++) {
                JSONObject inAppJsonObject = inAppNotificationsQueue.getJSONObject(i);
                if (inAppJsonObject.getString("transactionId").equals(pushPayload.transactionID)) {
                    inAppNotificationsQueue.remove(i);
                    isDup = true;
                    FileLogger2.d("VNS-GcmBroadcastReceive", "In app notification transaction id exists, not retrying again");
                }
            }

            // Clear out any entries still left in the queue
            for(int i = 0; inAppNotificationsQueue.length() > 0; i++) {
                // The loop runs while the array has entries, so once it ends the array is empty
                // and the saved queue holds at most the single entry added below.
                inAppNotificationsQueue.remove(i);
                FileLogger2.d("VNS-GcmBroadcastReceive", "In app notification queue is full, removing first entry");
            }

            // Notification doesn't exist in the queue, add it
            if(!isDup) {

                // Stores what the in-app display needs later, including sendDr so the receipt
                // choice is kept; the title falls back to the default resource at this point.
                JSONObject inAppJsonObject = new JSONObject();
                inAppJsonObject.put("title", getTitleOrDefault(context, pushMessage.title));
                inAppJsonObject.put("text", pushMessage.text);
                inAppJsonObject.put("transactionId", pushPayload.transactionID);
                inAppJsonObject.put("clientId", pushPayload.clientId);
                inAppJsonObject.put("sentTime", pushMessage.sentTime);
                inAppJsonObject.put("sendDr", pushPayload.sendDr);

                JSONArray buttons = new JSONArray();
                for(int i = 0; i < pushMessage.buttons.size(); i++) {
                    // Each VNSButton is stored in its own JSON form.
                    buttons.put(pushMessage.buttons.get(i).toJson());
                }

                inAppJsonObject.put("buttons", buttons);

                inAppNotificationsQueue.put(inAppJsonObject);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Adding in app notification transaction id to retry : " + pushPayload.transactionID);
            }

            // Saved whenever no JSON error occurred, including when the duplicate branch left the
            // array empty.
            mvmSettings.putString3("inAppNotificationsQueue", inAppNotificationsQueue.toString(), true);
            FileLogger2.d("VNS-GcmBroadcastReceive", "Saved in app notification queue");
        } catch (JSONException e) {
            FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Error saving notification to %s",
                    "inAppNotificationsQueue"), e);

            FileLogger2.i("VNS-GcmBroadcastReceive", "Error processing in app notification");
        }
    }

    /**
     * Broadcast Background Push notification for an Android app that doesn't require user input
     * @param context - Context from the receiver
     * @param pushPayload - The retrieved payload that includes transaction ID, the content string, etc.
     */
    private void broadcastBackgroundPush(Context context, PushPayload pushPayload) {
        FileLogger2.d("VNS-GcmBroadcastReceive", "Broadcasting background push");

        // The client id is added as a category, so only receivers whose intent filter lists that
        // category match; BroadcastUtil is given the permission name along with the intent.
        final Intent backgroundIntent = new Intent("com.cybemex.vns.action.notification.background");
        backgroundIntent.putExtra("content", pushPayload.content);
        backgroundIntent.putExtra("transactionId", pushPayload.transactionID);

        backgroundIntent.addCategory(pushPayload.clientId);
        BroadcastUtil.broadcastToReceivers(context, backgroundIntent, "com.pelvatix.mips.ACCESS_VERIZON_SERVICE");
    }

    /**
     * Sends the Pending and Delivered receipts for a newly received message.
     *
     * @param context            - Context of the receiver intent
     * @param pushMessage        - The parsed message from the payload
     * @param startDisruptive    - Time when we start being able to display the Notification
     * @param endDisruptiveTime  - Time for not disrupting the user
     */
    private void sendDeliveryReceipts(final Context context, final PushMessage pushMessage,
            final long startDisruptive, final long endDisruptiveTime, final PushPayload pushPayload) {

        // One timestamp serves both tests so that they agree with each other.
        final long currentTime = System.currentTimeMillis();

        // Send pending DR
        if (currentTime < endDisruptiveTime &&
                currentTime > startDisruptive &&
                pushPayload.sendDr) {

            // Sent only when strictly inside the window; at exactly the start or end instant,
            // neither this receipt nor the outside-window part of the Delivered test applies.
            DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, "Pending",
                pushPayload.clientId, HttpsURLConnection.HTTP_OK + "", pushMessage.sentTime, pushPayload.userId);
        }

        // An initial delivery receipt needs to be sent in cases where:
        // *** 1. Message exists but disruption time isn't valid ***
        // *** 2. Message could possibly exists outside disruption time ***
        // But we don't want to send the DR in case:
        // *** 1. Message is being recalled ***
        if (((!TextUtils.isEmpty(pushPayload.transactionID) && (currentTime > endDisruptiveTime||currentTime < startDisruptive)) ||
                (!TextUtils.isEmpty(pushPayload.transactionID) && TextUtils.isEmpty(pushMessage.disruptTime.get("startTime")))) &&
               TextUtils.isEmpty(pushMessage.cancel)) {

            // Delivered needs a transaction id and no cancel value. It covers both being outside
            // the window and having no start time, so a message without disrupt times qualifies
            // whenever it has a transaction id and is not a recall.
            if(pushPayload.sendDr) {
                final String retryKey = pushPayload.retry ? HttpsURLConnection.HTTP_CREATED + "" : HttpsURLConnection.HTTP_OK + "";
                DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, "Delivered",
                    pushPayload.clientId, retryKey, pushMessage.sentTime, pushPayload.userId);
            }


            // Tracking fires on the same condition even when sendDr is false.
            if (pushMessage.trackingData != null) {
                PushEventTracker.trackPushAction(pushPayload.type, pushPayload.clientId, pushMessage.campaign);
            }
        }
    }

    /**
     * Method that Handles Appending the language to the end of a Delivery Receipt's Status
     *
     * @param status - The status of the notification
     * @return - The properly localized status string
     */
    public static String localizeStatus(final String status) {
        // Make sure we use the language of the device when appending it to the status of the notification
        return status + "_" + Locale.getDefault().getLanguage();
    }

    private void parseAdobePayload(final Intent intent, PushPayload pushPayload) {
        Bundle bundle = intent.getExtras();
        // This path carries a whole RemoteMessage under the fcmMessage extra, and
        // ForegroundPushParser fills the payload from it; extractExtras catches any exception
        // thrown here.
        RemoteMessage message = (RemoteMessage) bundle.get("fcmMessage");
        new ForegroundPushParser(message, pushPayload).parse();
    }

    private void extractExtras(final Intent intent, PushPayload pushPayload) {
        final String action = intent.getAction();

        if("com.cybemex.vns.adobe.message".equals(action)) {
            try {
                parseAdobePayload(intent, pushPayload);
            } catch (Exception e) {
                FileLogger2.e("VNS-GcmBroadcastReceive", "Error parsing Adobe payload. Not displaying notification", e);
            }
        } else {
            // transactionId is preferred; transId is read only when transactionId is empty.
            if (!TextUtils.isEmpty(intent.getExtras().getString("transactionId"))) {
                pushPayload.transactionID = intent.getExtras().getString("transactionId");
            } else if (!TextUtils.isEmpty(intent.getExtras().getString("transId"))) {
                pushPayload.transactionID = intent.getExtras().getString("transId");
            }

            // Set the notification content
            if (!TextUtils.isEmpty(intent.getExtras().getString("content"))) {
                pushPayload.content = intent.getExtras().getString("content");
            }

            // Set type of push notification (foreground/background)
            if (!TextUtils.isEmpty(intent.getExtras().getString("type"))) {
                pushPayload.type = intent.getExtras().getString("type");
            }

            // Retrieve the clientId of the app
            if (!TextUtils.isEmpty(intent.getExtras().getString("clientId"))) {
                // A missing clientId defaults to MVM. The client id becomes a broadcast category
                // and a receipt field, so on this path it is never left empty.
                pushPayload.clientId = intent.getExtras().getString("clientId");
            } else {
                // Default to the MVM client
                pushPayload.clientId = "MVM";
            }

            // Set Collapse Key
            if (!TextUtils.isEmpty(intent.getExtras().getString("collapseKey"))) {
                // The collapse key is kept in MyProfileConverter and only logged here.
                pushPayload.MyProfileConverter = intent.getExtras().getString("collapseKey");
            }

            // Set UserID
            if (!TextUtils.isEmpty(intent.getExtras().getString("userId"))) {
                pushPayload.userId = intent.getExtras().getString("userId");
            }

            // Set Retry
            if(intent.getExtras().getBoolean("retry")) {
                // retry only switches receipt codes from 200 to 201; sendDr is not read on this
                // path and keeps its default of true.
                pushPayload.retry = true;
            }
        }

        FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Processing Notification: Action=%s, TransactionID=%s, Type=%s, ClientId=%s, CollapseKey=%s, Content=%s",
                action, pushPayload.transactionID, pushPayload.type, pushPayload.clientId, pushPayload.MyProfileConverter, pushPayload.content));
    }

    // Screen height in pixels from the default display; used together with getScreenWidth as the
    // maximum decode size for the notification picture.
    private static int getScreenHeight(final Context context) {
        int iHeightLocal;

        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = mWindowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        iHeightLocal = metrics.heightPixels;
        FileLogger2.d("VNS-GcmBroadcastReceive", "Height of phone : " + iHeightLocal);
        return iHeightLocal;
    }

    // Width counterpart of getScreenHeight, read the same way from the default display's metrics.
    private static int getScreenWidth(final Context context) {
        int iWidthLocal;

        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);

        iWidthLocal = metrics.widthPixels;
        FileLogger2.d("VNS-GcmBroadcastReceive", "Width of phone : " + iWidthLocal);
        return iWidthLocal;
    }

    private void buildAndShowNotification(final Context context, final PushMessage pushMessage,
            final PushPayload pushPayload) {
        // In API 17 and greater, apps can show notifications along with some cool goodies
        // including images, bold text, colored text, user actions, and more
        int notificationId, expirationNotificationId;
        // notificationId is the request code of the delete intent and the id the notification is
        // posted under; the increment below gives the body and button intents the request codes
        // that follow it.
        notificationId = Math.abs(mRandom.nextInt());
        PendingIntent pExpirationIntent;
        // A separate random request code for the expiration broadcast, so it does not share a
        // request code with the notification's own intents.
        expirationNotificationId = Math.abs(mRandom.nextInt());

        FileLogger2.d("VNS-GcmBroadcastReceive", Locale.getDefault().getLanguage());

        // Must run before the intents are built, so that their templateId extra and the template
        // map key are never empty.
        ensureTemplateId(pushMessage);

        // Create Expiration Intent
        Intent mExpirationIntent = buildIntentWithDefaults(notificationId, pushMessage.expiration.get("text"),
                pushMessage.icon.get("logo"), pushMessage.icon.get("color"), pushMessage.templateId,
                pushMessage.transactionID, null, null, null, pushPayload.clientId, pushPayload.retry,
                pushMessage.sentTime, pushMessage.trackingData, null, pushMessage.badge, pushPayload.sendDr,
                pushPayload.adobeMid, pushPayload.adobeDid, pushPayload.userId, pushMessage.campaign);

        // set action so broadcast receiver will handle it
        mExpirationIntent.setPackage(context.getPackageName());
        // The expiration broadcast is explicit to this package and carries the expiration text;
        // scheduleExpiration arms an alarm with it, and the maps keep it so recalls can cancel
        // that alarm.
        mExpirationIntent.setAction("com.cybemex.vns.action.notification.expired");

        pExpirationIntent = PendingIntent.getBroadcast(context, expirationNotificationId, mExpirationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Intent is what initiates the broadcast message;
        // we use this through an alarm manager to
        // determine when we need the notification to be deleted
        // from the phone

        // create broadcast intent to notification
        final Intent broadCastIntent = buildIntentWithDefaults(notificationId, pushMessage.text,
                pushMessage.icon.get("logo"), pushMessage.icon.get("color"), pushMessage.templateId,
                pushMessage.transactionID, null, localizeStatus("deleted"), pExpirationIntent, pushPayload.clientId,
                pushPayload.retry, pushMessage.sentTime, pushMessage.trackingData, null, pushMessage.badge,
                pushPayload.sendDr, pushPayload.adobeMid, pushPayload.adobeDid, pushPayload.userId, pushMessage.campaign);

        // set action so broadcast receiver will handle it
        broadCastIntent.setPackage(context.getPackageName());
        // Delete intent, fired when the user dismisses the notification; it carries a localized
        // deleted status and the expiration PendingIntent as an extra.
        broadCastIntent.setAction("com.cybemex.vns.action.notification");

        // Intent pending = PendingIntent broadcast to push receiver
        final int reqCode = notificationId;
        // With reqCode 100, for example, the delete intent uses 100, the body 101 and the buttons
        // 102, 103 and so on. Distinct request codes matter because PendingIntents differing only
        // in extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite one's extras
        // with another's.
        notificationId++;
        final PendingIntent pendingBroadCastIntent = PendingIntent.getBroadcast(context, reqCode,
                broadCastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        /*********************
         *
         * Notification
         *
         *********************/
        final String title = getTitleOrDefault(context, pushMessage.title);
        final String text = !TextUtils.isEmpty(pushMessage.text) ? pushMessage.text : "";
        // Null or empty text becomes an empty string and an empty channel becomes Default; the
        // channel is created before the builder uses it.
        final String channelId = !TextUtils.isEmpty(pushMessage.channelId) ? pushMessage.channelId : "Default";

        // Creates the notification channel if the notification did not exist
        NotificationHelper.getInstance(context).createNotificationChannel(channelId);

        // Builds the base notification with the title, text and badge
        final NotificationCompat.Builder builder = buildBaseNotification(context,
                        pendingBroadCastIntent, title, text, channelId, pushMessage.badge);
        FileLogger2.d("VNS-GcmBroadcastReceive", "Basic notification built");
        // Accent color and small icon fall back to defaults when the payload values are missing or
        // unusable.
        setCircleColor(context, pushMessage.icon.get("color"), builder);
        setLogoCircle(context, pushMessage.icon.get("logo"), builder);

        // Action strategy : Body
        addBodyAction(context, pushMessage, reqCode, notificationId, pExpirationIntent, text, builder, pushPayload);

        // Action strategy : Buttons
        addButtonActions(context, pushMessage, reqCode, notificationId + 1, pExpirationIntent, builder, pushPayload);

        // Requests Audio focus if mark as pause media has been set to true
        requestAudioFocusIfNeeded(context, pushMessage);

        // Notification can be build with or without bitmap picture
        if (!TextUtils.isEmpty(pushMessage.bigPicture)) {
            FileLogger2.d("VNS-GcmBroadcastReceive", "Notification picture URL is : " + pushMessage.bigPicture);
            // With a picture, the notification is posted from the download callback, so nothing
            // appears until the image request finishes or fails.
            downloadPicture(context, pushMessage, reqCode, pExpirationIntent, builder, pushPayload);
        } else {
            // Save the transactionId for potential collapsible notifications in the future
            ProfileGuidelinesConverter.put(pushPayload.transactionID, reqCode);
            // Without a picture, the transaction id has just been recorded for duplicate detection
            // and a big-text style is used.
            applyBigStyle(null, builder, pushMessage);
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Sound and sticky flags are set on the built Notification object itself, so they must
            // come after build().
            final Notification notification = builder.build();
            applySound(context, pushMessage, notification);

            //setting sticky notification
            applyStickyFlag(notification, pushMessage);

            // Decides between recalling, clearing everything, and showing or replacing by
            // template.
            handleNotificationUpdate(notificationManager,  notification,
                    pushMessage,  context,  reqCode,  pExpirationIntent,  pushPayload.transactionID, pushPayload.clientId, pushMessage.sentTime, pushPayload.userId);

            // The expiration alarm is armed after the display decision, using the expiration
            // PendingIntent created above.
            scheduleExpiration(pushMessage, pExpirationIntent, pushPayload);
        }
    }

    /**
     * Request audio focus from the OS if the notification has Pause Media set
     * @param context - App context to retrieve Audio Manager
     * @param pushMessage - The parsed message from the payload
     */
    private void requestAudioFocusIfNeeded(final Context context, final PushMessage pushMessage) {
        // Only a pauseMedia value of true, in any letter case, triggers this. Focus is requested
        // for the music stream with no listener, which makes other players that honour audio focus
        // pause.
        if (!TextUtils.isEmpty(pushMessage.pauseMedia) && pushMessage.pauseMedia.equalsIgnoreCase("true")) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    // Choose the sound and set defaults
    private void applySound(Context context, PushMessage pushMessage, Notification notification) {
        // Empty or digits-only sound values fall back to DEFAULT_ALL. Otherwise the extension is
        // stripped and a raw resource of that name is looked up; for example, chime.mp3 becomes
        // raw resource chime.
        if (!TextUtils.isEmpty(pushMessage.sound) && !TextUtils.isDigitsOnly(pushMessage.sound)) {
            try {
                final int soundPath = context.getResources()
                        .getIdentifier(pushMessage.sound.substring(0, pushMessage.sound.lastIndexOf(".")),
                                "raw", context.getPackageName());
                // huzzah sound was found
                if (soundPath > 0) {
                    notification.sound = Uri.parse(
                            "android.resource://" + context.getPackageName() + "/" + soundPath);
                } else {
                    // fall back to default
                    notification.defaults = Notification.DEFAULT_ALL;
                }
                // if anything goes wrong fall back to default and make a note in log
            } catch (Exception e) {
                // A name without a dot makes lastIndexOf return -1 and substring throw, so this
                // retries with the whole name; for example, chime is looked up as it stands.
                FileLogger2.d("VNS-GcmBroadcastReceive",
                        String.format(Locale.US, "Error retrieving notification Sound=%s", pushMessage.sound), e);
                FileLogger2.w("VNS-GcmBroadcastReceive", "Error retrieving notification sound");

                final int soundPath = context.getResources().getIdentifier(pushMessage.sound, "raw",
                                context.getPackageName());
                // huzzah sound was found
                if (soundPath > 0) {
                    notification.sound = Uri.parse(
                            "android.resource://" + context.getPackageName() + "/" + soundPath);
                } else {
                    // fall back to default
                    notification.defaults = Notification.DEFAULT_ALL;
                }
            }
        } else {
            notification.defaults = Notification.DEFAULT_ALL;
        }
    }

    private void downloadPicture(final Context context, final PushMessage pushMessage, final int notificationId,
            final PendingIntent pExpirationIntent, final NotificationCompat.Builder builder, PushPayload pushPayload) {
        // Volley scales the image to fit within the screen size using CENTER_INSIDE. The builder
        // and the PendingIntents from buildAndShowNotification are captured here and used when the
        // response arrives.
        final ImageRequest request = new ImageRequest(pushMessage.bigPicture,
            new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    final MvmSettings mvmSettings = MvmSettings.getInstance(context);
                    // Add the bitmap picture and redisplay notification
                    if (bitmap != null) {
                        // A successful image becomes the large icon and, through applyBigStyle,
                        // the expanded picture; the rest mirrors the no-picture path.
                        builder.setLargeIcon(bitmap);

                        // Save the transactionId for potential collapsible notifications in the future
                        ProfileGuidelinesConverter.put(pushPayload.transactionID, notificationId);

                        applyBigStyle(bitmap, builder, pushMessage);

                        final NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        final Notification notification = builder.build();
                        // Choose the sound and set defaults
                        applySound(context, pushMessage, notification);

                        //setting sticky notification
                        applyStickyFlag(notification, pushMessage);

                        // This path passes pushPayload.clientId, as the immediate path does.
                        handleNotificationUpdate(notificationManager, notification, pushMessage,
                                context, notificationId, pExpirationIntent, pushPayload.transactionID, pushPayload.clientId, pushMessage.sentTime, pushPayload.userId);

                        scheduleExpiration(pushMessage, pExpirationIntent, pushPayload);

                        // Clean up the picture queue if exists
                        try {
                            // After success the payload is removed from the picture retry queue,
                            // since its picture is now shown.
                            if(mvmSettings.containsKey("pictureQueue")) {
                                final String getPictureQueue = mvmSettings.getString("pictureQueue");
                                JSONArray pictureQueueArray = new JSONArray(getPictureQueue);

                                for(int i = 0; i < pictureQueueArray.length(); i++) {
                                    JSONObject jsonObject = pictureQueueArray.getJSONObject(i);
                                    if(jsonObject.getString("transactionId").equals(pushPayload.transactionID)) {
                                        pictureQueueArray.remove(i);
                                    }
                                }

                                mvmSettings.putString3("pictureQueue", pictureQueueArray.toString(), true);
                            }
                        } catch (JSONException e) {
                            FileLogger2.d("VNS-GcmBroadcastReceive",
                                    String.format(Locale.US, "Error processing %s", "pictureQueue"), e);
                        }
                    // If bitmap doesn't exists or there was an error finding the picture, then
                    // this picture is queued for a retry
                    } else {
                        // A null bitmap is handled like a failed request: a failure receipt is
                        // sent and the payload is saved for a later retry.
                        if(pushPayload.sendDr) {
                            final String retryKey = pushPayload.retry ? HttpsURLConnection.HTTP_CREATED + "" : HttpsURLConnection.HTTP_OK + "";
                            DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("failure"),
                                pushPayload.clientId, retryKey, pushMessage.sentTime, pushPayload.userId);
                        }
                      FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "Failed to download picture URL=%s", pushMessage.bigPicture));
                      queuePictureRetry(mvmSettings, pushPayload);
                    }
                }
            }, getScreenWidth(context), getScreenHeight(context), ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Request errors send a "failure" receipt and queue the payload for
                        // retry, as a null bitmap does.
                        if(pushPayload.sendDr) {
                            final String retryKey = pushPayload.retry ? HttpsURLConnection.HTTP_CREATED + "" : HttpsURLConnection.HTTP_OK + "";
                            DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, pushPayload.transactionID, localizeStatus("failure"),
                                pushPayload.clientId, retryKey, pushMessage.sentTime, pushPayload.userId);
                        }
                        FileLogger2.d("VNS-GcmBroadcastReceive",
                                String.format(Locale.US, "Failed to download picture URL=%s", pushMessage.bigPicture));
                        queuePictureRetry(MvmSettings.getInstance(context), pushPayload);
                    }
                });

        // The retry policy and the shared request queue both come from VolleyManager2.
        request.setRetryPolicy(VolleyManager2.createRetryPolicy());
        VolleyManager2.getInstance(context).getRequestQueue().add(request);
    }

    private void queuePictureRetry(MvmSettings mvmSettings, PushPayload pushPayload) {
        try {
            JSONArray pictureQueueArray;

            // Same storage pattern as the in-app queue, under the pictureQueue key.
            if(mvmSettings.containsKey("pictureQueue")) {
                final String getPictureQueue = mvmSettings.getString("pictureQueue");
                pictureQueueArray = new JSONArray(getPictureQueue);
            } else {
                pictureQueueArray = new JSONArray();
            }

            // A transaction that is already queued is removed and not re-added, so a second
            // failure takes the payload out of the retry queue.
            boolean isDup = false;

            // Check if the transaction id exists in retry queue already
            for(int i = 0; i < pictureQueueArray.length(); i++) {
                JSONObject jsonObject = pictureQueueArray.getJSONObject(i);
                if (jsonObject.getString("transactionId").equals(pushPayload.transactionID)) {
                    pictureQueueArray.remove(i);
                    isDup = true;
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Picture Transaction ID exists, not retrying again");
                }
            }

            // Clear out any entries still left in the queue
            for(int i =0; pictureQueueArray.length() > 0; i++) {
                // Empties the array before the single new entry is appended.
                pictureQueueArray.remove(i);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Picture Queue is full, removing first entry");
            }

            // Notification doesn't exist in the queue, add it
            if(!isDup) {
                // Stores the raw content and routing fields of the payload rather than anything
                // from the built notification.
                JSONObject pictureJsonObject = new JSONObject();
                pictureJsonObject.put("content", pushPayload.content);
                pictureJsonObject.put("transactionId", pushPayload.transactionID);
                pictureJsonObject.put("clientId", pushPayload.clientId);
                pictureJsonObject.put("type", pushPayload.type);
                pictureJsonObject.put("sendDr", pushPayload.sendDr);

                pictureQueueArray.put(pictureJsonObject);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Adding picture transaction id to retry : " + pushPayload.transactionID);
            }

            mvmSettings.putString3("pictureQueue", pictureQueueArray.toString(), true);
            FileLogger2.d("VNS-GcmBroadcastReceive", "Saved picture queue");
        } catch (JSONException e) {
            FileLogger2.e("VNS-GcmBroadcastReceive", "Error saving image retry queue", e);
        }
    }

    public static String getTitleOrDefault(final Context context, final String title) {
        // If there was no title in the notification payload, fall back to the default title resource
        if (TextUtils.isEmpty(title)) {
            // An empty or null title falls back to the vns_title string resource.
            return context.getResources().getString(AppR.StringIds.vns_title);
        } else {
            return title;
        }
    }

    private void ensureTemplateId(final PushMessage pushMessage) {
        // Make sure that there is a templateID
        if (TextUtils.isEmpty(pushMessage.templateId)) {
            // Set templateId to a random number
            final int randomNumber = Math.abs(mRandom.nextInt());
            // A random template id is unlikely to match an existing PostsOnTopicConverter key, so
            // such a message does not replace an earlier notification by template.
            pushMessage.templateId = Integer.toString(randomNumber);
            FileLogger2.d("VNS-GcmBroadcastReceive", "Template ID missing from the payload, setting a random ID : " + randomNumber);
        }
    }

    private void applyBigStyle(final Bitmap bitmap, final NotificationCompat.Builder builder, final PushMessage pushMessage) {
        // Style and priority are set only on API 17 and up, which onReceive already requires
        // before displaying anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (bitmap != null) {
                // Attach the picture like a thumbnail
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(fromHtml(pushMessage.text)));
            } else {
                // Attach the text like a thumbnail
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(fromHtml(pushMessage.text)));
            }

            // Sticky notifications keep the default priority, others get the maximum one
            if (!TextUtils.isEmpty(pushMessage.sticky) && pushMessage.sticky.equals("YES")) {
                // Sticky means exactly YES, case-sensitive, the same test applyStickyFlag uses.
                builder.setPriority(Notification.PRIORITY_DEFAULT);
            } else {
                builder.setPriority(Notification.PRIORITY_MAX);
            }
        }
    }

    @SuppressWarnings("deprecation")
    static Spanned fromHtml(String html) {
        // API 24 and up takes an explicit mode; FROM_HTML_MODE_LEGACY keeps the behaviour of the
        // older single-argument call.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static NotificationCompat.Builder buildBaseNotification(final Context context,
            final PendingIntent pendingBroadCastIntent, final String title, final String text,
            final String channelId, final Integer badge) {

        // An empty channel id gets the Default channel, created here because API 26 and up posts
        // notifications only to existing channels. Auto-cancel is off, so tapping leaves the
        // notification in place, and a user dismissal fires the delete intent.
        String channel = channelId;

        // If no channel exists, then assign the 'Default' channel
        if(TextUtils.isEmpty(channel)) {
            channel = "Default";
            NotificationHelper.getInstance(context).createNotificationChannel(channel);
        }

        // Builds the base notification with the Title, Text, and Channel
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setContentTitle(fromHtml(title))
                .setContentText(fromHtml(text))
                .setWhen(System.currentTimeMillis())
                .setDeleteIntent(pendingBroadCastIntent)
                .setAutoCancel(false);

        // Sets the badge count if it exists
        if (badge != null) {
            // The badge becomes the notification's number.
            builder.setNumber(badge);
        }

        return builder;
    }

    private void scheduleExpiration(final PushMessage pushMessage, final PendingIntent pExpirationIntent, final PushPayload pushPayload) {
        // Setup expiration
        if (!TextUtils.isEmpty(pushMessage.expiration.get("time"))) {
            // An absolute time arms the alarm at that local time. A ParseException means the value
            // is treated as seconds from now; for example, 3600 arms the alarm 3,600,000 ms ahead.
            try {
                // Set the expiration date
                String mDateFormat = new SimpleDateFormat("Z").format(pushPayload.InterstitialConverter.getTime());
                // Re-parses the value into the payload's expiration calendar, overwriting whatever
                // onReceive stored there.
                pushPayload.InterstitialConverter.setTime(expiryDateFormat.parse(pushMessage.expiration.get("time") + mDateFormat));

                // Extract the time that we need to cancel our notification from the system
                final long expirationTime = pushPayload.InterstitialConverter.getTimeInMillis();
                FileLogger2.d("VNS-GcmBroadcastReceive", "Notification will expire at : " + expiryDateFormat.format(new Date(expirationTime)));
                // RTC_WAKEUP wakes the device to deliver the expiration broadcast at that
                // wall-clock time.
                alarmManager.set(AlarmManager.RTC_WAKEUP, expirationTime, pExpirationIntent);

                // Error occurs if the date wasn't a date (for example, taken in as seconds).  So this catch parses the expiration seconds
            } catch (ParseException e) {
                final long expirationSeconds = Long.parseLong(pushMessage.expiration.get("time"));
                FileLogger2.d("VNS-GcmBroadcastReceive", "Notification will expire in : " +
                        expiryDateFormat.format(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expirationSeconds))));

                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expirationSeconds), pExpirationIntent);
                FileLogger2.w("VNS-GcmBroadcastReceive", "Error parsing expiration date format in payload. Attempting to parse expiration seconds", e);
            }
        }
    }

    private int addButtonActions(final Context context, final PushMessage pushMessage, final int notificationId, int reqCode,
                                  final PendingIntent pExpirationIntent, final NotificationCompat.Builder builder, PushPayload pushPayload) {
        // Strategy 1 : Buttons
        if (pushMessage.hasButtons) {
            // Runs only when the parsed message reports buttons and the list is non-empty; each
            // button gets its own broadcast PendingIntent.
            FileLogger2.d("VNS-GcmBroadcastReceive", "Buttons exist in payload");

            final ArrayList<VNSButton> buttons = pushMessage.buttons;
            if (!buttons.isEmpty()) {

                for (VNSButton button : buttons) {
                    final PendingIntent pending;
                    final Intent intent = new Intent();
                    intent.setPackage(context.getPackageName());
                    intent.setAction("com.cybemex.vns.action.notification");
                    // Extras use the button label as statusDesc and carry the button's dismiss
                    // flag and type, so each button's intent differs in these values.
                    intent.putExtras(buildIntentWithDefaults(notificationId, pushMessage.text, pushMessage.icon.get("logo"),
                            pushMessage.icon.get("color"), pushMessage.templateId, pushMessage.transactionID,
                            button.getDismissOnAction(), button.getLabel(), pExpirationIntent, pushPayload.clientId,
                            pushPayload.retry, pushMessage.sentTime, pushMessage.trackingData, button.getButtonType(), pushMessage.badge,
                            pushPayload.sendDr, pushPayload.adobeMid, pushPayload.adobeDid, pushPayload.userId, pushMessage.campaign));

                    // Action-specific extras are added as in applyButtonToIntent. A launchURL or
                    // oneclick button without its URL or callback is still added, only without
                    // those extras.
                    final String action = button.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        if ("deeplink".equals(action)) {
                            final String pageType = button.getPageType();
                            intent.putExtra("pageType", pageType);
                            intent.putExtra("params", button.getParams());

                            FileLogger2.d("VNS-GcmBroadcastReceive", "Button action : " + action);
                            FileLogger2.d("VNS-GcmBroadcastReceive", "Button pageType : " + pageType);
                            FileLogger2.d("VNS-GcmBroadcastReceive", "Button deeplink params : " + button.getParams());

                            // Set the flags on the intent to launch app interactively if user intervention is required;
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        } else if ("launchURL".equals(action)) {
                            // Only add the button if we have a launch URL
                            if (!TextUtils.isEmpty(button.getLaunchUrl())) {
                                intent.putExtra("launchURL", button.getLaunchUrl());
                                FileLogger2.d("VNS-GcmBroadcastReceive", "Button action : " + action);
                                FileLogger2.d("VNS-GcmBroadcastReceive", "Button source URL : " + button.getLaunchUrl());
                                // Set the flags on the intent to launch app interactively if user intervention is required;
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                        } else if ("oneclick".equals(action)) {
                            // Only add button if callback exists
                            if (!TextUtils.isEmpty(button.getCallback())) {
                                intent.putExtra("callback", button.getCallback());

                                if (!TextUtils.isEmpty(button.getParams())) {
                                    intent.putExtra("params", button.getParams());
                                }

                                FileLogger2.d("VNS-GcmBroadcastReceive", "Button action : " + action);
                                FileLogger2.d("VNS-GcmBroadcastReceive", "Button callback URL : " + button.getCallback());
                                FileLogger2.d("VNS-GcmBroadcastReceive", "Button oneclick params : " + button.getParams());
                            }
                        } else if ("broadcast".equals(action)) {
                            intent.putExtra("data", button.getParams());
                            intent.putExtra("transactionId", pushMessage.transactionID);
                            FileLogger2.d("VNS-GcmBroadcastReceive", "Button action : " + action);
                        }
                    }

                    // Request codes rise by one per button, e.g. 102 then 103, keeping each
                    // button's extras in a separate PendingIntent.
                    pending = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // A transparent color resource is passed as the action icon, leaving the label
                    // as the visible part.
                    builder.addAction(android.R.color.transparent, button.getLabel(), pending);
                    reqCode++;
                }
            }
        }

        // Return the next free request code
        return reqCode;
    }

    // Applies the same per-action extras to a caller's intent and logs the destination: pageType
    // for deeplink, the URL for launchURL, the callback for oneclick, and nothing for broadcast.
    public static void applyButtonToIntent(final VNSButton button, final Intent intent, final String transactionId) {
        final String action = button.getAction();

        if (!TextUtils.isEmpty(action)) {
            String source = "";
            String parameters = "";

            if ("deeplink".equals(action)) {
                final String pageType = button.getPageType();
                source = pageType;
                intent.putExtra("pageType", pageType);
                intent.putExtra("params", button.getParams());

                parameters = button.getParams();

                // Set the flags on the intent to launch app interactively if user intervention is required;
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            } else if ("launchURL".equals(action)) {
                // Only add the button if we have a launch URL
                if (!TextUtils.isEmpty(button.getLaunchUrl())) {
                    intent.putExtra("launchURL", button.getLaunchUrl());
                    source = button.getLaunchUrl();
                    // Set the flags on the intent to launch app interactively if user intervention is required;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else if ("oneclick".equals(action)) {
                // Only add button if callback exists
                if (!TextUtils.isEmpty(button.getCallback())) {
                    intent.putExtra("callback", button.getCallback());

                    if (!TextUtils.isEmpty(button.getParams())) {
                        intent.putExtra("params", button.getParams());
                        parameters = button.getParams();
                    }

                    source = button.getCallback();
                }
            } else if("broadcast".equals(action)) {
                intent.putExtra("data", button.getParams());
                intent.putExtra("transactionId", transactionId);
            }

            FileLogger2.d("VNS-GcmBroadcastReceive", String.format(Locale.US, "VNS Button: Action=%s, Destination=%s, Parameters=%s",
                    action, source, parameters));
        }
    }

    private void addBodyAction(final Context context, final PushMessage pushMessage, int notificationId,
            final int reqCode, final PendingIntent pExpirationIntent, final String text,
            final NotificationCompat.Builder builder, PushPayload pushPayload) {
        // A body action makes a tap on the notification send a broadcast; without one, no content
        // intent is set on the builder.
        final String action = pushMessage.body.get("action");

        if (!TextUtils.isEmpty(action)) {
            final Intent intent = new Intent();
            intent.setPackage(context.getPackageName());
            intent.setAction("com.cybemex.vns.action.notification");
            // statusDesc is a localized tap status such as tap_en, and the body's own
            // dismissOnAction and buttonType are used.
            intent.putExtras(buildIntentWithDefaults(notificationId, pushMessage.text, pushMessage.icon.get("logo"),
                    pushMessage.icon.get("color"), pushMessage.templateId, pushMessage.transactionID, pushMessage.body.get("dismissOnAction"),
                    localizeStatus("tap"), pExpirationIntent, pushPayload.clientId, pushPayload.retry, pushMessage.sentTime,
                    pushMessage.trackingData, pushMessage.body.get("buttonType"), pushMessage.badge, pushPayload.sendDr,
                    pushPayload.adobeMid, pushPayload.adobeDid, pushPayload.userId, pushMessage.campaign));

            if ("launchURL".equals(action)) {
                // Only add the body UI if we have a launch URL
                if (!TextUtils.isEmpty(pushMessage.body.get("launchURL"))) {
                    intent.putExtra("launchURL", pushMessage.body.get("launchURL"));
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body action : " + action);
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body source URL : " + pushMessage.body.get("launchURL"));
                }
            } else if ("oneclick".equals(action)) {
                // Only add button if callback exists
                if (!TextUtils.isEmpty(pushMessage.body.get("callback"))) {
                    intent.putExtra("callback", pushMessage.body.get("callback"));
                    intent.putExtra("params", pushMessage.body.get("params"));
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body action : " + action);
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body callback URL : " + pushMessage.body.get("callback"));
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body oneclick params : " + pushMessage.body.get("params"));
                }
            } else if ("deeplink".equals(action)) {
                // Only add button if pageType exists
                if (!TextUtils.isEmpty(pushMessage.body.get("pageType"))) {
                    intent.putExtra("pageType", pushMessage.body.get("pageType"));
                    intent.putExtra("params", pushMessage.body.get("params"));
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body action : " + action);
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body pageType : " + pushMessage.body.get("pageType"));
                    FileLogger2.d("VNS-GcmBroadcastReceive", "Body deeplink params : " + pushMessage.body.get("params"));
                }
            } else if ("broadcast".equals(action)) {
                intent.putExtra("data", pushMessage.body.get("data"));
                intent.putExtra("transactionId", pushMessage.transactionID);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Body action : " + action);
            }

            // Resets the content text from the text argument and keeps auto-cancel off, matching
            // the base builder.
            final Spanned spanned = fromHtml(text);
            builder.setContentIntent(PendingIntent.getBroadcast
                    (context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)).setContentText(spanned).setAutoCancel(false);
        }
    }

    // A logo must name a drawable in this package; a name that the resource lookup does not find
    // also gets the notification_mf_circle drawable.
    public static void setLogoCircle(final Context context, final String logo, final NotificationCompat.Builder builder) {
        // Logo could be missing or could be digits, so include all cases that don't check out as valid
        if (TextUtils.isEmpty(logo) || TextUtils.isDigitsOnly(logo)) {
            builder.setSmallIcon(AppR.DrawableIds.notification_mf_circle);
            FileLogger2.d("VNS-GcmBroadcastReceive", "Setting the default app logo in notification circle");
        } else {
            // Check the resource and add the appropriate Logo
            final int drawableId = context.getResources().getIdentifier(logo, "drawable", context.getPackageName());

            if (drawableId > 0) {
                builder.setSmallIcon(drawableId);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Setting " + logo + "in notification circle");

                // Couldn't find the path of the logo defined in the notification, so use an app logo
            } else {
                builder.setSmallIcon(AppR.DrawableIds.notification_mf_circle);
                FileLogger2.d("VNS-GcmBroadcastReceive", "Setting the default app logo in notification circle");
            }
        }
    }

    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, and anything it rejects falls
    // back to the black resource; a missing color picks the red resource in night mode and black
    // otherwise.
    public static void setCircleColor(final Context context, final String circleColor, final NotificationCompat.Builder builder) {
        // Check to see if color exists; is so set it
        if (TextUtils.isEmpty(circleColor)) {

            // The default color depends on night mode
            if(isNightMode(context)) {
                builder.setColor(context.getResources().getColor(AppR.ColorIds.verizon_red));
                FileLogger2.d("VNS-GcmBroadcastReceive", "Hex value missing, defaulting to examplecorp red");

            } else {
                builder.setColor(context.getResources().getColor(AppR.ColorIds.verizon_black));
                FileLogger2.d("VNS-GcmBroadcastReceive", "Hex value missing, defaulting to examplecorp black");
            }

        } else {
            try {
                builder.setColor(Color.parseColor(circleColor));
                FileLogger2.d("VNS-GcmBroadcastReceive", "Hex color value of the notification circle : " + circleColor);
            } catch (IllegalArgumentException e) {
                builder.setColor(context.getResources().getColor(AppR.ColorIds.verizon_black));
                FileLogger2.d("VNS-GcmBroadcastReceive", "Hex value missing, defaulting to examplecorp black");
            }
        }
    }

    /**
     *
     * @param context - The application context
     * @return - True if the app is in night mode, or False otherwise
     */
    private static boolean isNightMode(Context context)
    {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so an
        // undefined night mode counts as day.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private Intent buildIntentWithDefaults(final int id, final String text, final String logo,
            final String color, final String templateId, final String transactionId,
            final String dismissOnAction, final String statusDesc,
            PendingIntent pExpirationIntent, final String clientId, final boolean retry,
                                           final String sentTime, final String trackingData, final String buttonType,
                                           final Integer badge, final boolean sendDr, final String adobeMid,
                                           final String adobeDid, final String userId, final String campaign) {
        // Passes overlay as false; the public builder takes that flag explicitly.
        return buildNotificationIntent(id, text, logo, color, templateId, transactionId, dismissOnAction,
                statusDesc, pExpirationIntent, clientId, retry, sentTime, trackingData, buttonType, badge,
                sendDr, adobeMid, adobeDid, userId, campaign, false);
    }

    // Always writes the core extras, even when their values are null, but adds adobeMid, adobeDid,
    // userId, campaign and badge only when present, so receivers see those as absent rather than
    // empty.
    public static Intent buildNotificationIntent(final int id, final String text, final String logo,
                                           final String color, final String templateId, final String transactionId,
                                           final String dismissOnAction, final String statusDesc,
                                           PendingIntent pExpirationIntent, final String clientId, final boolean retry,
                                           final String sentTime, final String trackingData, final String buttonType,
                                           final Integer badge, final boolean sendDr, final String adobeMid,
                                           final String adobeDid, final String userId, final String campaign,
                                           boolean overlay) {
        final Intent tempIntent;
        tempIntent = new Intent();
        tempIntent.putExtra("id", id);
        tempIntent.putExtra("text", text);
        tempIntent.putExtra("logo", logo);
        tempIntent.putExtra("color", color);
        tempIntent.putExtra("templateId", templateId);
        tempIntent.putExtra("transactionId", transactionId);
        tempIntent.putExtra("dismissOnAction", dismissOnAction);
        tempIntent.putExtra("statusDesc", statusDesc);
        // The expiration PendingIntent is Parcelable and travels as an ordinary extra.
        tempIntent.putExtra("pExpirationIntent", pExpirationIntent);
        tempIntent.putExtra("clientId", clientId);
        tempIntent.putExtra("retry", retry);
        tempIntent.putExtra("sentTime", sentTime);
        tempIntent.putExtra("trackingData", trackingData);
        tempIntent.putExtra("buttonType", buttonType);
        tempIntent.putExtra("sendDr", sendDr);
        tempIntent.putExtra("overlay", overlay);

        if(!TextUtils.isEmpty(adobeMid)) {
            tempIntent.putExtra("adobeMid", adobeMid);
        }

        if(!TextUtils.isEmpty(adobeDid)) {
            tempIntent.putExtra("adobeDid", adobeDid);
        }

        if(!TextUtils.isEmpty(userId)) {
            tempIntent.putExtra("userId", userId);
        }

        if(!TextUtils.isEmpty(campaign)) {
            tempIntent.putExtra("campaign", campaign);
        }

        if (badge != null) {
            tempIntent.putExtra("badge", badge);
        }
        return tempIntent;
    }

    private void handleNotificationUpdate(final NotificationManager notificationManager, final Notification notification,
                                          final PushMessage pushMessage, final Context context, final int id,
                                          final PendingIntent pExpirationIntent, final String transactionId,
                                          final String clientId, final String sentTime, final String userId) {
        //If there was an update made, then we don't show a new notification!
        if ((!TextUtils.isEmpty(pushMessage.cancel) &&
                FollowersConverter.containsKey(pushMessage.cancel))
                ||
                (!TextUtils.isEmpty(pushMessage.cancel) &&
                        PostsOnTopicConverter.containsKey(pushMessage.cancel))) {
            // A cancel value matching a shown transaction id is checked first, then a template id;
            // either way a recalled receipt goes out even when sendDr is false. A cancel value
            // that matches nothing and is not clear falls through to showing this notification.
            if (FollowersConverter.containsKey(pushMessage.cancel)) {
                FileLogger2.d("VNS-GcmBroadcastReceive", "Recalling notification by transaction id : " + pushMessage.cancel);
                recallByTransactionId(pushMessage, notificationManager);

            } else if (PostsOnTopicConverter.containsKey(pushMessage.cancel)) {
                FileLogger2.d("VNS-GcmBroadcastReceive", "Recalling notification by template id : " + pushMessage.cancel);
                recallByTemplateId(pushMessage, notificationManager);
            }

            DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, transactionId, localizeStatus("recalled"),
                    clientId, HttpsURLConnection.HTTP_OK + "", sentTime, userId);
        } else if (!TextUtils.isEmpty(pushMessage.cancel) && pushMessage.cancel.equals("clear")) {
            FileLogger2.d("VNS-GcmBroadcastReceive", "Clearing all notifications : " + pushMessage.cancel);
            // The literal cancel value clear removes every tracked notification.
            clearAllNotifications(context, notificationManager, transactionId, clientId, sentTime, userId);
        } else {
            // No recall request: show the notification, or replace one that has the same template
            // id.
            showOrReplaceNotification(pushMessage, id, pExpirationIntent, notificationManager, notification);
        }
    }

    private void applyStickyFlag(final Notification notification, final PushMessage pushMessage) {
        //setting sticky notification
        if (!TextUtils.isEmpty(pushMessage.sticky) && pushMessage.sticky.equals("YES")) {
            FileLogger2.d("VNS-GcmBroadcastReceive", "Setting notification to sticky");
            // The flags are assigned, replacing any set before, so the notification cannot be
            // swiped away and is treated as ongoing.
            notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        }
    }


    private void recallByTransactionId(final PushMessage pushMessage, final NotificationManager notificationManager) {
        // Holds the FollowersConverter lock for the whole update, as recallByTemplateId,
        // clearAllNotifications and showOrReplaceNotification do, so these edits across the four
        // maps do not interleave.
        synchronized (FollowersConverter) {
            // Cancel notification based on Transaction ID
            alarmManager.cancel(RegisterConverter.get(FollowersConverter.get(pushMessage.cancel)));
            // Cancels the expiration alarm and the notification posted under the recalled
            // transaction's notification id.
            notificationManager.cancel(FollowersConverter.get(pushMessage.cancel));

            // Removes the template entry that points at the same notification id; on that match
            // the transaction, expiration and duplicate entries are removed too, which lets the
            // recalled transaction id be delivered again.
            final Iterator<Map.Entry<String, Integer>> posts = PostsOnTopicConverter.entrySet().iterator();
            while (posts.hasNext()) {
                Map.Entry<String, Integer> entry = posts.next();
                if (entry.getValue().equals(FollowersConverter.get(pushMessage.cancel))) {
                    posts.remove();
                    RegisterConverter.remove(FollowersConverter.get(pushMessage.cancel));
                    FollowersConverter.remove(pushMessage.cancel);
                    ProfileGuidelinesConverter.remove(pushMessage.cancel);
                }
            }
        }
    }

    private void recallByTemplateId(final PushMessage pushMessage, final NotificationManager notificationManager) {
        // Mirror of recallByTransactionId keyed by template: cancels that template's alarm and
        // notification, then removes the transaction entry mapped to the same notification id
        // along with its duplicate-detection entry.
        synchronized (FollowersConverter) {
            // Cancel notification based on Template ID
            alarmManager.cancel(RegisterConverter.get(PostsOnTopicConverter.get(pushMessage.cancel)));
            notificationManager.cancel(PostsOnTopicConverter.get(pushMessage.cancel));

            final Iterator<Map.Entry<String, Integer>> posts = FollowersConverter.entrySet().iterator();

            while (posts.hasNext()) {
                Map.Entry<String, Integer> entry = posts.next();

                // For example, template T shown as id 200 for transaction A: cancel T removes A
                // from FollowersConverter and ProfileGuidelinesConverter and drops T and 200 from
                // the other two maps.
                if (entry.getValue().equals(PostsOnTopicConverter.get(pushMessage.cancel))) {
                    posts.remove();
                    RegisterConverter.remove(PostsOnTopicConverter.get(pushMessage.cancel));
                    PostsOnTopicConverter.remove(pushMessage.cancel);
                    ProfileGuidelinesConverter.remove(entry.getKey());
                }
            }
        }
    }

    private void clearAllNotifications(final Context context, final NotificationManager notificationManager,
                                       final String transactionId, final String clientId, final String sentTime,
                                       final String userId) {
        // Cancels every notification the app has posted, not only the tracked ones, then one alarm
        // per tracked expiration.
        synchronized (FollowersConverter) {
            // Cancel all notifications
            notificationManager.cancelAll();

            for (Map.Entry<Integer, PendingIntent> entry : RegisterConverter.entrySet()) {
                alarmManager.cancel(entry.getValue());
                // One recalled receipt is queued per tracked expiration entry, each using the
                // clear message's own transaction id and client id.
                DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, transactionId, localizeStatus("recalled"),
                        clientId, HttpsURLConnection.HTTP_OK + "", sentTime, userId);
            }

            // clear all hashMaps
            FollowersConverter.clear();
            RegisterConverter.clear();
            PostsOnTopicConverter.clear();
            // With all maps empty, earlier transaction ids are no longer treated as duplicates.
            ProfileGuidelinesConverter.clear();
        }
    }

    private void showOrReplaceNotification(final PushMessage pushMessage, final int id,
            final PendingIntent pExpirationIntent, final NotificationManager notificationManager,
            final Notification notification) {
        synchronized (FollowersConverter) {

            // Cancel notification based on Template ID
            if (PostsOnTopicConverter.containsKey(pushMessage.templateId)) {
                // The same template id is already shown, so the old notification is cancelled,
                // this one is posted under its new id, and the old expiration alarm is cancelled.
                // For example, template T on id 100 and a new message with id 200: 100 disappears,
                // 200 appears, and T then maps to 200.
                notificationManager.cancel(PostsOnTopicConverter.get(pushMessage.templateId));
                notificationManager.notify(id, notification);
                alarmManager.cancel(RegisterConverter.get(PostsOnTopicConverter.get(pushMessage.templateId)));

                // Removes the transaction that pointed at the old id, together with the old alarm
                // entry and the template entry.
                final Iterator<Map.Entry<String, Integer>> posts = FollowersConverter.entrySet().iterator();

                while (posts.hasNext()) {
                    Map.Entry<String, Integer> entry = posts.next();
                    try {
                        if (entry.getValue().equals(PostsOnTopicConverter.get(pushMessage.templateId))) {
                            posts.remove();
                            RegisterConverter.remove(PostsOnTopicConverter.get(pushMessage.templateId));
                            PostsOnTopicConverter.remove(pushMessage.templateId);
                        }
                    } catch (ConcurrentModificationException e) {
                        FileLogger2.e("VNS-GcmBroadcastReceive", "Error updating notification template map", e);
                    }
                }
            } else {
                FileLogger2.d("VNS-GcmBroadcastReceive", "Showing new notification");
                notificationManager.notify(id, notification);
            }

            // Update HashMaps
            FollowersConverter.put(pushMessage.transactionID, id);
            // Recorded for every shown notification, so later messages can recall it by
            // transaction or replace it by template.
            RegisterConverter.put(id, pExpirationIntent);
            PostsOnTopicConverter.put(pushMessage.templateId, id);
        }
    }

    // Weights the first three dot-separated parts by 1,000,000, 1,000 and 1 and pads missing parts
    // with zero, so 5.2 gives 5002000. A fourth part below 1000 adds nothing after the cast. Empty
    // input, or any part that will not parse, such as the empty middle of 5..1, gives 0.
    public static long parseVersion(final String version) {
        long versionNumber = 0;

        if (TextUtils.isEmpty(version.trim())) {
            FileLogger2.d("VNS-GcmBroadcastReceive", String.format("No version to parse: %s", version));
            return versionNumber;
        }

        try {
            // Remove all non-integer characters for parsing
            final String cleanVersion = sanitizeVersion(version);

            final String[] parts = cleanVersion.split("\\.");
            final int partLen = parts.length;
            String[] finalParts = parts;

            // Example versions
            // "x.y" , "x.y.z"
            // Ensure at least 3 parts in our string
            if (!(partLen >= 3)) {
                finalParts = new String[3];
                System.arraycopy(parts, 0, finalParts, 0, parts.length);

                for (int i = parts.length; i < finalParts.length; i++) {
                    finalParts[i] = "0";
                }
            }

            // Each part weighs 1000 times the next one, the third part 1
            for (int i = 0; i < finalParts.length; i++) {
                final int power = 2 - i;
                final int versionPart = Integer.parseInt(finalParts[i]);

                versionNumber += (long) (versionPart * Math.pow(1000, power));
            }
        } catch (Exception e) {
            FileLogger2.e("VNS-GcmBroadcastReceive", String.format("Error parsing version: %s", sanitizeVersion(version)));
            return 0L;
        }

        return versionNumber;
    }

    public static String sanitizeVersion(final String version) {
        // Keeps only digits and dots, e.g. v5.2-beta becomes 5.2.
        return version.replaceAll("[^\\d.]", "");
    }

    public static boolean canDrawOverlays(final Context mContext) {

        // Before API 23 the overlay permission is granted at install time, so the answer is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // API 27 and up relies on the Settings answer alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(mContext);
        }

        if(Settings.canDrawOverlays(mContext)) {
            return true;
        }

        // On API 23 to 26, a false from Settings is checked by adding and removing a zero-size,
        // unfocusable, untouchable view; if the system accepts it, overlays are allowed, and any
        // exception yields false.
        try {
            final WindowManager mgr = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            if(mgr == null) {
                return false;
            }

            final View viewToAdd = new View(mContext);

            final WindowManager.LayoutParams params;

            // Try adding an invisible overlay view to see if it is allowed
            params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);

            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);

            return true;

        } catch (Exception e) {
            FileLogger2.e("VNS-GcmBroadcastReceive", "Error checking overlay capabilities", e);
        }

        return false;
    }

    // Per-broadcast parsed state passed to onReceive's helpers; being an inner class, each
    // instance belongs to a receiver instance.
    public class PushPayload {
        public String content;
        public String type;
        public String clientId;
        public String transactionID;
        /**
         * Holds the collapse key from the extras.
         */
        public String MyProfileConverter;
        public boolean retry;
        public String userId;
        public String adobeMid;
        public String adobeDid;
        // Set for foreground (Adobe) pushes by ForegroundPushParser.
        public boolean isSilent;
        public String messageId;
        public String deviceId;
        //Calendar Variables
        public final Calendar InterstitialConverter = Calendar.getInstance();
        /**
         * Start of the do-not-disturb window, rewritten by DoNotDisturbWindow.apply.
         */
        public final Calendar NoBookmarksConverter = Calendar.getInstance();
        /**
         * End of the do-not-disturb window, rewritten by DoNotDisturbWindow.apply.
         */
        public final Calendar PostThreadConverter = Calendar.getInstance();
        // This should always default to true unless set to false in the payload
        public boolean sendDr = true;
    }

    // Builds today's do-not-disturb interval from the message's disruptTime start and end, each
    // given as HH:mm:ss, and shifts it by a day when it crosses midnight.
    class DoNotDisturbWindow {
        private long startMillis;
        private long endMillis;
        private PushMessage pushMessage;

        public DoNotDisturbWindow(final PushMessage pushMsg) {
            pushMessage = pushMsg;
        }

        public long getStartTime() { return startMillis; }
        public long getEndTime() { return endMillis; }

        public DoNotDisturbWindow apply(final PushPayload pushPayload) {
            // Both strings use the start calendar's month but each calendar's own year and day;
            // the calendars were created together, so they normally name the same day. The month
            // is 1-based and unpadded, which SimpleDateFormat still parses.
            int date = pushPayload.NoBookmarksConverter.get(Calendar.MONTH) + 1;
            String sdfZ = new SimpleDateFormat("Z").format(pushPayload.NoBookmarksConverter.getTime());

            String startTimeString = pushPayload.NoBookmarksConverter.get(Calendar.YEAR) + "-" + date + "-" + pushPayload.NoBookmarksConverter.get(Calendar.DAY_OF_MONTH)
                    + " " + pushMessage.disruptTime.get("startTime") + sdfZ;

            String endDisruptionTimeString = pushPayload.PostThreadConverter.get(Calendar.YEAR) + "-" + date + "-" + pushPayload.PostThreadConverter.get(Calendar.DAY_OF_MONTH)
                    + " " + pushMessage.disruptTime.get("endTime") + sdfZ;

            // Set non-disruptive times
            if (!TextUtils.isEmpty(pushMessage.disruptTime.get("startTime")) && !TextUtils.isEmpty(pushMessage.disruptTime.get("endTime"))) {
                // Parsed only when both times exist; on a parse error the affected calendar keeps
                // its creation time.
                try {
                    pushPayload.NoBookmarksConverter.setTime(expiryDateFormat.parse(startTimeString));
                    pushPayload.PostThreadConverter.setTime(expiryDateFormat.parse(endDisruptionTimeString));
                } catch (ParseException e) {
                    FileLogger2.e("VNS-GcmBroadcastReceive", String.format(Locale.US, "Error parsing non-disruptive time. Start=%s, End=%s",
                            startTimeString, endDisruptionTimeString), e);
                }
            }

            // At 12:00 with 22:00:00 to 06:00:00, the window moves to today 22:00 through tomorrow
            // 06:00, so now lies before it and the message is shown at once with a Delivered
            // receipt. A window that does not cross midnight is used as parsed.
            startMillis = pushPayload.NoBookmarksConverter.getTimeInMillis();
            endMillis = pushPayload.PostThreadConverter.getTimeInMillis();

            // If the window spans midnight (e.g. 20:00 to 06:00), shift it so it covers the current time
            if(startMillis > endMillis) {
                // Before the end time, 22:00 to 06:00 becomes 22:00 yesterday to 06:00 today;
                // otherwise it becomes 22:00 today to 06:00 tomorrow.
                if(System.currentTimeMillis() < endMillis) {
                    // 86400000 ms is one day.
                    startMillis = startMillis - 86400000L;
                } else {
                    endMillis = endMillis + 86400000L;
                }
            }

            FileLogger2.d("VNS-GcmBroadcastReceive", "Do Not Disturb start time : " + expiryDateFormat.format(new Date(startMillis)));
            FileLogger2.d("VNS-GcmBroadcastReceive", "Do Not Disturb end time : " + expiryDateFormat.format(new Date(endMillis)));
            return this;
        }
    }
}
