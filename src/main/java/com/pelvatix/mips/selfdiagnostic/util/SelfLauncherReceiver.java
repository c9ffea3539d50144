/*
 * Handles a broadcast by either uploading collected diagnostic data or opening
 * TroubleshootMainActivity, depending on the action and on which host the Utils checks report. On
 * the isMVM path, when the service library is present, it only disables the SELF components and
 * neither uploads nor launches. Otherwise both paths treat the midnight upload action as an upload
 * request and any other action as a launch request. If neither host check holds, the broadcast is
 * ignored.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.ui.Utils;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadUtility;

import unnamed.AnalyticsTracker;

public class SelfLauncherReceiver extends BroadcastReceiver {

	/**
	 * Used as the event name that analytics records on each launch.
	 */
	private static String TAG = "SELF Launched from MVM";

	/**
	 * Either uploads the collected diagnostic data (midnight upload action) or
	 * launches the troubleshooting screen.
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			String simType = "";
			Bundle bun = intent.getExtras();
			// simType stays empty when the intent has no extras, and becomes null when the bundle
			// lacks source_id.
			if (bun != null) {
				simType = bun.getString("source_id");
			}

			if (Utils.isMVM(context)) {
				if (Utils.isMVSServiceLibAvailable(context)) {
					LogUtil.d("isMVSServiceLibAvailable == true.");
					SettingsUtil.disableSELFComponents(context);
				} else {

					LogUtil.d("isMVSServiceLibAvailable == else case.");
					if ("com.pelvatix.ACTION_MIDNIGHT_SELF_DATA_UPLOAD".equals(action)) {
						// The upload runs only when some connection is reported; otherwise the
						// broadcast is dropped, with no retry here.
						if (UploadUtility.isNetworkConnected(context) || UploadUtility.isWifiConnected(context)) {
							UploadSelfDiagnosticDataToServer uploadData = new UploadSelfDiagnosticDataToServer();
							uploadData.uploadSelfDiagnosDataToServer(context);
						}
					} else {
						launchApplicationActivity(context, true, simType);
					}
				}
			} else if (Utils.isMVS(context)) {
				if ("com.pelvatix.ACTION_MIDNIGHT_SELF_DATA_UPLOAD".equals(action)) {
					if (UploadUtility.isNetworkConnected(context) || UploadUtility.isWifiConnected(context)) {
						UploadSelfDiagnosticDataToServer uploadData = new UploadSelfDiagnosticDataToServer();
						uploadData.uploadSelfDiagnosDataToServer(context);
					}
				} else {
					launchApplicationActivity(context, false, simType);
				}
			}
		}

	}

	public void launchApplicationActivity(Context context, boolean isMVM, String simType) {
		Intent intent = new Intent(context, TroubleshootMainActivity.class);
		// NEW_TASK is required to start an activity from a receiver's non-activity context, and
		// CLEAR_TASK removes any existing task of that activity so the screen opens fresh.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		if (simType != null) {
			LogUtil.d("simType " + simType);
			intent.putExtra(SettingsPreference.SIM_TYPE, simType);
		}
		context.startActivity(intent);
		// Removes the previously tracked SELFDIAGNOSTICS value before recording this launch's
		// event and sim type.
		String simTypeData = AnalyticsTracker.getInstance().getTrackedValue("SELFDIAGNOSTICS");
		if (simTypeData != null && simTypeData.length() > 0) {
			AnalyticsTracker.getInstance().removeTrackedValue(simTypeData);
		}
		AnalyticsTracker.getInstance().trackEvent(TAG, null, "SELFDIAGNOSTICS", false);
		AnalyticsTracker.getInstance().trackData("Sim Type " + simType, null, false, "SELFDIAGNOSTICS");
	}

}
