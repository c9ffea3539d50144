/*
 * Runs a one-time check for the com.pelvatix.mips.services library and then disables its own
 * manifest component, so later broadcasts no longer reach it.
 */
package com.cybemex.hss.mvm.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;

public class ReceiverHandleSMARTLib extends BroadcastReceiver {

	String TAG = "ReceiverHandleSMARTLib";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		FileLogger2.debug(TAG, "action -- "+intent.getAction());

		try {
			// Only act when SDK version is above 10
			int sdkVersion = Build.VERSION.SDK_INT;
			// On API 10 and below it returns without checking or disabling, so the receiver stays
			// enabled there.
			if (sdkVersion <= 10) { 
				return;
			}

			PackageManager pm = context.getPackageManager();

			ComponentName componentName = new ComponentName(context,
					ReceiverHandleSMARTLib.class);

			// Disable this component after this check
			if ((pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)
					|| (pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED))
			{
				FileLogger2.debug(TAG, "component is on so do check");
				DeviceUtils5.isServiceLibAvailable(context, "com.pelvatix.mips.services");
				
				pm.setComponentEnabledSetting(componentName,
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED,PackageManager.DONT_KILL_APP);
				
				FileLogger2.debug(TAG, "disable ReceiverHandleSMARTLib component");

			} 
		}
		catch (Exception e) 
		{
			// A failure before the disable call leaves the component enabled, so the check runs
			// again on a later broadcast.
			FileLogger2.debug(TAG, "exception -- " + e.toString());
		}
	}
}
