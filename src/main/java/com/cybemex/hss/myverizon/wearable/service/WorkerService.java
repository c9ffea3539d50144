package com.cybemex.hss.myverizon.wearable.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.hss.myverizon.wearable.mvm.model.ExistingPmtAcctInfoList;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Sends the watch's requests to the phone off the main thread: a data meter sync (the phone
 * answers on "/datameterstatus" and "/datameterusage"), the watch's device info, a bill payment
 * (answered on "watchPayBill"). Also ends the in-store experience when its notification is
 * dismissed. With no phone connected the watch is marked disconnected.
 */
public class WorkerService extends IntentService {

    private static final String TAG = "WorkerService";

    private static final String ACTION_SYNC_DATAMETER = "com.cybemex.hss.myverizon.wearable.action.SYNC_DATAMETER";
    private static final String ACTION_SEND_DEVICE_INFO = "com.cybemex.hss.myverizon.wearable.action.SEND_DEVICE_INFO";
    private static final String ACTION_PAY_BILL = "com.cybemex.hss.myverizon.wearable.action.PAY_BILL";
    private static final String ACTION_DISMISS_NOTIFICATION = "com.cybemex.hss.myverizon.wearable.action.DISMISS_NOTIFICATION";

    private static final String EXTRA_PAYLOAD = "payload";

    private static final String PATH_DATAMETER_STATUS = "/datameterstatus";
    private static final String PATH_DATAMETER_USAGE = "/datameterusage";
    private static final String PATH_DEVICE_INFO = "/weardeviceinfo";
    private static final String PATH_PAY_BILL = "watchPayBill";

    private static final long CONNECT_TIMEOUT_SECONDS = 10;

    public WorkerService() {
        super(TAG);
    }

    /** Asks the phone for the data meter status and usage. */
    public static void startSyncDataMeter(Context context) {
        context.startService(new Intent(context, WorkerService.class).setAction(ACTION_SYNC_DATAMETER));
    }

    /** Sends the watch's device info to the phone. */
    public static void sendWearDeviceInfo(Context context, String deviceInfo) {
        context.startService(new Intent(context, WorkerService.class).setAction(ACTION_SEND_DEVICE_INFO)
                .putExtra(EXTRA_PAYLOAD, deviceInfo));
    }

    /** Asks the phone to pay the given amount from the chosen payment account. */
    public static void startMVMPAYBill(Context context, ExistingPmtAcctInfoList account, String amount, String date) {
        JsonObject payment = new JsonObject();
        payment.add("account", new Gson().toJsonTree(account));
        payment.addProperty("amount", amount);
        payment.addProperty("date", date);
        context.startService(new Intent(context, WorkerService.class).setAction(ACTION_PAY_BILL)
                .putExtra(EXTRA_PAYLOAD, payment.toString()));
    }

    /** Intent run when the in-store notification is swiped away. */
    public static PendingIntent getDismissNotificationIntent(Context context) {
        Intent intent = new Intent(context, WorkerService.class).setAction(ACTION_DISMISS_NOTIFICATION);
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);
        switch (intent.getAction()) {
            case ACTION_SYNC_DATAMETER:
                sendToPhone(this, new String[]{PATH_DATAMETER_STATUS, PATH_DATAMETER_USAGE}, new byte[0]);
                break;
            case ACTION_SEND_DEVICE_INFO:
                sendToPhone(this, new String[]{PATH_DEVICE_INFO}, toBytes(payload));
                break;
            case ACTION_PAY_BILL:
                sendToPhone(this, new String[]{PATH_PAY_BILL}, toBytes(payload));
                break;
            case ACTION_DISMISS_NOTIFICATION:
                WearablePreference.saveInStoreExperience(getApplicationContext(), false);
                break;
            default:
                break;
        }
    }

    public static byte[] toBytes(String payload) {
        return payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Sends each path to every connected phone node. Marks the watch connected or not from
     * whether any node was found.
     */
    public static void sendToPhone(Context context, String[] paths, byte[] data) {
        GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        try {
            if (!client.blockingConnect(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS).isSuccess() || !client.isConnected()) {
                WearablePreference.setWearConnected(context, false);
                return;
            }
            Collection<String> nodes = SharedUtils.getNodes(client);
            WearablePreference.setWearConnected(context, !nodes.isEmpty());
            for (String node : nodes) {
                for (String path : paths) {
                    MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(client, node, path, data)
                            .await(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    if (result.getStatus().isSuccess()) {
                        Log.d(TAG, "sent " + path + " to " + node);
                    } else {
                        Log.w(TAG, "failed to send " + path + " to " + node + ": " + result.getStatus());
                    }
                }
            }
        } finally {
            client.disconnect();
        }
    }
}
