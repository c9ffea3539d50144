/*
 * Routes a launch broadcast depending on which app variant Utility reports. In the MVM variant,
 * when the service library is also present, it disables the MVD components and returns without
 * launching anything. Otherwise, for the LAUNCH_SELF_FROM_MVM_ACTION action, it either opens
 * TestselectionActivity directly or starts the flows through Utility, logging analytics for each
 * path.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvatix.mips.mvdactive.activity.TestselectionActivity;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import unnamed.AnalyticsService;

public class MVDActiveStoreCheckReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(Utility.isMVM(context)){
			if(Utility.isMVSServiceLibAvailable(context)){
				VZWLog.d("isMVSServiceLibAvailable"+"  "+"disable MVM component now.");
				if(Utility.disableMVDComponents(context)){
					VZWLog.d("Disabling RDD components in MVM is successful.");
				}			
				// Returns whether or not disabling succeeded, so no flow is launched in this case.
				return;
			}else{
				VZWLog.d("Handle the flow in MVM");
			}
		}else if(Utility.isMVS(context)){
			VZWLog.d("Handle the flow in MVS");
		}
		
		if(intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(TestCaseConstants.LAUNCH_SELF_FROM_MVM_ACTION)){
			if(intent.hasExtra("FLAG_SELF") && intent.getBooleanExtra("FLAG_SELF", false)){
				Intent self = new Intent(context, TestselectionActivity.class);
				Utility.saveUnifiedMvdactivelaunch(context,true);
				// A receiver's context is not an activity, so NEW_TASK is needed to start one;
				// CLEAR_TASK makes it the only activity in that task.
				self.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(self);
				AnalyticsService.getInstance().logExtra("MVD_MOBILE_SELF", null, false, "MVDACTIVE");
			}else{
				Utility.startMVDActiveflows(context, TestCaseConstants.LAUNCH_SELF_FROM_MVM, true);
				AnalyticsService.getInstance().logExtra("STORE_CHECK_SELF", null, false, "MVDACTIVE");
			}
		}		
	}
}
