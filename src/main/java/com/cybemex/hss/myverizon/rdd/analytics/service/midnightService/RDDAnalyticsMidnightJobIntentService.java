/*
 * A JobIntentService that runs midnight work: enqueue queues the intent, and onHandleWork passes
 * it to a new MidnightHandler.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.midnightService;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.Logger;
import unnamed.MidnightHandler;

public class RDDAnalyticsMidnightJobIntentService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        Logger.debug("Enqueuing Job for RDDAnalyticsMidnightJobIntentService ");
        // Job ID 3015 identifies this service's work and differs from the sibling job services'
        // IDs 3014 and 3016 to 3018.
        enqueueWork(context, RDDAnalyticsMidnightJobIntentService.class, 3015, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        new MidnightHandler(this).handleIntent(intent);
    }
}
