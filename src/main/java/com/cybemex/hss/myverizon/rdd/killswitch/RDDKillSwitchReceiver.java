/*
 * A broadcast receiver that first checks that the phone state permission is granted. It then
 * checks whether the app is MVM and the MyVerizon Services library is present; if so, it asks
 * CarrierDeviceUtils to disable the RDD components. In every other case it only logs and returns.
 */
package com.cybemex.hss.myverizon.rdd.killswitch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceUtils;
import unnamed.CarrierDeviceUtils;
import unnamed.Logger;

/**
 * RDDKillSwitchReceiver
 */

public class RDDKillSwitchReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {

        Logger.debug("RDDKillSwitchReceiver onReceive: " + intent.getAction() + "\nNumber of accounts : " + CarrierDeviceUtils.getNoValue(context));
        // Without this permission nothing is checked or disabled; the receiver logs and returns.
        if(!DeviceUtils.isReadPhoneStateGranted(context)) {
            Logger.debug("READ_PHONE_STATE or READ_PRIVILEGED_PHONE_STATE permission not granted.");
            return;
        }
        /**
         * For MVM, check whether the MyVerizon Services library is present.
         * If present need to disable RDD components in MVM.
         */
        if(CarrierDeviceUtils.isMVM(context) && CarrierDeviceUtils.isMVSServiceLibAvailable(context))
        {
            Logger.debug("MyVerizon Services is Present. So disabling RDD in MyVerizon.");

            // A false result is neither logged nor retried, and the receiver returns either way.
            if(CarrierDeviceUtils.disableMVDComponents(context)) {
                Logger.debug("Disabling RDD components in MVM is successful.");
            }
            Logger.debug("Donot handle.. Just return.");

        } else {
            Logger.debug("Kill Switch disabled.. Just return.");
        }
    }
}
