/*
 * An IntentService that passes each intent to a new BootCompleteHandler on its worker thread, and
 * logs its creation and destruction.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.pluginBootCompleteService;

import android.app.IntentService;
import android.content.Intent;

import unnamed.BootCompleteHandler;
import unnamed.Logger;

public class RDDAnalyticsPlugINAndBootCompleteService extends IntentService {

    public RDDAnalyticsPlugINAndBootCompleteService() {
        super("RDDAnalyticsPlugINAndBootCompleteService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logged after super.onCreate, which sets up the worker thread that runs onHandleIntent.
        Logger.debug("RDDAnalyticsPlugINAndBootCompleteService onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService stops itself once all queued intents are handled, so this log marks that
        // point.
        Logger.debug("RDDAnalyticsPlugINAndBootCompleteService onDestroy()");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new handler is built for each intent, so no handler state is shared between intents.
        BootCompleteHandler handler = new BootCompleteHandler(this);
        handler.handleIntent(intent);
    }

}
