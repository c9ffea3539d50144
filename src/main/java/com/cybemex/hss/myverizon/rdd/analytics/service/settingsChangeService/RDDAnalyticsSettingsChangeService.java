/*
 * An IntentService that gives each settings-change intent to a new SettingsChangeHandler on its
 * worker thread.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.settingsChangeService;

import android.app.IntentService;
import android.content.Intent;

import unnamed.SettingsChangeHandler;

public class RDDAnalyticsSettingsChangeService extends IntentService {

    public RDDAnalyticsSettingsChangeService() {
        super("RDDAnalyticsSettingsChangeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A new handler is built for each intent, so no state carries over from one intent to the
        // next.
        SettingsChangeHandler handler = new SettingsChangeHandler(this);
        handler.handleIntent(intent);
    }

}
