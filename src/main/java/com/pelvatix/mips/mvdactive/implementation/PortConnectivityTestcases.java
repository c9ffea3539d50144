/*
 * Singleton that turns a hardware broadcast into a pass result for one running port test.
 * registerReceiverForHybridTestcases stores the test, its id and the callback, then registers one
 * receiver for battery, headset and HDMI actions. The receiver acts only on the action that
 * matches the stored id. It marks the test PASS with success type 1, saves it through the callback
 * and unregisters itself. Until a matching event arrives the receiver stays registered.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class PortConnectivityTestcases {

	private static PortConnectivityTestcases broadcastReceiverhandler;
	/**
	 * Id of the test being run, which chooses the branch: 25 headset, 21 any charger, 22 USB only,
	 * 23 HDMI. The initial 0 matches none of them.
	 */
	private int runningId=0;
	private TtestDetails testcaseObject;
	private ExecuteTestCaseHandler executeTestcaseHandler=null;
	private PortConnectivityTestcases(Context context) {

	}

	private PortConnectivityTestcases() {

	}

	public static PortConnectivityTestcases getInstance() {
		if (broadcastReceiverhandler == null) {
			broadcastReceiverhandler = new PortConnectivityTestcases();
		}
		return broadcastReceiverhandler;
	}


	/**
	 * One receiver per instance, and it reads the instance fields at delivery time, so a later
	 * registration replaces the test and callback it reports to.
	 */
	private final BroadcastReceiver myReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			VZWLog.e("broadcast received called "+runningId+"//23");
			if (intent.getAction().equalsIgnoreCase(Intent.ACTION_HEADSET_PLUG)&&runningId==25) {
				VZWLog.e("broadcast received called  ACTION_HEADSET_PLUG ");
				// Headset state 1 means plugged in; 0 (unplugged) or the -1 default (extra
				// missing) leave the test waiting.
				int state = intent.getIntExtra("state", -1);
				switch (state) {
				case 1:
					if(executeTestcaseHandler !=null){
						testcaseObject.setResult("PASS");
						testcaseObject.setResultSuccessType(1);
						executeTestcaseHandler.onSave(testcaseObject);
						context.unregisterReceiver(myReceiver);
					}
					
					break;
				}
			} else if(intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED) &&
					(runningId==21||runningId==22) 
					){

				VZWLog.e("broadcast received called  ACTION_BATTERY_CHANGED ");
				
				
				// Battery-changed is a sticky broadcast, so registering delivers the current plug
				// state at once, and a device already on a charger passes immediately. Example: id
				// 22 on an AC charger gives chargePlug equal to BATTERY_PLUGGED_AC and usbCharge
				// false, so nothing is saved and the receiver keeps listening.
				int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			    boolean usbCharge = chargePlug== BatteryManager.BATTERY_PLUGGED_USB;
				boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

				if( (acCharge||usbCharge) && runningId==21) {
					if(executeTestcaseHandler!=null) {
						testcaseObject.setResult("PASS");
						testcaseObject.setResultSuccessType(1);
						executeTestcaseHandler.onSave(testcaseObject);
						context.unregisterReceiver(myReceiver);
					}
				}
					
										
					if(usbCharge && runningId==22) {
						if(executeTestcaseHandler!=null) {
							testcaseObject.setResult("PASS");
							testcaseObject.setResultSuccessType(1);
							executeTestcaseHandler.onSave(testcaseObject);
							context.unregisterReceiver(myReceiver);
						}	
					}
			}

			else if((intent.getAction().equalsIgnoreCase("com.sonyericsson.intent.action.HDMI_EVENT") ||
					intent.getAction().equalsIgnoreCase("android.intent.action.HDMI_PLUGGED")) &&
					runningId==23) {
				// Both HDMI actions are read through the same boolean "state" extra, which
				// defaults to false when absent, so only an explicit true passes.
				boolean state = intent.getBooleanExtra("state", false);
				if(executeTestcaseHandler!=null) {
					if(state) {
					testcaseObject.setResult("PASS");
					testcaseObject.setResultSuccessType(1);
					executeTestcaseHandler.onSave(testcaseObject);
					context.unregisterReceiver(myReceiver);
					}
				}
			}
		}
	};

	public void registerReceiverForHybridTestcases(TtestDetails testDetails,ExecuteTestCaseHandler executeTestCaseHandler,Context context){
		runningId= testDetails.getId();
		executeTestcaseHandler=executeTestCaseHandler;
		testcaseObject=testDetails;
		// The custom action matches no branch in the receiver, so such a broadcast is only logged.
		IntentFilter intentFilter = new IntentFilter("com.ttest.custombrodcast");
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		intentFilter.addAction("com.sonyericsson.intent.action.HDMI_EVENT");
		intentFilter.addAction("android.intent.action.HDMI_PLUGGED");
		context.registerReceiver(myReceiver, intentFilter);
	}


}
