/*
 * Responds to two broadcasts for an actionable push notification: a tap and its expiry. On a tap
 * it queues a delivery receipt through DeliveryReceiptJobIntentService and carries out at most one
 * action: an in-app deep link, a one-click request, an external URL or a background broadcast. It
 * then records the outcome with PushEventTracker, cancels the pending expiry alarm and may remove
 * the notification. On expiry it reposts the notification as plain text built with
 * GcmBroadcastReceiver's helpers, or removes it, and queues an "expired" receipt. The public
 * static helpers that perform each action can also be called on their own.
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
import android.net.Uri;
import android.text.TextUtils;

import com.adobe.marketing.mobile.CampaignClassic;
import com.cybemex.android.lib.vns.worker.DeliveryReceiptJobIntentService;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BroadcastUtil;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import androidx.core.app.NotificationCompat;
import unnamed.OneClickRequest;
import unnamed.PushEventTracker;
import unnamed.PushMessage;

/**
 * Handles clicks on and expiration of actionable notifications.
 */
@SuppressLint("InlinedApi")
public class ActionableAlertEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            FileLogger2.info("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "NotificationEventReceiver onReceive");
            String action = intent.getAction();
            // Each value comes from an Intent extra. Missing strings are null, a missing id is 0,
            // retry and overlay default to false, and sendDr defaults to true.
            int id = intent.getIntExtra("id", 0);
            FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Notification id " + id);
            String transactionId = intent.getStringExtra("transactionId");
            String text = intent.getStringExtra("text");
            String banner = intent.getStringExtra("logo");
            String color = intent.getStringExtra("color");
            String statusDesc = intent.getStringExtra("statusDesc");
            String vnsBtnTemplateId = intent.getStringExtra("templateId");
            String pageType = intent.getStringExtra("pageType");
            String callback = intent.getStringExtra("callback");
            String param = intent.getStringExtra("params");
            String dismissOnAction = intent.getStringExtra("dismissOnAction");
            String launchURL = intent.getStringExtra("launchURL");
            String clientId = intent.getStringExtra("clientId");
            String data = intent.getStringExtra("data");
            String expiryIcon = intent.getStringExtra("content");
            boolean retry = intent.getBooleanExtra("retry", false);
            String sentTime = intent.getStringExtra("sentTime");
            String channelId = intent.getStringExtra("channelId");
            String trackingData = intent.getStringExtra("trackingData");
            String campaign_data = intent.getStringExtra("campaign");
            String buttonType = intent.getStringExtra("buttonType");
            String subscriber_id = intent.getStringExtra("userId");
            Integer badge = intent.getIntExtra("badge", -1);
            boolean shouldSendDr = intent.getBooleanExtra("sendDr", true);
            boolean overlay = intent.getBooleanExtra("overlay", false);

            // -1 marks a missing badge and is turned into null before it reaches
            // buildBaseNotification.
            badge = badge == -1 ? null : badge;
            // These removals from GcmBroadcastReceiver's static collections run for any non-null
            // action, including actions that neither branch below handles.
            GcmBroadcastReceiver.FollowersConverter.remove(transactionId);
            GcmBroadcastReceiver.RegisterConverter.remove(Integer.valueOf(id));
            GcmBroadcastReceiver.PostsOnTopicConverter.remove(vnsBtnTemplateId);
            GcmBroadcastReceiver.ProfileGuidelinesConverter.remove(transactionId);

            String mDNName = null;
            if ("com.cybemex.vns.action.notification".equals(action)) {
                // A receipt is queued only when there is a transaction id and the sender did not
                // turn sendDr off.
                if (!TextUtils.isEmpty(transactionId) && shouldSendDr) {
                    /* Send delivery receipt, "201" for a retried notification. */
                    DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, transactionId, statusDesc, clientId,
                            retry ? "201" : "200", sentTime, subscriber_id);
                }
                //Handle onclick
                String message = "dismiss";
                // Campaign JSON becomes a query string appended to param. For example, param "a=1"
                // with a campaign query "c=2" gives "a=1&c=2", and an empty param gives just
                // "c=2". If the JSON fails to parse, param stays unchanged.
                if (!TextUtils.isEmpty(campaign_data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(campaign_data);
                        String params = TextUtils.isEmpty(param) ? PushMessage.buildQueryString(jsonObject, false)
                                : String.format("%s&%s", param, PushMessage.buildQueryString(jsonObject, false));
                        param = params;
                    } catch (JSONException e) {
                        FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), String.format(Locale.US, "Error appending campaign parameters JSON=%s", campaign_data), e);
                        FileLogger2.warn("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Error appending campaign parameters");
                    }
                }
                // Only the first non-empty value among pageType, callback, launchURL and data is
                // acted on, in that order. message records which one was used for tracking and
                // stays "dismiss" when none is present.
                if (!TextUtils.isEmpty(pageType)) {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "broadcast deeplink pageType : " + pageType + " params " + param);
                    message = "deeplink";
                    // Launch deep link
                    launchDeeplink(context, pageType, param);
                } else if (!TextUtils.isEmpty(callback)) {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Calling one click implementation...");
                    message = "oneclick";
                    OneClickRequest oneClickRequest = new OneClickRequest(context, callback, param);
                    oneClickRequest.execute();
                } else if (!TextUtils.isEmpty(launchURL)) {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Calling launch url implementation...");
                    message = "launchURL";
                    openLaunchUrl(context, launchURL);
                } else if (!TextUtils.isEmpty(data)) {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Calling broadcast implementation...");
                    message = "broadcast";
                    sendBackgroundBroadcast(context, transactionId, clientId, data);
                } else {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Push dismissed");
                }


                // statusDesc is lowercased before the check, so "Deleted" or "DELETED" also
                // counts. A deletion is tracked instead of the action.
                if (!TextUtils.isEmpty(statusDesc) && statusDesc.toLowerCase().contains("deleted")) {
                    /* deleting actionable push. */
                    PushEventTracker.trackPushDeleted(clientId, campaign_data);
                } else {
                    /* open actionable push. */
                    PushEventTracker.trackPushActionWithChannel(message, clientId, campaign_data);
                }

                // Clear expiration intent
                PendingIntent expirationIntent = intent.getParcelableExtra("pExpirationIntent");
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancelling the alarm stops it from firing its PendingIntent after the user has
                // already acted. When the extra is absent there is no alarm to cancel.
                if (expirationIntent != null) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(expirationIntent);
                }
                // Only the exact strings "true" and "false" are recognised, and any other
                // non-empty value leaves the notification shown. When the extra is missing,
                // overlay notifications stay shown and all others are cancelled.
                if (!TextUtils.isEmpty(dismissOnAction)) {
                    if (dismissOnAction.equals("false")) {
                        FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Dismiss on action is false so NOT clearing the notification");
                    } else if (dismissOnAction.equals("true")) {
                        FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Dismiss on action is true so clearing the notification");
                        notificationManager.cancel(id);
                    }
                } else {
                    FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Dismiss on action is missing so clearing the notification");
                    if (!overlay) {
                        notificationManager.cancel(id);
                    }
                }

                FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "user interaction=" + statusDesc);

                // These are null checks, not emptiness checks, so an extra that is present but
                // empty still closes the notification shade.
                if (pageType != null || callback != null || launchURL != null) {
                    // close notification panel
                    Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    context.sendBroadcast(it);
                }

                String adobeMid = intent.getStringExtra("adobeMid");
                String adobeDid = intent.getStringExtra("adobeDid");
                // Click tracking through CampaignClassic needs both ids. If either is missing,
                // nothing is sent.
                if (!TextUtils.isEmpty(adobeMid) && !TextUtils.isEmpty(adobeDid)) {
                    HashMap<String, String> context1 = new HashMap<>();
                    context1.put("_mId", adobeMid);
                    context1.put("_dId", adobeDid);

                    CampaignClassic.trackNotificationClick(context1);
                }

            } else if ("com.cybemex.vns.action.notification.expired".equals(action)) {
                // This branch runs no action and cancels no alarm. It only reworks the
                // notification under the same id and reports the expiry.
                FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "Notification expired ");
                if (campaign_data != null) {
                    PushEventTracker.trackPushExpired(clientId, campaign_data);
                }
                // mDNName is still null at this point, so getTitleOrDefault always receives null
                // here.
                String channel = GcmBroadcastReceiver.getTitleOrDefault(context, mDNName);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder builder = GcmBroadcastReceiver.buildBaseNotification(context, (PendingIntent) null, channel, text, channelId, badge);
                GcmBroadcastReceiver.setCircleColor(context, color, builder);
                GcmBroadcastReceiver.setLogoCircle(context, banner, builder);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                Notification notification = builder.build();
                // DEFAULT_SOUND is OR-ed into the defaults after build, so the reposted
                // notification plays the default sound on top of whatever defaults the builder
                // set.
                notification.defaults |= Notification.DEFAULT_SOUND;

                // Replace the notification with the expired text, or just remove it when there is no text
                if (!TextUtils.isEmpty(text)) {
                    notificationManager.cancel(id);
                    notificationManager.notify(id, notification);
                } else {
                    notificationManager.cancel(id);
                }

                // Unlike on a tap, the receipt description here is not taken from statusDesc but
                // is the localised word for "expired". retry again selects "201" over "200".
                if (!TextUtils.isEmpty(transactionId) && shouldSendDr){
                    String status = retry ? "201" : "200";
                    String statusDescription = GcmBroadcastReceiver.localizeStatus("expired");
                    DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context, transactionId, statusDescription, clientId,
                            status, sentTime, subscriber_id);
                }

            }
        }
    }

    /**
     * Sends a broadcast to other receivers with the data intent extra included.
     */
    public static void sendBackgroundBroadcast(Context context, String transId, String type, String data) {
        // The type parameter receives the client id from onReceive and becomes the intent's
        // category. Only receivers whose filter lists that category will match.
        Intent broadcastIntent = new Intent("com.cybemex.vns.action.notification.background");
        broadcastIntent.putExtra("data", data);
        broadcastIntent.putExtra("transactionId", transId);
        // Without a client id the push belongs to the default MVM client, as in GcmBroadcastReceiver.
        broadcastIntent.addCategory(type != null ? type : "MVM");
        BroadcastUtil.broadcastToReceivers(context, broadcastIntent, "com.pelvatix.mips.ACCESS_VERIZON_SERVICE");
    }

    /**
     * Opens the specified url.
     */
    public static void openLaunchUrl(Context context, String launchURL) {
        // Starting an activity from a receiver's Context requires FLAG_ACTIVITY_NEW_TASK. The URL
        // is parsed as given, with no check of its scheme.
        Intent takeIntent = new Intent(android.content.Intent.ACTION_VIEW);
        takeIntent.setData(Uri.parse(launchURL));
        takeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(takeIntent);
    }

    /**
     * Launch the specified deeplink url in the App.
     */
    @SuppressLint("NewApi")
    public static void launchDeeplink(Context context, String pageType, String params) {
        if (pageType != null && !TextUtils.isEmpty(pageType)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Hybrid apps get the page name as an extra as well as inside the data URI.
            if (DeviceUtils5.isHybrid(context)) {
                intent.putExtra("pageName", pageType);
            }

            intent.putExtra("pushRedirect", "MFRedirect");

            if (params == null) {
                params = "sourceChannel=mva";
            } else {
                params = String.format(
                        Locale.US,
                        "%s&%s",
                        params,
                        "sourceChannel=mva");
            }

            // The leading "&" lets the params follow the pageType value directly inside the query
            // string.
            Uri sourceParams = Uri.parse("&" + params);
            //Add extra if relaunch flag is present in params.
            if (params.contains("relaunch=Y")) {
                if (!DeviceUtils5.isHybrid(context)) {
                    intent.putExtra("relaunch", true);
                }
            }
            intent.setData(Uri.parse("openmvm://?pageType=" + pageType + sourceParams));
            String deeplinkUri = "openmvm://?pageType=" + pageType + sourceParams;
            FileLogger2.debug("VNS-" + ActionableAlertEventReceiver.class.getSimpleName(), "pageType and params added : " + deeplinkUri);

            context.startActivity(intent);
        }

    }

}
