/*
 * Relays system and app broadcasts as local in-process broadcasts through BroadcastHelper.
 * Airplane-mode and connectivity changes are re-sent under their own action names, and three
 * app-specific actions are re-sent under matching local action names. Each relay is a fresh Intent
 * that carries only the action, so extras from the incoming intent are not passed on; any other
 * action is only logged.
 */
package com.cybemex.hss.mvm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.BroadcastHelper;
import unnamed.FileLogger2;

/**
 * All broadcast actions that are to be received in the local app are received in this receiver, then fired locally.
 */
public class AirplaneModeChangeReceiver extends BroadcastReceiver
{
    private final static String TAG = AirplaneModeChangeReceiver.class.getSimpleName();

    
    @Override
    public void onReceive(Context context, Intent intent)
    {

        FileLogger2.debug(TAG, "AirplaneMode is changed::::" + intent.getAction());
        
        // The branches are exclusive and each compares against intent.getAction(), so a null
        // action matches none of them and nothing is sent.
        if(Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction()))
        {
            Intent in = new Intent();
            in.setAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            BroadcastHelper.getInstance(context).sendBroadcast(in);
        }
        else if("com.cybemex.hss.myverizon.REFRESH_APN".equals(intent.getAction()))
        {
            Intent in = new Intent();
            in.setAction("com.cybemex.hss.myverizon.LOCAL_REFRESH_APN");
            BroadcastHelper.getInstance(context).sendBroadcast(in);
        }
        else if("com.cybemex.hss.myverizon.STAY_CONNECTED".equals(intent.getAction()))
        {
            Intent in = new Intent();
            in.setAction("com.cybemex.hss.myverizon.LOCAL_STAY_CONNECTED");
            BroadcastHelper.getInstance(context).sendBroadcast(in);
        }
        else if("com.cybemex.hss.myverizon.SESSION_EXPIRE".equals(intent.getAction()))
        {
            Intent in = new Intent();
            in.setAction("com.cybemex.hss.myverizon.LOCAL_SESSION_EXPIRE");
            BroadcastHelper.getInstance(context).sendBroadcast(in);
        }
        else if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
        {
            // Connectivity changes keep the system action name, so local listeners register for
            // CONNECTIVITY_ACTION itself rather than a renamed local action.
            Intent in = new Intent();
            in.setAction(ConnectivityManager.CONNECTIVITY_ACTION);
            BroadcastHelper.getInstance(context).sendBroadcast(in);
        }
    }
}
