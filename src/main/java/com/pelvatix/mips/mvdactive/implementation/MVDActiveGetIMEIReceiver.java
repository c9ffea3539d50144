/*
 * Handles a broadcast by opening GetImeiActivity. Inside MVM, when the service library is
 * available, it calls Utility.disableMVDComponents instead and launches nothing. isMvm and
 * activeTestApp are recomputed on each broadcast.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.cleaner.GetImeiActivity;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * Receiver that starts GetImeiActivity
 */
public class MVDActiveGetIMEIReceiver extends BroadcastReceiver {

    boolean isMvm = false;

    boolean activeTestApp = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        isMvm = Utility.isMVM(context);

        activeTestApp = Utility.isActiveTestApp(context);

        if (isMvm) {

            /*
             * Check whether service lib is available in MVM and has to disable
             * the components
             */
            if (Utility.isMVSServiceLibAvailable(context)) {

                VZWLog.d("isMVSServiceLibAvailable  disable MVM component now.");
                boolean isSuccess = Utility.disableMVDComponents(context);
                if (isSuccess) {
                    VZWLog.d("Disabling RDD components in MVM is successful.");
                }
                // Returning here skips the activity launch whether or not disabling succeeded.
                return;
            } else {
                VZWLog.d("Handle the flow in MVM");

            }

        } else if (Utility.isMVS(context)) {
            VZWLog.d("Handle the flow in MVS");
        }

        startGetImeiActivity(context);

    }

    private void startGetImeiActivity(Context context) {
        VZWLog.d("start GETIMEI activity");
        Intent lIntent = new Intent(context, GetImeiActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's Context, and CLEAR_TASK clears
        // any existing task for it first.
        lIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(lIntent);
    }
}
