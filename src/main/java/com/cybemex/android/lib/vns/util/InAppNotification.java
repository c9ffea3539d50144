/*
 * An activity that shows a push message as a dialog that cannot be cancelled. The title, text,
 * buttons and receipt fields all come from the launching intent's extras. Showing the dialog
 * enqueues a "displayed" delivery receipt and reports an analytics action built from the JSON in
 * the "trackingData" extra. A button click runs that button's action and then enqueues a receipt
 * whose status comes from the button label. With no buttons, a single "Dismiss" button enqueues a
 * "deleted" receipt.
 */
package com.cybemex.android.lib.vns.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.cybemex.android.lib.vns.bean.VNSButton;
import com.cybemex.android.lib.vns.receiver.ActionableAlertEventReceiver;
import com.cybemex.android.lib.vns.receiver.GcmBroadcastReceiver;
import com.cybemex.android.lib.vns.worker.DeliveryReceiptJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppR;
import unnamed.FileLogger2;
import unnamed.NotificationHelper;

public class InAppNotification extends Activity {

    private final String TAG = "VNS-InAppNotification";

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, AppR.style.AlertDialogStyle);
        alertDialogBuilder.setTitle(intent.getStringExtra("title"));
        alertDialogBuilder.setMessage(intent.getStringExtra("text"));
        alertDialogBuilder.setCancelable(false);

        // The cast is unchecked. The value is null when the extra is absent, and that case takes
        // the Dismiss branch below.
        final ArrayList<VNSButton> buttons = (ArrayList<VNSButton>) intent.getSerializableExtra("buttons");
        // Only the first two buttons are used: the first as positive and the second as negative.
        // Any further entries are ignored.
        if (buttons != null && buttons.size() > 0) {
            alertDialogBuilder.setPositiveButton(buttons.get(0).getLabel(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickAction(buttons.get(0), intent);
                }
            });
            if (buttons.size() > 1) {
                alertDialogBuilder.setNegativeButton(buttons.get(1).getLabel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClickAction(buttons.get(1), intent);
                    }
                });
            }
        } else {
            // Used when the button list is null or empty, so the dialog always has a way to close.
            alertDialogBuilder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendDR("deleted", intent);
                }
            });
        }

        alertDialogBuilder.show();
        // This receipt is enqueued as soon as the dialog is shown, before any click, so a clicked
        // dialog yields two receipts.
        sendDR("displayed", intent);
        // The map stays empty if parsing fails, and the action below is still tracked.
        Map<String, Object> contextData = new HashMap<>();
        try {
            contextData = NotificationHelper.getInstance(this).toMap(new JSONObject(intent.getStringExtra("trackingData")));
        } catch (Exception e) {
            FileLogger2.error(TAG, "Error parsing tracking data for in app notification", e);
        }
        // The format resolves to "push notification in app displayed".
        MobileCore.trackAction(String.format("%s displayed", "push notification in app"),
                NotificationHelper.toStringMap(contextData));
    }

    private void onClickAction(VNSButton button, Intent intent) {
        // A null or empty action does nothing, and no receipt is sent. An action that is not
        // deeplink, launchURL or broadcast skips dispatch but still sends the receipt.
        if (!TextUtils.isEmpty(button.getAction())) {
            if ("deeplink".equals(button.getAction())) {
                ActionableAlertEventReceiver.launchDeeplink(getApplicationContext(), button.getPageType(),
                        button.getParams());
            } else if ("launchURL".equals(button.getAction())) {
                ActionableAlertEventReceiver.openLaunchUrl(getApplicationContext(), button.getLaunchUrl());
            } else if ("broadcast".equals(button.getAction())) {
                ActionableAlertEventReceiver.sendBackgroundBroadcast(getApplicationContext(),
                        intent.getStringExtra("transactionId"), intent.getStringExtra("clientId"),
                        button.getParams());
            }
            sendDR(GcmBroadcastReceiver.localizeStatus(button.getLabel()), intent);
        }
    }

    /**
     * The status code is always "200". The transaction, client, sent-time and user values are
     * copied from the launching intent.
     */
    private void sendDR(String action, Intent intent) {
        DeliveryReceiptJobIntentService.enqueueDeliveryReceipt(getApplicationContext(),
                intent.getStringExtra("transactionId"), action, intent.getStringExtra("clientId"),
                "200", intent.getStringExtra("sentTime"), intent.getStringExtra("userId"));
    }
}
