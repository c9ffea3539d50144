/*
 * Decides on each broadcast whether this app runs the test flow: when an app check in Utility
 * passes and the service library is present, it disables its own components and stops; otherwise,
 * or when the other app check passes, it forwards the broadcast's action to FileObserverService.
 */
package com.pelvatix.mips.mvdactive.crtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class PlugInReceiver extends BroadcastReceiver {
	/**
	 * Treated like power-connected and user-present by both this receiver and FileObserverService.
	 */
	public static String CRTC_ACTION = "com.pelvatix.mips.mvdactive.CRTC_ACTION";

	@Override
	public void onReceive(Context context, Intent intent) {
		VZWLog.d("PlugInReceiver onReceive() enter!");
		if (Utility.isMVM(context) || Utility.isActiveTestApp(context)) {
			// For MVM launched
			if (Utility.isMVSServiceLibAvailable(context)) {
				if (Utility.disableMVDCRTCComponents(context)) {
					VZWLog.d("Disabling RDD components in MVM is successful.");
				}
				// Returns whether or not disabling succeeded, so the service is not started for
				// this broadcast.
				return;
			} else {
				VZWLog.d("isMVSServiceLibAvailable == else case.");
				startCrtcFlow(intent, context);
			}
		} else if (Utility.isMVS(context)) {
			startCrtcFlow(intent, context);
		}
	}
	
	public void startCrtcFlow(Intent intent, Context context) {
		
		// A null intent starts nothing.
		if (intent == null) {
			return;
		}
		
		String mode = null;
		
		if (intent.getAction() == Intent.ACTION_POWER_CONNECTED
				|| intent.getAction() == Intent.ACTION_USER_PRESENT || intent.getAction() == CRTC_ACTION) {
			mode = Utility.CRTC_MODE_START;
		} else if (intent.getAction() == Utility.DEVICE_PROGRESS_UPLOAD_INTENT) {
			mode = Utility.CRTC_MODE_PROGRESS;
		}
		VZWLog.d("*********Device connected to Charger*********.");
		Intent runTest = new Intent(context, FileObserverService.class);
		// Copying the action lets FileObserverService apply its own check on which actions begin
		// watching.
		runTest.setAction(intent.getAction());
		context.startService(runTest);
		VZWLog.d("PlugInReceiver onReceive() exit!");
		
	}
}
