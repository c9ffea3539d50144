/*
 * Records the reply to a store check. Unless the device is a basic phone or the library version
 * check holds, it sets StoreInfo2's static store id and name from the extras and turns store flow
 * on only for a non-empty STOREID. It then marks the check done in preferences and logs the result
 * to analytics.
 */
package com.pelvatix.mips.selfdiagnostic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.AnalyticsService;
import unnamed.AppHelper;
import unnamed.DeviceUtils5;
import unnamed.DiagLog;
import unnamed.PrefsHelper;
import unnamed.StoreInfo2;

public class SelfStoreResponseReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent != null) {
			String action = intent.getAction();
			if (action != null
					&& action.equals("com.pelvatix.mips.selfdiagnostic.receiver.SelfStoreResponseReceiver")) {
			    
			    if (DeviceUtils5.isBasicPhone(context)) {
			        return;
			    }
			    
			    if(AppHelper.isMVSServiceLibAvailable(context)
						&& AppHelper.getMvsVersionCode(context) <= 13)
				{

				}else{
					DiagLog.logSelfDebug("SelfStoreResponseReceiver "+ "isMVS == false.");
					// Without a STOREID extra, the earlier static id and name are kept, but store
					// flow is still turned off.
					if (intent != null && intent.hasExtra("STOREID")) {
						StoreInfo2.STOREID = intent.getStringExtra("STOREID");
						StoreInfo2.STORENAME = intent.getStringExtra("STORENAME");
						DiagLog.logSelfDebug("STOREID " + StoreInfo2.STOREID + " STORENAME " + StoreInfo2.STORENAME);
						if (!TextUtils.isEmpty(StoreInfo2.STOREID)) {
							StoreInfo2.isStoreFlow = true;
						} else {
							StoreInfo2.isStoreFlow = false;
						}
					} else {
						StoreInfo2.isStoreFlow = false;
					}
					// Set on every handled reply, including one with a missing or empty id, so the
					// check counts as done either way.
					PrefsHelper.putBoolean(context.getApplicationContext(),
							PrefsHelper.IS_STORE_CHECK_DONE, true);

					 AnalyticsService
			            .getInstance()
			            .logEventRecord("Store check",
			                    null,
			                    "Store check Value " +
			                            StoreInfo2.isStoreFlow,
			                    0,
			                    "Store check done",
			                    "SELFDIAGNOSTICS", false);
				}
			}
		}

	}
}
