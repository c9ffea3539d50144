/*
 * Each scan-results broadcast passes three checks: opt-in, today's dismissal, and a non-empty
 * result list. Only then are the results copied into an Intent and queued as work for
 * StoreWifiScanResult. Opt-in and dismissal state are both read from StoreSharedPref, so the
 * receiver keeps no state of its own.
 */
package com.cybemex.mobilefirst.inStore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.inStore.service.StoreWifiScanResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileLogger2;

/**
 * Receives Wi-Fi scan results while the user is opted in to in-store notifications (the
 * receiver's enabled state is the opt-in flag) and hands them to StoreWifiScanResult, unless the
 * in-store notification was already dismissed today.
 */
public class MFWifiScanReceiver extends BroadcastReceiver {

    private static final String TAG = "Smart" + MFWifiScanReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either flag equal to "Y", in any letter case, counts as opted in. A null flag or any
        // other value counts as not opted in.
        boolean isOptedIn = "Y".equalsIgnoreCase(StoreSharedPref.getOptinFlag(context))
                || "Y".equalsIgnoreCase(StoreSharedPref.getGeoFenceOptinOptout(context, MFWifiScanReceiver.class));
        if (!isOptedIn) {
            return;
        }
        if (StoreSharedPref.isShowNotifyDismiss(context)) {
            FileLogger2.debug(TAG, "In-store notification dismissed today, scan ignored");
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing manager, or a null or empty result list, ends the broadcast with no work
        // queued.
        List<ScanResult> scanResults = wifiManager != null ? wifiManager.getScanResults() : null;
        if (scanResults == null || scanResults.isEmpty()) {
            return;
        }
        FileLogger2.debug(TAG, "Scan results: " + scanResults.size());
        Intent work = new Intent(context, StoreWifiScanResult.class);
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
        // type; ScanResult is Parcelable, so each entry can travel in the intent.
        work.putParcelableArrayListExtra("scanresult", new ArrayList<>(scanResults));
        StoreWifiScanResult.enqueueWork(context, work);
    }
}
