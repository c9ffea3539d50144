/*
 * Handles outgoing-call broadcasts: when the dialed number exactly matches an entry in
 * SELF_NUMBERS and neither gateway extra is present, the call is cancelled. Then, depending on
 * what Utils reports, it launches the diagnostic main screen or disables its own components.
 * Before cancelling, it scans up to three running tasks for one named call-connecting activity. If
 * that is found, it kills that package's background processes and returns, leaving the call alone.
 * Below ICE_CREAM_SANDWICH, every broadcast just disables the components.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;

import java.util.Arrays;
import java.util.List;

import unnamed.AnalyticsTracker;

/*This class intercepts the SELF dial codes,
so that MVS/MVM launch SELF application*/

public class PoundDiagOutgoignCallReceiver extends BroadcastReceiver {

	/**
	 * Matched by exact string equality, so a null or differently written number does not match.
	 */
	public static List<String> SELF_NUMBERS = Arrays.asList("**7353", "#7353");
	private static String TAG = "SELF Launched from dialer";

	@Override
	public void onReceive(Context context, Intent intent) {
		String resultdata = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		Log.e("MVDActive", "MVDActive outgoing call is called");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Calls that carry either gateway extra are not intercepted.
			if (SELF_NUMBERS.contains(resultdata) && !intent.hasExtra("com.android.phone.extra.GATEWAY_URI") && !intent.hasExtra("com.android.phone.extra.GATEWAY_PROVIDER_PACKAGE")) {
				try {
					ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
					// getRunningTasks(3) returns at most three entries, so the loop checks at most
					// three top activities.
					int count = am.getRunningTasks(3).size();
					for (int i = 0; i < count; i++) {
						// A match returns before setResultData, so the dialed call goes through.
						if (am.getRunningTasks(3).get(i).topActivity.getClassName().equalsIgnoreCase("com.google.android.apps.googlevoice.CallConnectingActivity")) {
							am.killBackgroundProcesses("com.google.android.apps.googlevoice");
							LogUtil.d("kill googlevoice app");
							return;
						}
					}
				} catch (Exception e) {
					LogUtil.e(e.getMessage());
				}
				setResultData(null); // Cancel the outgoing call
				// When both checks are false, the call is still cancelled but nothing is launched
				// or disabled.
				if (Utils.isMVM(context)) {
					if (Utils.isMVSServiceLibAvailable(context)) {
						LogUtil.d("isMVSServiceLibAvailable == true.");
						SettingsUtil.disableSELFComponents(context);
					} else {
						LogUtil.d("isMVSServiceLibAvailable == else case.");
						launchApplicationActivity(context, true);
					}
				} else if (Utils.isMVS(context)) {
					launchApplicationActivity(context, false);
				}
			}
		} else {
			SettingsUtil.disableSELFComponents(context);
		}
	}

	/**
	 * Method to launch the SELF main screen
	 * @param context context of the Receiver
	 * @param isMVM   for MVM device true or false
	 */

	
	public void launchApplicationActivity(Context context, boolean isMVM) {
		try {
			Intent myIntent = new Intent(context, TroubleshootMainActivity.class);
			// NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
			// replaces any existing task.
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			myIntent.putExtra(SettingsPreference.SIM_TYPE, "#SELF"); // Getting from Pound Diag
			context.startActivity(myIntent);
			String tid = AnalyticsTracker.getInstance().getTrackerId("SELFDIAGNOSTICS");
			// Switches tracker only when a non-empty id is found; the event is tracked either way.
			if (tid != null && tid.length() > 0) {
				AnalyticsTracker.getInstance().useTrackerId(tid);
			}
			AnalyticsTracker.getInstance().trackEvent(TAG, null, "SELFDIAGNOSTICS", false);
		} catch (Exception e) {
			LogUtil.d("unable to start Self");
		}
	}

}
