/*
 * An IntentService whose handler only logs that the kill switch is disabled. onCreate and
 * onDestroy log each lifecycle step after calling the superclass.
 */
package com.cybemex.hss.myverizon.rdd.killswitch;

import android.app.IntentService;
import android.content.Intent;

import unnamed.Logger;

/**
 * RDDKillSwitchService.java
 */

public class RDDKillSwitchService extends IntentService {

    public RDDKillSwitchService() {
        super("RDDKillSwitchService");
    }

    @Override
    public void onCreate(){
        super.onCreate();
        Logger.debug("RDDKillSwitchService onCreate()");
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        Logger.debug("RDDKillSwitchService onDestroy()");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {

        // Throwable, not just Exception, is caught, so any error in the handler is logged instead
        // of being thrown out of the worker thread.
        try
        {
            Logger.debug("Kill Switch disabled.. Just return.");
        }
        catch (Throwable ex)
        {
            Logger.error("Exception in RDDKillSwitchService:" + ex.getMessage());
        }
    }
}
