package com.cybemex.mobilefirst.inStore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.mobilefirst.inStore.service.LocationTracker;
import com.cybemex.mobilefirst.inStore.service.MFReportExiting;

/**
 * Registered once the in-store entry has been reported: when the user turns location off while in
 * the store, the store can no longer be followed, so the exit is reported.
 */
public class MFRetailLocationStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"android.location.PROVIDERS_CHANGED".equals(intent.getAction())) {
            return;
        }
        if (!LocationTracker.isLocationEnabled(context)) {
            Intent exit = new Intent(context, MFReportExiting.class);
            // The extra key is spelled "eventtpe", as MFReportExiting reads it.
            exit.putExtra("eventtpe", "Location turned off in store");
            MFReportExiting.enqueueWork(context, exit);
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
        }
    }
}
