/*
 * Carries delivery receipts to DeliveryReceiptSender off the caller's thread. The static enqueue
 * method packs each receipt field into an intent extra. The handler passes the whole intent to the
 * sender, so the extra keys set here are the ones the sender must read.
 */
package com.cybemex.android.lib.vns.worker;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.VzwJobIntentService;

import java.util.Locale;

import unnamed.DeliveryReceiptSender;
import unnamed.FileLogger2;

public class DeliveryReceiptJobIntentService extends VzwJobIntentService {

    public static void enqueueDeliveryReceipt(Context context, String transactionId, String action, String clientId, String statusCode,
                                              String sentTime, String userId) {
        FileLogger2.debug("VNS-DRJobIntentSvc", String.format(Locale.US,
                "Enqueuing delivery receipt job. TransactionID=%s, Action=%s, ClientId=%s, SentTime=%s",
                transactionId, action, clientId, sentTime));

        Intent intent = new Intent();
        intent.setAction("deliveryReceipt");
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("action", action);
        intent.putExtra("clientId", clientId);
        intent.putExtra("statusCode", statusCode);
        intent.putExtra("sentTime", sentTime);
        intent.putExtra("userId", userId);
        // This job ID must stay constant for this class and must differ from other services' IDs,
        // such as 110115.
        DeliveryReceiptJobIntentService.enqueueWork(context, DeliveryReceiptJobIntentService.class, 110110, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        String action = intent.getAction();
        FileLogger2.debug("VNS-DRJobIntentSvc", String.format(Locale.US, "Handling Action=%s", action));
        // Intents with any other action are only logged.
        if ("deliveryReceipt".equals(action)) {
            DeliveryReceiptSender.getInstance(this).sendDeliveryReceipt(intent);
        }
    }

    /**
     * Only logs when the service object is finalized, then defers to the parent.
     */
    @Override
    protected void finalize() throws Throwable {
        FileLogger2.debug("VNS-DRJobIntentSvc", "Finalizing service");
        super.finalize();
    }
}
