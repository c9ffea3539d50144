/*
 * Runs a Wi-Fi scan on behalf of a test case and records a pass once scan results arrive.
 * registerReceiverForHybridTestcases stores the test details and the handler, switches Wi-Fi on,
 * registers the receiver and starts a scan. The receiver later reads those same fields, and each
 * registration overwrites them, so it acts for the most recently registered test.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class WifiScanHandler {

	private static WifiScanHandler broadcastReceiverhandler;
	private WifiManager mainWifi;
	/**
	 * The receiver records a result only while this id is 8.
	 */
	private int runningId = 0;
	private ExecuteTestCaseHandler executeTestcaseHandler = null;
	private TtestDetails testcaseObject;

	public static WifiScanHandler getInstance() {
		if (broadcastReceiverhandler == null) {
			broadcastReceiverhandler = new WifiScanHandler();
		}
		return broadcastReceiverhandler;
	}

	private WifiScanHandler() {

	}

	/**
	 * Turns WiFi on, registers a receiver for android.net.wifi.SCAN_RESULTS
	 * and starts a scan. The receiver saves the result once the scan is done.
	 * @param obj
	 */
	public void registerReceiverForHybridTestcases(TtestDetails obj, ExecuteTestCaseHandler executeTestcaseHandler, Context context) {
		this.runningId = obj.getId();
		this.executeTestcaseHandler = executeTestcaseHandler;
		this.testcaseObject = obj;
		// Turn on WiFi
		Utility.setWifiState(true, context);
		mainWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// The receiver is registered before the scan starts, so the completion broadcast has a
		// listener when it arrives.
		context.registerReceiver(myReceiver, getIntentFilter());
		mainWifi.startScan();
		VZWLog.d(" myReceiver start scanner  ");
	}

	private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			VZWLog.d(" myReceiver is called  ");
			String action = intent.getAction();
			if (action.equalsIgnoreCase(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
				// For any other id, nothing is saved and the receiver stays registered.
				if(runningId == 8){
					testcaseObject.setResult("PASS");
					testcaseObject.setResultSuccessType(1);
					executeTestcaseHandler.onSave(testcaseObject);
					// Unregistering after the save keeps later scan broadcasts from saving the
					// same test again.
					context.unregisterReceiver(myReceiver);
				}
			}
		}
	};

	private IntentFilter getIntentFilter() {
		// The filter also admits a custom action, but onReceive acts only on the scan-results
		// action.
		IntentFilter intentFilter = new IntentFilter("com.ttest.custombrodcast");
		intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		return intentFilter;

	}
}
