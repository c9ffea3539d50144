/*
 * Opens the TermsAndConditions activity in a new task when the in-store menu broadcast arrives. It
 * marks the launch with FROM_MVM and forwards any language extra from the broadcast.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.activity.TermsAndConditions;
import com.cybemex.geofencing.smart.utils.SmartLogger;

public class MVMInStoreMenuClickReceiver extends BroadcastReceiver {

    private static final String TAG = "MVMInStoreMenuClickReceiver";
    private static final String SMART_EXTRA_PARAM = "FROM_MVM";
    private static final String LANGUAGE_SELECTION = "language";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmartLogger.d(TAG, "onReceive()");
        //If smart intent is not null
        if (intent != null) {
            SmartLogger.d(TAG, "Starting TNC");
            Intent homeIntent = new Intent(context, TermsAndConditions.class);
            // NEW_TASK is needed because the activity is started from a receiver context, not from
            // an activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.putExtra(SMART_EXTRA_PARAM, true);
            // The language string is copied as it is. If the broadcast has no language extra, null
            // is forwarded.
            homeIntent.putExtra(LANGUAGE_SELECTION, intent.getStringExtra(LANGUAGE_SELECTION));
            context.startActivity(homeIntent);
        }
    }
}
