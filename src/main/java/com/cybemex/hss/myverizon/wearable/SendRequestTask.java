package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Sends a request to every connected phone, off the main thread: by default the customer's name
 * on "/requesthelp" (the phone asks the store for a specialist and answers on
 * "/requesthelpResponse").
 */
public class SendRequestTask extends AsyncTask<Void, Void, Boolean> {

    private final Context context;
    private final String path;
    private final String payload;

    public SendRequestTask(RequestHelpConfirmSignInFragment fragment, Context context, String customerName) {
        this(context, "/requesthelp", customerName);
    }

    public SendRequestTask(Context context, String path, String payload) {
        this.context = context;
        this.path = path;
        this.payload = payload;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        try {
            if (!client.blockingConnect(30, TimeUnit.SECONDS).isSuccess()) {
                WearablePreference.setWearConnected(context, false);
                return false;
            }
            Collection<String> nodes = SharedUtils.getNodes(client);
            WearablePreference.setWearConnected(context, !nodes.isEmpty());
            byte[] data = payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8);
            for (String node : nodes) {
                Wearable.MessageApi.sendMessage(client, node, path, data);
            }
            return !nodes.isEmpty();
        } finally {
            client.disconnect();
        }
    }
}
