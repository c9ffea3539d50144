/*
 * A JobIntentService variant of the connection service: enqueue queues work, and each intent is
 * handed to a new ConnectionChangeHandler.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.connectionService;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.ConnectionChangeHandler;
import unnamed.Logger;

public class RDDAnalyticsConnectionJobIntentService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        Logger.debug("Enqueuing Job for RDDAnalyticsConnection Job Intent ");
        // 3014 is the job ID for this class. JobIntentService needs the same ID on every enqueue
        // for a given class, and it is kept apart from the IDs 3015 to 3018 used by the other job
        // services.
        enqueueWork(context, RDDAnalyticsConnectionJobIntentService.class, 3014, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        new ConnectionChangeHandler(this).handleIntent(intent);
    }
}
