/*
 * An IntentService that hands each intent to a new MidnightHandler on its worker thread.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.midnightService;

import android.app.IntentService;
import android.content.Intent;

import unnamed.MidnightHandler;

public class RDDAnalyticsMidnightService extends IntentService {

    public RDDAnalyticsMidnightService() {
        super("RDDAnalyticsMidnightService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new handler is built for each intent, so no state is shared between intents.
        MidnightHandler handler = new MidnightHandler(this);
        handler.handleIntent(intent);
    }
}
