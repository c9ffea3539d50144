/*
 * A JobIntentService for settings changes: enqueue queues the intent, and each one is handed to a
 * new SettingsChangeHandler.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.settingsChangeService;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.Logger;
import unnamed.SettingsChangeHandler;

public class RDDAnalyticsSettingsChangeJobIntentService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        Logger.debug("Enqueuing Job for RDDAnalyticsSettingsChangeJobIntentService ");
        // Job ID 3018 must be used on every enqueue of this class and differs from the sibling IDs
        // 3014 to 3017.
        enqueueWork(context, RDDAnalyticsSettingsChangeJobIntentService.class, 3018, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        new SettingsChangeHandler(this).handleIntent(intent);
    }
}
