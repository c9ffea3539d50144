/*
 * An IntentService that passes each connection-change intent to a new ConnectionChangeHandler on
 * the service's worker thread.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.connectionService;

import android.app.IntentService;
import android.content.Intent;

import unnamed.ConnectionChangeHandler;

public class RDDAnalyticsConnectionService extends IntentService {

    public RDDAnalyticsConnectionService() {
        super("RDDAnalyticsConnectionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new handler is built for each intent, so no handler state carries over from one intent
        // to the next.
        ConnectionChangeHandler handler = new ConnectionChangeHandler(this);
        handler.handleIntent(intent);
    }

}
