/*
 * When a location-provider change leaves both the GPS and network providers disabled while fences
 * are saved, enqueues MFReportExiting with an event-type extra so that an exit is reported.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.cybemex.mobilefirst.inStore.StoreSharedPref;

import unnamed.FileLogger2;

public class GeofenceProvidersChangedBroadcastReceiver extends WakefulBroadcastReceiver {
    private static String TAG = "GeofenceProvidersChangedBroadcastReceiver";

    public void onReceive(Context context, Intent intent) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        // These two results are not used; only the checks inside the following condition decide
        // anything.
        locationManager.isProviderEnabled("gps");
        locationManager.isProviderEnabled("network");
        if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network") && StoreSharedPref.getFencesJson(context) != null) {
            startOnExitReport(context);
        }
    }

    private void startOnExitReport(Context context) {
        FileLogger2.debug(TAG, "startOnExitReport");
        Intent intent = new Intent(context, MFReportExiting.class);
        // The key is spelled "eventtpe" here, and whatever reads this extra must use the same
        // spelling.
        intent.putExtra("eventtpe", "Geofencing onExit triggered");
        MFReportExiting.enqueueWork(context, intent);
    }
}
