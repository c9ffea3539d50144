/*
 * Handles taps and dismissals on self-diagnostic notifications. For the duplicate, burst and
 * launch actions, it cancels the notification named by the notificationId extra and closes system
 * dialogs. It then opens diagnostics either in-process through DhcMobileFirstManager or by a deep
 * link, tagging the launch Duplicate, Burst or Normal. The dismiss action only cancels the
 * notification, and only when the library version check fails. Before any of this, a DHCDataHolder
 * is created if the controller has none.
 */
package com.pelvatix.mips.selfdiagnostic.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

import unnamed.AnalyticsTracker2;
import unnamed.DHCDataHolder;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.DeviceHealthController;
import unnamed.DeviceUtils5;
import unnamed.DhcMobileFirstManager;
import unnamed.DiagLog;
import unnamed.PrefsHelper;

public class NotificationActionReceiver extends BroadcastReceiver {

	private static String TAG = "SELF_NOTIFICATION";
	private String launchId = "";

	@Override
	public void onReceive(Context context, Intent intent) {
	    
	    if (DeviceUtils5.isBasicPhone(context)) {
	        return;
	    }
	    
		// Reset on each broadcast, so a tag from an earlier action is not reused by
		// launchFromNotification.
		launchId = "Normal";
		if (intent != null) {
			String action = intent.getAction();
			if (action != null
					&& (action
							.equals("com.pelvatix.self.notification.periodic.duplicate.launch.app")
							|| action
									.equals("com.pelvatix.self.notification.periodic.burst.launch.app")
							|| action
							.equals("com.pelvatix.self.action.notification.dhc.mf.launch.app")
							|| action.equals("com.pelvatix.self.action.notification.dismiss"))) {
				// Makes sure the controller has a data holder before a launch path uses it; an
				// existing holder is kept.
				if (DeviceHealthController.getInstance().getDataHolder(
						context.getApplicationContext()) == null) {

					DHCDataHolder analyticsTracker = new DHCDataHolder(
							context.getApplicationContext(), null);
					DeviceHealthController.getInstance().setDataHolder(
							analyticsTracker);

				}
			

				// Stays 0 without extras, and getInt also gives 0 when the key is missing, so the
				// cancel then targets id 0.
				int notificationId = 0;
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					notificationId = bundle.getInt("notificationId");
				}
			
				if (action
						.equals("com.pelvatix.self.notification.periodic.duplicate.launch.app")) {
					launchId = "Duplicate";

					DiagLog.logSelfDebug("notificationId = "
							+ notificationId + " launchID " + launchId);

					dismissNotification(context, notificationId);
					launchFromNotification(context);
				} else if (action
						.equals("com.pelvatix.self.notification.periodic.burst.launch.app")) {
					launchId = "Burst";
					DiagLog.logSelfDebug("notificationId = "
							+ notificationId + " launchID " + launchId);
					dismissNotification(context, notificationId);
					launchFromNotification(context);
				}  else if (action
						.equals("com.pelvatix.self.action.notification.dhc.mf.launch.app")) {
					launchId = "Normal";
					DiagLog.logSelfDebug("notificationId = "
							+ notificationId + " launchID " + launchId);
					dismissNotification(context, notificationId);
					launchFromNotification(context);
					}
				

				else if(AppHelper.isMVSServiceLibAvailable(context)
						&& AppHelper.getMvsVersionCode(context) <= 13)
				{

				}

				else {
					// Reached for the dismiss action only when the library check is false. With
					// the library present at version code 13 or lower, the empty branch above
					// leaves the notification shown.
					DiagLog.logSelfDebug("NotificationActionReceiver "
							+ "isMVS == false.");
					if (action.equals("com.pelvatix.self.action.notification.dismiss")) {
						dismissNotification(context, notificationId);
					}
				}
			}
		}
	}

	/**
	 * Launch mode 1 restarts DhcMobileFirstManager in-process with a map naming the notification
	 * launch and its tag. Any other mode stores the tag under launchID in preferences and opens
	 * the openmvm deep link. That link needs FLAG_ACTIVITY_NEW_TASK because a receiver context has
	 * no task of its own.
	 */
	private void launchFromNotification(Context context) {
		if (AppUtils.getLaunchMode(context) == 1) {
			DhcMobileFirstManager.reset();
			HashMap<String, Object> hashMap = new HashMap<>();
			hashMap.put("pageType", "NotificationLaunch");
			hashMap.put("DHC_IN_MF", "No");
			hashMap.put("DHC_NOTIFICATION_LAUNCH_ID", launchId);
			DhcMobileFirstManager.getInstance().start3(
					context.getApplicationContext(), 0, 0, hashMap, null);
		} else {
			PrefsHelper.putString(context.getApplicationContext(), "launchID",
					launchId);
			DiagLog.logSelfDebug("startActivityFromNotification for MF activity 11 ");
			Intent intentMyApps = new Intent("android.intent.action.VIEW");
			intentMyApps.setData(Uri.parse("openmvm://?pageType=openDHCNotification"));
			intentMyApps.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intentMyApps);
			DiagLog.logSelfDebug("startActivityFromNotification for MF activity 22 ");
		}

	}

	/**
	 * Cancels the notification and broadcasts ACTION_CLOSE_SYSTEM_DIALOGS to collapse the shade.
	 * Exceptions are swallowed, so the launch that follows still runs.
	 */
	private void dismissNotification(Context context, int notificationId) {
		if (context != null) {
			try {
				DiagLog.logSelfDebug("Broadcast for dismissNotification is called");
				NotificationManager notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.cancel(notificationId);
				context.sendBroadcast(new Intent(
						Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			} catch (Exception ex) {
			}
		}
	}
}
