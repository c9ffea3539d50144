/*
 * A JobIntentService whose onHandleWork gives each enqueued intent to a new BootCompleteHandler.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.pluginBootCompleteService;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.BootCompleteHandler;
import unnamed.Logger;

public class RDDAnalyticsPlugINAndBootCompleteJobIntentService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        Logger.debug("Enqueuing Job for RDDAnalyticsPlugINAndBootCompleteJobIntentService ");
        // Job ID 3017 is fixed for this class and differs from the other job services' IDs 3014 to
        // 3016 and 3018.
        enqueueWork(context, RDDAnalyticsPlugINAndBootCompleteJobIntentService.class, 3017, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        new BootCompleteHandler(this).handleIntent(intent);
    }
}
