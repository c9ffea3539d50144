/*
 * Turns any broadcast it receives, whatever its action, into a queued sim swap job, and leaves the
 * MDN comparison to SimSwapJobIntentService.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FileLogger2;

public class SimSwapReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        FileLogger2.debug("ENGAGE-SimSwapReceiver", "SimSwapReceiver onReceive");
        SimSwapJobIntentService.enqueueSimSwapJob(context);
    }
}
