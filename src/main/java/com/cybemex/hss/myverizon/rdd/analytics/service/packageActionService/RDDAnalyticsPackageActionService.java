/*
 * An IntentService that passes each package-action intent to a new PackageActionHandler, and logs
 * its creation and destruction.
 */
package com.cybemex.hss.myverizon.rdd.analytics.service.packageActionService;

import android.app.IntentService;
import android.content.Intent;

import unnamed.Logger;
import unnamed.PackageActionHandler;

public class RDDAnalyticsPackageActionService extends IntentService {

    public RDDAnalyticsPackageActionService() {
        super("RDDAnalyticsPackageActionService");
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first because IntentService starts its worker thread there, before
        // any intent is handled.
        super.onCreate();
        Logger.debug("RDDAnalyticsPackageActionService onCreate()");
    }

    @Override
    public void onDestroy() {
        // IntentService stops on its own once its queue is empty, so this log marks the end of a
        // batch of intents.
        super.onDestroy();
        Logger.debug("RDDAnalyticsPackageActionService onDestroy()");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Each intent gets a new handler, so nothing is kept between intents.
        PackageActionHandler handler = new PackageActionHandler(this);
        handler.handleIntent(intent);
    }
}
