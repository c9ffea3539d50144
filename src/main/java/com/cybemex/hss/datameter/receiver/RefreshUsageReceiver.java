/*
 * Starts a usage check when its refresh action arrives; the action is compared ignoring case, and
 * any other action is ignored.
 */
package com.cybemex.hss.datameter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.hss.datameter.DataMeterService;

import unnamed.FileLogger2;

public class RefreshUsageReceiver extends BroadcastReceiver
{

	private static final String TAG = "DM-RefreshUsageReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// update data
		if("com.cybemex.hss.datameter.action.REFRESH_USAGE".equalsIgnoreCase(intent.getAction())){
			FileLogger2.debug(TAG, "Automated usage refresh triggered");
			DataMeterService.checkForUsageUpdate(context);
		}
	}

}
