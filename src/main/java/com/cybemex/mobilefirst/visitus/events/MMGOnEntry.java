package com.cybemex.mobilefirst.visitus.events;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.VzwJobIntentService;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;
import com.cybemex.mobilefirst.visitus.net.tos.mmgnotification.InFenceCheckResponse;

import unnamed.FileLogger2;

/**
 * Handles an "inFenceCheck" push that MMGReceiver hands over ("Response" is the push JSON, "TxId"
 * its transaction id): the store named by the push's landmark is checked for entry through
 * StoreWifiScanResult, without a wifi scan of its own. A push without a landmark is only logged.
 */
public class MMGOnEntry extends VzwJobIntentService {

    private static final String TAG = MMGOnEntry.class.getSimpleName();

    /**
     * Every enqueueWork call for this class passes this same job id.
     */
    static final int JOB_ID = 1010;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MMGOnEntry.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent == null) {
            return;
        }
        String response = intent.getStringExtra("Response");
        String transactionId = intent.getStringExtra("TxId");
        FileLogger2.debug(TAG, "in fence check, transaction " + transactionId);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        InFenceCheckResponse fenceCheck;
        try {
            fenceCheck = new Gson().fromJson(response, InFenceCheckResponse.class);
        } catch (JsonSyntaxException e) {
            FileLogger2.debug(TAG, "unreadable in fence check: " + e.getMessage());
            return;
        }
        Landmark landmark = fenceCheck != null ? fenceCheck.getLandmark() : null;
        if (landmark == null) {
            FileLogger2.debug(TAG, "in fence check without a landmark");
            return;
        }
        Intent entryCheck = new Intent(getApplicationContext(), StoreWifiScanResult.class);
        entryCheck.putExtra(StoreWifiScanResult.EXTRA_LANDMARK, landmark);
        entryCheck.putExtra("nonsmartonentry", true);
        StoreWifiScanResult.enqueueWork(getApplicationContext(), entryCheck);
    }
}
