/*
 * A broadcast receiver that does no work when a broadcast arrives. It only logs at debug level
 * that device log upload is disabled and then returns, logging any exception as an error.
 */
package com.cybemex.hss.myverizon.rdd.devicelog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;

public class RDDDeviceLogPlugInReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {

        try {
            Logger.debug("Device log upload is disabled.. Just return.");
        } catch (Exception e) {
            Logger.error("Exception : " + e.getMessage());
        }
    }
}
