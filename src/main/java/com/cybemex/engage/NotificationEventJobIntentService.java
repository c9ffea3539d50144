/*
 * Queues and runs delivery-receipt work as a background job with id 1002. enqueueSend serializes a
 * DeliveryReceipt to JSON text in the notification_event extra, while enqueueRetry sends only an
 * action. onHandleWork names its thread and creates a DeliveryReceiptSenderImpl. For a send it
 * rebuilds the receipt and calls sendImmediately; for a retry it calls initialize. Any other
 * action does nothing.
 */
package com.cybemex.engage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.EngageJobIntentService;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeliveryReceipt;
import unnamed.DeliveryReceiptSender2;
import unnamed.DeliveryReceiptSenderImpl;

public class NotificationEventJobIntentService extends EngageJobIntentService {
    private static final String ACTION_SEND  = "send";
    private static final String ACTION_RETRY = "retry";
    private static final int JOB_INTENT_SERVICE_ID = 1002;

    public static void enqueueSend(Context context, DeliveryReceipt notificationEvent) {
        Intent workIntent = createActionIntent(ACTION_SEND);
        // The receipt travels as JSON text and is rebuilt with DeliveryReceipt.fromJson in
        // onHandleWork, so toJson and fromJson must stay compatible.
        workIntent.putExtra("notification_event", notificationEvent.toJson().toString());
        enqueueWork(context, NotificationEventJobIntentService.class, JOB_INTENT_SERVICE_ID, workIntent);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, ACTION_SEND);
    }

    public static void enqueueRetry(Context context) {
        Intent workIntent = createActionIntent(ACTION_RETRY);
        enqueueWork(context, NotificationEventJobIntentService.class, JOB_INTENT_SERVICE_ID, workIntent);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, ACTION_RETRY);
    }

    private static Intent createActionIntent(String action) {
        Intent workIntent = new Intent();
        workIntent.putExtra("action", action);
        return workIntent;
    }

    @Override
    public void onHandleWork(Intent intent) {
        Thread.currentThread().setName("DRJobContext");
        // Get work
        String subAction = intent.getStringExtra("action");
        String.format(Locale.US, "Starting Notification Event Job Id=%d, Action=%s", JOB_INTENT_SERVICE_ID, subAction);
        // Handle work
        DeliveryReceiptSender2 deliveryReceiptSender = new DeliveryReceiptSenderImpl();
        if (ACTION_SEND.equals(subAction)) {
            try {
                // If the extra text is not valid JSON, the JSONException is logged and the receipt
                // is dropped without being sent.
                DeliveryReceipt receipt = DeliveryReceipt.fromJson(this, new JSONObject(intent.getStringExtra("notification_event")));
                deliveryReceiptSender.sendImmediately(this, receipt);
            }
            catch (JSONException e) {
                Log.e("ENG-NotEvtJobIntService", "Error parsing NotificationEvent", e);
            }
        } else if (ACTION_RETRY.equals(subAction)) {
            // A retry job carries no receipt; it only calls initialize on the sender.
            deliveryReceiptSender.initialize(this);
        }
        else {
            String.format(Locale.US, "Notification Event Job Id=%s started with invalid Action=%s", JOB_INTENT_SERVICE_ID, subAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String.format(Locale.US, "Finalizing Notification Event Job Id=%d", JOB_INTENT_SERVICE_ID);
    }
}
