/*
 * Starts the package's launcher activity as a fresh, unanimated task and copies selected extras
 * from the broadcast onto it. Each forwarded group of extras also sets a matching boolean in the
 * "DataMeterWidgetPrefs" preferences: "poundFlag" for the pound value, "deepLinkFlag" for the deep
 * link and "wifiSwitchFlag" for the credentials. Extras that are absent are simply not forwarded.
 */
package com.cybemex.hss.myverizontabletlte.common.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Relaunches the app's launcher activity, forwarding the pound value, deep
 * link, login and source extras.
 */
public class ReceiverActivityRelaunch extends BroadcastReceiver {

	public static PendingIntent relaunchIntent = null;

	public void onReceive(Context context, Intent intent) {

		String pValue = intent.getStringExtra("poundValue");
		String ssoID = intent.getStringExtra("Id");
		String ssoPwd = intent.getStringExtra("Password");

		String receiverStart = "ActivityRelaunch Receiver started!" + " Pound Value: "
				+ pValue;

		String deepLinkURL = intent.getStringExtra("deepLinkURL");
		String dlUrl = "DEEP_LINK_URL: " + deepLinkURL;

		// Cleared on every broadcast, before any extra is examined.
		RelaunchHolder.relaunchIntent = null;

		SharedPreferences prefs;

		// Assumes the receiving context is a ContextWrapper; the base context is used only for its
		// package name.
		Context tmpContext = ((ContextWrapper) context).getBaseContext();

		PackageManager pkgMgr = context.getPackageManager();

		Intent mainIntent = pkgMgr.getLaunchIntentForPackage(tmpContext
				.getPackageName());

		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// NEW_TASK is required because the activity is started from a receiver's context.
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		if (pValue != null) {

			prefs = context.getSharedPreferences("DataMeterWidgetPrefs",
					Context.MODE_PRIVATE);

			mainIntent.putExtra("poundValue", pValue);

			prefs.edit().putBoolean("poundFlag", true).commit();
		}

		if (deepLinkURL != null) {
			prefs = context.getSharedPreferences("DataMeterWidgetPrefs",
					Context.MODE_PRIVATE);
			mainIntent.putExtra("deepLinkURL", deepLinkURL);

			prefs.edit().putBoolean("deepLinkFlag", true).commit();
		}

		// Credentials are forwarded only as a pair; a lone Id or Password is dropped and no flag
		// is set.
		if (ssoID != null && ssoPwd != null) {

			prefs = context.getSharedPreferences("DataMeterWidgetPrefs",
					Context.MODE_PRIVATE);
			prefs.edit().putBoolean("wifiSwitchFlag", true).commit();

			mainIntent.putExtra("Id", ssoID);
			mainIntent.putExtra("Password", ssoPwd);

		}

		if (intent.hasExtra("sourceID")) {
			mainIntent.putExtra("sourceID", intent.getStringExtra("sourceID"));
		}

		context.startActivity(mainIntent);

	}

}
