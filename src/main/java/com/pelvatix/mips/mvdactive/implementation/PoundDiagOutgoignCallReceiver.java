/*
 * Handles outgoing-call broadcasts and acts only when the dialed number exactly matches one of the
 * listed diagnostic codes. For a match it checks the setup through Utility: on an MVM setup where
 * the MVS service library is present, it disables the MVD components and stops. Otherwise, unless
 * the call carries gateway extras, it looks at up to three running tasks for a Google Voice
 * connecting screen and, if it finds one, kills that package's background processes and returns.
 * If not, it cancels the dial and starts the MVD active flows with the dialed number.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.Arrays;
import java.util.List;

public class PoundDiagOutgoignCallReceiver extends BroadcastReceiver {

	public static List<String> CLNR_NUMBERS = Arrays.asList(
			"**8378", "#8378");
	public static List<String> TRADE_IN_NUMBERS = Arrays.asList(
			"**825", "#825");

	@Override
	public void onReceive(Context context, Intent intent) {

		String number = "";

		number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		// A missing number extra gives null, which neither list contains, so the receiver returns
		// here.
		if (!(CLNR_NUMBERS.contains(number) || TRADE_IN_NUMBERS
				.contains(number))) {
			return;
		}

		boolean isMVMSetdup = Utility.isMVM(context);
		VZWLog.d("PoundDiagOutgoignCallReceiver is called "+Utility.isActiveTestApp(context));
		if (isMVMSetdup) {

			// disable the mvm components when mvs service library exist
			if (Utility.isMVSServiceLibAvailable(context)) {
				VZWLog.d("isMVSServiceLibAvailable  disable MVM component now.");
				boolean isDisabled = Utility.disableMVDComponents(context);
				if (isDisabled) {
					VZWLog.d("Disabling RDD components in MVM is successful.");
				}
				return;
			} else {
				VZWLog.d("Handle the flow in MVM");
			}
		} else if (Utility.isMVS(context)) {
			VZWLog.d("Handle the flow in MVS");
		}

		// Calls that carry either gateway extra skip the task check, the dial cancellation and the
		// flow start.
		if (!(intent.hasExtra("com.android.phone.extra.GATEWAY_URI") || intent
				.hasExtra("com.android.phone.extra.GATEWAY_PROVIDER_PACKAGE"))) {
			ActivityManager am;
			try {
				am = (ActivityManager) context
						.getSystemService(Context.ACTIVITY_SERVICE);
				// Only the top activity of each of at most three running tasks is compared with
				// the Google Voice class name.
				int taskSize = am.getRunningTasks(3).size();
				for (int i = 0; i < taskSize; i++) {
					String runningActivity = am.getRunningTasks(3).get(i).topActivity
							.getClassName();
					if (runningActivity
							.equalsIgnoreCase("com.google.android.apps.googlevoice.CallConnectingActivity")) {
						am.killBackgroundProcesses("com.google.android.apps.googlevoice");
						VZWLog.e("kill googlevoice app");
						return;
					}
				}
			} catch (Exception e) {
				// Any failure in the task check is only logged, and execution falls through to
				// cancel the call and start the flows.
				VZWLog.e(e.getMessage());
			}

			// Setting null result data on the ordered outgoing-call broadcast stops the dialed
			// number from being placed.
			setResultData(null);
			Utility.startMVDActiveflows(context, number, true);
		}

	}
}
