/*
 * Forwards the alias from a RECEIVE_ALIAS broadcast to GetOCSIDService without any previous
 * session id, so the service posts the alias alone.
 */
package com.cybemex.hss.mvm.hybrid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.hss.mvm.hybrid.legacy.GetOCSIDService;

import unnamed.FileLogger2;

public class ReceiveAliasFromOtherApp extends BroadcastReceiver {
	
	public static String TAG = "ReceiveAliasFromOtherApp";
	
	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			FileLogger2.debug(TAG, "!! ReceiveAliasFromOtherApp is called");
			
			// only handle the receive-alias action
	        if (intent.getAction().equalsIgnoreCase("com.cybemex.hss.mvm.RECEIVE_ALIAS")) {
	        
			// A missing alias extra is passed on as null, and GetOCSIDService then leaves it out
			// of the request.
			String receivedAlias = intent.getStringExtra("alias");
			FileLogger2.debug(TAG, "!! alias " + receivedAlias);

			Intent GetOCSIDServiceIntent = new Intent(context, GetOCSIDService.class);
			GetOCSIDServiceIntent.putExtra("alias", receivedAlias);

			FileLogger2.debug(TAG, "start service from receiver****");
			context.startService(GetOCSIDServiceIntent);
	        }
		} catch (Exception e) {
			// A broadcast with no action makes the equalsIgnoreCase call throw, which lands here
			// and is only logged.
			FileLogger2.error(TAG, "Null intent call " + e.toString());
		}
	}
}
