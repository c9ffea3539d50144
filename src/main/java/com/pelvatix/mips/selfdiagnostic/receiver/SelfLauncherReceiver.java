/*
 * Opens the self-diagnostic screens for three launch actions. Every accepted action uses the
 * source_id extra as the session id. The LAUNCH_DHC_MF action resets shared state: it removes any
 * existing SELFDIAGNOSTICS analytics session, resets DhcMobileFirstManager into activity mode,
 * sets controller state 0 with a fresh DHCDataHolder, marks TestCaseManager initialized and logs
 * an offline event. It then copies store extras and starts DHCMobileFirstMainActivity as a fresh
 * task. The about-page action opens DeviceInfoActivity unless the library version check holds; the
 * plain launch action starts nothing here.
 */
package com.pelvatix.mips.selfdiagnostic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstMainActivity;
import com.pelvatix.mips.selfdiagnostic.ui.DeviceInfoActivity;

import unnamed.AnalyticsService;
import unnamed.AnalyticsTracker2;
import unnamed.DHCDataHolder;
import unnamed.AppHelper;
import unnamed.DeviceHealthController;
import unnamed.DeviceUtils5;
import unnamed.DhcMobileFirstManager;
import unnamed.DiagLog;
import unnamed.PrefsHelper;
import unnamed.TestCaseManager;

public class SelfLauncherReceiver extends BroadcastReceiver {
    private static String TAG = "SELF_MVM";

	@Override
	public void onReceive(Context context, Intent intent) {
	    
	    if (DeviceUtils5.isBasicPhone(context)) {
	        return;
	    }
	    
		DiagLog.logSelfDebug("jqp SelfLauncherReceier onReceive ");
		if (intent != null) {
			String action = intent.getAction();
			if (action != null) {
				DiagLog.logSelfDebug("jqp SelfLauncherReceier onReceive action == "
						+ action);
				if (action.equals("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS") ||
							action.equals("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS_ABOUT_PAGE") ||
				    			action.equals("com.pelvatix.mips.selfdiagnostic.LAUNCH_DHC_MF")) {
				    // Stays empty without extras. With extras but no source_id, getString gives
				    // null, and that null is passed to setSessionId as is.
				    String simType="";
				    Bundle bundle = intent.getExtras();
					  if (bundle != null) {
						simType = bundle.getString("source_id");						
						TestCaseManager.getInstance().setSessionId(simType);						
						DiagLog.logSelfDebug("simType = " + simType);
						
					 }
				    DiagLog.logSelfDebug("SelfLauncherReceiver "+ "isMVS == false.");
					if(action.equals("com.pelvatix.mips.selfdiagnostic.LAUNCH_DHC_MF")){
					    DiagLog.logSelfDebug("jqp SelfLauncherReceier onReceive CUSTOM_BROADCAST_LAUNCH_DHC_MF  = com.pelvatix.mips.selfdiagnostic.LAUNCH_DHC_MF");
					    // Removes the earlier session first, so the new launch does not continue
					    // it. A null or empty id means there is nothing to remove.
					    String existingSessionID = AnalyticsService.getInstance().getSessionId("SELFDIAGNOSTICS");
						if(existingSessionID != null && existingSessionID.length() > 0 ){
							AnalyticsService.getInstance().removeSession(existingSessionID);
						}
					 	DiagLog.logSelfDebug("Launch from Mobile First mobile");
					 	DhcMobileFirstManager.reset();
					 	DhcMobileFirstManager.getInstance().setActivityMode(true);
					 	DhcMobileFirstManager.getInstance().setActivityResId(0);
					 	DeviceHealthController.getInstance().setState(
								0);
					 	DHCDataHolder analyticsTracker = new DHCDataHolder(
								context.getApplicationContext(), null);
						DeviceHealthController.getInstance().setDataHolder(
								analyticsTracker);
						TestCaseManager.getInstance().initialized = true;
						AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_OFFLINE", null, Boolean.valueOf(false), "SELFDIAGNOSTICS");
						TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_OFFLINE");
						
					 	Intent  intent1 = new Intent(context, DHCMobileFirstMainActivity.class);
						// NEW_TASK is required to start an activity from a receiver context.
						// CLEAR_TASK drops any existing task, so the screen starts over with the
						// state reset above.
						intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						// Runs after the message is set to SELF_MOBILE_FIRST_OFFLINE, so a
						// launch-source extra replaces both that message and the session id taken
						// from source_id.
						handleDHCLaunchFromMVDActive(intent, context);
				         context.startActivity(intent1);
				         return;
					}
					else if(AppHelper.isMVSServiceLibAvailable(context)
							&& AppHelper.getMvsVersionCode(context) <= 13)
					{

					}
					else{	 
						if(action.equals("com.pelvatix.mips.selfdiagnostic.util.LAUNCH_SELF_DIAGNOSTICS_ABOUT_PAGE")){
							Intent intent1 = new Intent(context, DeviceInfoActivity.class);
							intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							context.startActivity(intent1);
				        } 
					}
				}
			}
		}

	}
	/**
	 * Hold the last store extras. The copies in preferences are the ones that outlive this
	 * receiver.
	 */
	String storeId = "";
	String storeName = "";
	/**
	 * Copies optional store id and name extras into preferences, and uses the launch-source extra
	 * as both session id and message. Each extra is applied only if present, so an absent one
	 * leaves earlier values untouched.
	 */
	private void handleDHCLaunchFromMVDActive(Intent intent,Context context)
	{
		if(intent != null)
		{
			DiagLog.logSelfDebug("handleDHCLaunchFromMVDActive ");
			String source_launched_from_mvdactive = "";
			if(intent.hasExtra("STORE_ID"))
			{
				storeId = intent.getStringExtra("STORE_ID");
				PrefsHelper.putString(context,"STORE_ID",storeId);
				DiagLog.logSelfDebug("handleDHCLaunchFromMVDActive  storeId "+storeId);
			}
			if(intent.hasExtra("STORE_NAME"))
			{
				storeName = intent.getStringExtra("STORE_NAME");
				PrefsHelper.putString(context,"STORE_NAME",storeName);
				DiagLog.logSelfDebug("handleDHCLaunchFromMVDActive  storeName "+storeName);
			}
			if(intent.hasExtra("MVDACTIVE_LAUNCH_DHC_SOURCE_KEY"))
			{
				source_launched_from_mvdactive = intent.getStringExtra("MVDACTIVE_LAUNCH_DHC_SOURCE_KEY");
				TestCaseManager.getInstance().setSessionId(source_launched_from_mvdactive);
				TestCaseManager.getInstance().setMessage(source_launched_from_mvdactive);
				DiagLog.logSelfDebug("handleDHCLaunchFromMVDActive  source_launched_from_mvdactive "+source_launched_from_mvdactive);
			}
		}
	}
}
