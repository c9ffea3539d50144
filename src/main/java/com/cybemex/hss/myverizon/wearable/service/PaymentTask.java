/*
 * Runs a wear action off the main thread. For ACTION_VIEW_BILL it connects a Wearable API client,
 * sends a "viewWatchBill" message with an empty payload to every connected node, then disconnects.
 * If the connection fails or no node is found, it records the wear as disconnected. Any other
 * action string does nothing.
 */
package com.cybemex.hss.myverizon.wearable.service;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class PaymentTask extends AsyncTask<String, Void, Void> {
    private Context mContext;
    private static final String ACTION_OPEN_ON_PHONE = "OPEN_on_Phone";
    private static final String ACTION_PAY_ON_PHONE = "pay_on_Phone";

    private static final String ACTION_PAY_BILL     = "mwm_pay_bill";
    public static final String  ACTION_VIEW_BILL    = "mwm_view_bill";


    public PaymentTask(Context context){
        mContext = context;
    }

    @Override
    protected Void doInBackground(String... params) {

        // Expects at least one argument; called with none, params[0] throws.
        if(params[0] != null){
            switch (params[0]){
                case ACTION_VIEW_BILL:
                    GoogleApiClient _client = new GoogleApiClient.Builder(mContext).addApi(Wearable.API).build();

                    // Waiting up to 10 seconds in blockingConnect is allowed here only because
                    // doInBackground runs on a worker thread.
                    if (_client.blockingConnect(10, TimeUnit.SECONDS).isSuccess() && _client.isConnected()
                            && SharedUtils.getNodes(_client).size() > 0) {
                        Iterator<String> itr = SharedUtils.getNodes(_client).iterator();
                        while (itr.hasNext()) {
                            String node = itr.next();
                            Wearable.MessageApi.sendMessage(_client,node, "viewWatchBill", new byte[0]);
                            MVMLog.d("PayWatch", "Payment send tp phone");
                        }
                    } else {
                        WearablePreference.setWearConnected(mContext, false);
                    }
                        // Disconnects on both branches, so the client built for this call never
                        // outlives it.
                        _client.disconnect();
                    break;
            }
        }

        return null;
    }
}
