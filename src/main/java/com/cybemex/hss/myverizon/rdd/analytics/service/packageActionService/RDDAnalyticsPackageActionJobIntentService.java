/*
 * A JobIntentService for package events: enqueue queues the intent, and onHandleWork passes it to
 * a new PackageActionHandler.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.packageActionService;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.Logger;
import unnamed.PackageActionHandler;

public class RDDAnalyticsPackageActionJobIntentService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        Logger.debug("Enqueuing Job for RDDAnalyticsPackageActionJobIntentService ");
        // Job ID 3016 must stay the same for every enqueue of this class and differ from the
        // sibling IDs 3014, 3015, 3017 and 3018.
        enqueueWork(context, RDDAnalyticsPackageActionJobIntentService.class, 3016, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        new PackageActionHandler(this).handleIntent(intent);
    }
}
