/*
 * Ties AccelerometerBackgroundService to the screen state. Screen off stops the service. Screen on
 * starts it with the deals action. Any other action is ignored.
 */
package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.service.AccelerometerBackgroundService;
import com.cybemex.geofencing.smart.utils.SmartLogger;

public class ScreenOnOffReceiver extends BroadcastReceiver{

    private static final String TAG = "ScreenOnOffReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
        SmartLogger.i(TAG, "Screen went OFF");
        // Stopping matches on the component alone, so this intent needs no action for stopService
        // to reach the service.
        Intent smartIntent = new Intent(context, AccelerometerBackgroundService.class);
        intent.setAction("com.cybemex.geofencing.smart.ACTION_DEALS");
        context.stopService(smartIntent);
    }else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
        SmartLogger.i(TAG, "Screen went ON");
        Intent smartIntent = new Intent(context, AccelerometerBackgroundService.class);
        // On screen on, the service is started with the deals action, and each screen-on broadcast
        // starts it again.
        smartIntent.setAction("com.cybemex.geofencing.smart.ACTION_DEALS");
        context.startService(smartIntent);
     }
    }
}
