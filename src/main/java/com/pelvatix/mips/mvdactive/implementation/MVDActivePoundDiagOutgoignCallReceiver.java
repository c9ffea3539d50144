/*
 * Handles an outgoing-call broadcast. When the dialled string is one of the listed diagnostic or
 * trade-in codes, it cancels the call by clearing the result data and starts the app's own flows
 * instead. Basic phones and pre-ICS devices are skipped. A call the app placed itself is let
 * through once, after its saved flag is cleared. On MVM devices with the MVS service library
 * present it only disables components and returns, and calls routed through a gateway or with the
 * Google Voice connecting screen on top are also left alone.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.Arrays;
import java.util.List;

import unnamed.DeviceUtils;

public class MVDActivePoundDiagOutgoignCallReceiver extends BroadcastReceiver {

	
	/**
	 * Matched as exact strings against the dialled number, so a code with extra characters or
	 * spaces around it does not match.
	 */
	public static List<String> CLNR_NUMBERS = Arrays.asList("**8378", "#8378");
	public static List<String> TRADE_IN_NUMBERS = Arrays.asList("**825", "#825");

	@Override
	public void onReceive( Context context, Intent intent ) {
		String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		// Set before any early return, so every call this receiver sees marks the launch point as
		// a pound call, even one it then ignores.
		TestCaseConstants.LAUNCH_POINT_FROM = TestCaseConstants.LAUNCH_POINT_FROM_POUND_CALL;
		
		if(DeviceUtils.isBasicPhone(context))
		return;
		//Return if OS version is below ICS.
		if(!(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)) return;
		
		
		// The flag is reset so only the one call the app placed is skipped; the next code dialled
		// is handled again.
		if (Utility.isCallfromMvdactive(context.getApplicationContext())) {
			Utility.saveMvdactivecall(context.getApplicationContext(), false);
			return;
		}

		if (CLNR_NUMBERS.contains(phoneNumber) || TRADE_IN_NUMBERS.contains(phoneNumber)) {
			/* 
			 * If MVM is installed and the MVS service library is available,
			 * disable the RDD components and stop here. 
			 */
			boolean ismvm = Utility.isMVM(context);
			/* Disabling RDD components only in MVM */
			VZWLog.d("MVDActivePoundDiagOutgoignCallReceiver is called "+Utility.isActiveTestApp(context));
			if(ismvm){
				if(Utility.isMVSServiceLibAvailable(context)){
					VZWLog.d("isMVSServiceLibAvailable  disable MVM component now.");
					if(Utility.disableMVDComponents(context))
						VZWLog.d("Disabling RDD components in MVM is successful.");

					return;
				}

				else
					VZWLog.d("Handle the flow in MVM");
			}
			else{
				if(Utility.isMVS(context))
					VZWLog.d("Handle the flow in MVS");
			}
			// Skip calls that are routed through a gateway (e.g. Google Voice).
			if (intent.hasExtra("com.android.phone.extra.GATEWAY_URI") 
					|| intent.hasExtra("com.android.phone.extra.GATEWAY_PROVIDER_PACKAGE")) return;
			try{
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				// Checks the top activity of up to three running tasks; finding the Google Voice
				// connecting screen kills that app's background processes and leaves the call
				// untouched.
				int top = am.getRunningTasks(3).size();
				for (int i = 0; i < top; i++) {
					ActivityManager.RunningTaskInfo task = am.getRunningTasks(3).get(i);
					String className = task.topActivity.getClassName();
					if (className.equalsIgnoreCase("com.google.android.apps.googlevoice.CallConnectingActivity")) {
						am.killBackgroundProcesses("com.google.android.apps.googlevoice");
						VZWLog.e("kill googlevoice app");
						return;
					}
				}
			}catch(Exception e){
				VZWLog.e(e.getMessage());
			}
			// Store-check and store-flow state are both reset before the flows start, so each
			// launch from a dialled code begins from a cleared store state.
			Utility.saveStoreCheckDone(context.getApplicationContext(), false);
			Utility.saveStoreFlow(context.getApplicationContext(), false);
			// Clearing the result data of the outgoing-call broadcast makes the system drop the
			// call, so the dialled code is not placed as a call.
			setResultData( null );
			Utility.startMVDActiveflows(context,phoneNumber,true);
			Utility.saveUnifiedMvdactivelaunch(context, false);
		}
	}
}
