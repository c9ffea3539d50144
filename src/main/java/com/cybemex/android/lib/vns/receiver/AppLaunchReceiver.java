/*
 * Replays work saved in MvmSettings when the app signals its launch stages. On the launch
 * broadcast it resends each queued picture notification to GcmBroadcastReceiver, resends queued
 * delivery receipts with status "201", then clears saved alerts. On the launch-finished broadcast
 * it sets a static flag and shows each queued in-app notification as an InAppNotification activity
 * with its VNSButton list. It also queues the app-install request when an install referrer is
 * stored. Each queue is a JSON array string kept under its own settings key.
 */
package com.cybemex.android.lib.vns.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.android.lib.vns.bean.VNSButton;
import com.cybemex.android.lib.vns.util.InAppNotification;
import com.cybemex.android.lib.vns.worker.AppInstallJobIntentService;
import com.cybemex.android.lib.vns.worker.DeliveryReceiptJobIntentService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FileLogger2;
import unnamed.MvmSettings;
import unnamed.NotificationHelper;

/**
 * AppLaunchReceiver listens for a broadcast intent, and sends the pending notifications
 */
public class AppLaunchReceiver extends BroadcastReceiver {

    /**
     * Set when the finished broadcast arrives and never reset in this class. It is
     * package-private, so other receivers in the package can read it.
     */
    static boolean appLaunchFinished = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        MvmSettings settings = MvmSettings.getInstance(context);

        if ("com.cybemex.vns.action.app.launch".equals(intent.getAction())) {
            FileLogger2.debug("VNS-" + AppLaunchReceiver.class.getSimpleName(), "App launch broadcast received");
            try {
                // Entries are resent in order with retry set. Each entry needs transactionId,
                // content, clientId and type; otherwise getString throws and the rest of the
                // entries are skipped.
                if (settings.containsKey("pictureQueue")) {
                    String queue = settings.getString("pictureQueue");
                    JSONArray jsonArray = new JSONArray(queue);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Resend notification to GcmBroadcastReceiver
                        Intent messageIntent = new Intent(context, GcmBroadcastReceiver.class);
                        messageIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
                        messageIntent.putExtra("retry", true);
                        messageIntent.putExtra("transactionId", obj.getString("transactionId"));
                        messageIntent.putExtra("content", obj.getString("content"));
                        messageIntent.putExtra("clientId", obj.getString("clientId"));
                        messageIntent.putExtra("type", obj.getString("type"));
                        context.sendBroadcast(messageIntent);
                        FileLogger2.debug("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Retrying Notification: " + obj.getString("transactionId"));
                    }
                }
                // The receipt queue is drained from the front and saved after each removal, so an
                // entry that throws before its removal stays queued along with every entry after
                // it. Every resend uses status "201". userId is optional and becomes an empty
                // string when missing.
                if (settings.containsKey("drQueue")) {
                    String queue = settings.getString("drQueue");

                    JSONArray jsonArray = new JSONArray(queue);
                    while (jsonArray.length() > 0) {
                        JSONObject obj = jsonArray.getJSONObject(0);
                        // Resend delivery receipt
                        DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(context,
                                obj.getString("transactionId"),
                                obj.getString("statusDesc"),
                                obj.getString("clientId"),
                                "201",
                                obj.getString("sentTime"),
                                obj.optString("userId"));
                        jsonArray.remove(0);
                        settings.putString3("drQueue", jsonArray.toString(), true);
                        FileLogger2.debug("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Retrying DR: " + obj.getString("transactionId"));
                    }

                    // This also writes "[]" when the queue was empty from the start and the loop
                    // never ran.
                    settings.putString3("drQueue", jsonArray.toString(), true);

                }

            } catch (Exception e) {
                // One catch covers both queues, so a bad picture entry also skips the receipt
                // queue.
                FileLogger2.error("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Error retrying failed DR or picture notification");
            }

            // Clear saved alerts
            NotificationHelper.getInstance(context).clearAlertNotifications();


        } else if ("com.cybemex.vns.action.app.launch.finished".equals(intent.getAction())) {

            appLaunchFinished = true;
            try {

                // After each notification is shown, the rest of the array is saved. For example, a
                // failure on entry two of three leaves entries two and three queued. After the
                // loop completes, the key is removed.
                if (settings.containsKey("inAppNotificationsQueue")) {
                    String queue = settings.getString("inAppNotificationsQueue");
                    JSONArray jsonArray = new JSONArray(queue);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        Intent notificationIntent = new Intent(context, InAppNotification.class);
                        notificationIntent.putExtra("title", obj.getString("title"));
                        notificationIntent.putExtra("text", obj.getString("text"));
                        notificationIntent.putExtra("transactionId", obj.getString("transactionId"));
                        notificationIntent.putExtra("clientId", obj.getString("clientId"));
                        notificationIntent.putExtra("sentTime", obj.getString("sentTime"));
                        // buttons is required. Each element goes through VNSButton.fromJson, and
                        // the resulting ArrayList is passed as a Serializable extra.
                        JSONArray buttonsArray = obj.getJSONArray("buttons");
                        ArrayList<VNSButton> buttons = new ArrayList<VNSButton>();
                        for (int j=0; j<buttonsArray.length(); j++) {
                            JSONObject jObj = buttonsArray.getJSONObject(j);
                            buttons.add(VNSButton.fromJson(jObj));
                        }
                        notificationIntent.putExtra("buttons", buttons);
                        context.startActivity(notificationIntent);
                        FileLogger2.debug("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Showing in app notification: " + obj.getString("transactionId"));
                        // Remove shown notification from the saved queue
                        JSONArray remaining = new JSONArray();
                        for (int k = i + 1; k < jsonArray.length(); k++) {
                            remaining.put(jsonArray.get(k));
                        }
                        settings.putString3("inAppNotificationsQueue", remaining.toString(), true);

                    }
                    settings.removeKey("inAppNotificationsQueue");

                }

            } catch (Exception e) {
                FileLogger2.error("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Error showing in app notification", e);
            }

            try {
                // A separate try keeps an in-app notification failure from blocking the install
                // request.
                if (settings.containsKey("installReferrer")) {
                    AppInstallJobIntentService.enqueueAppInstall(context);
                }

            } catch (Exception e) {
                FileLogger2.error("VNS-" + AppLaunchReceiver.class.getSimpleName(), "Error retrying Track Install Request", e);
            }

        }
    }
}
