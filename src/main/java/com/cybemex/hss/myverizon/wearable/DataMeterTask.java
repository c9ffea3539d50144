package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.service.WorkerService;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;

import java.util.concurrent.TimeUnit;

/**
 * Checks again, off the main thread, whether a phone is connected. The result is stored, which
 * makes the data meter screen choose its fragment again; once a phone is found a data meter sync
 * is requested.
 */
class DataMeterTask extends AsyncTask<Void, Void, Boolean> {

    private static final long CONNECT_TIMEOUT_SECONDS = 10;

    private final Context context;

    DataMeterTask(DataMeterDisconnectedFragment fragment) {
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        try {
            return client.blockingConnect(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS).isSuccess()
                    && client.isConnected() && !SharedUtils.getNodes(client).isEmpty();
        } finally {
            client.disconnect();
        }
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        WearablePreference.setWearConnected(context, connected);
        if (connected) {
            WorkerService.startSyncDataMeter(context);
        }
    }
}
