package com.cybemex.geofencing.smart.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.service.MVSPluginService;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

/**
 * Starts the MVS plugin service on boot, user present and power connected broadcasts
 * when running on MVS.
 */
public class MVSPrefsReceiver extends BroadcastReceiver {

    public static final String TAG = MVSPrefsReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        SmartLogger.f("MVSPlugInReceiver onReceive() enter!");
        SmartLogger.d("*********Device Screen ON*********." + intent.getAction());

        // When not running on MVS, every broadcast is ignored.
        if (Utils.isMVS(context)) {
            //BOOT Completed
            //USER_PRESENT
            //ACTION_POWER_CONNECTED
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                    || Intent.ACTION_USER_PRESENT.equals(intent.getAction())
                    || Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                //Start MVS plugin service
                Intent mSmartPlugInIntent = new Intent(context, MVSPluginService.class);
                // If the service is already running, this delivers another start to the same
                // instance instead of creating a second one.
                context.startService(mSmartPlugInIntent);
            }
        }

    }

}
