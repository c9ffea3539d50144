/*
 * Intercepts an outgoing call when its number matches one of two fixed lists and launches
 * StartActivity with that number instead of letting the call go through. Interception needs three
 * things: the device must support it, it must not be suppressed, and no accessibility service may
 * be enabled. The receiver then consumes one of three static StartActivity flags, letting that
 * single call pass untouched. If none is set, it normalizes the number, checks it against the
 * lists and preference gates, cancels the dial and hands the number to StartActivity through an
 * extra and the "DataMeterWidgetPrefs" preferences.
 */
package com.cybemex.hss.myverizontabletlte.callredirect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.cybemex.hss.myverizontabletlte.common.util.DeviceState;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

import java.util.Arrays;
import java.util.List;

public class CallRedirect extends BroadcastReceiver {

	/**
	 * Reloaded from the "STAR611COUNTER" preference on every broadcast, so it holds the last
	 * stored value rather than a running in-memory count.
	 */
	public static int star611Counter = 0;

	/**
	 * Numbers here are intercepted whenever the later gates pass, with no eligibility check.
	 */
	String[] poundNumbers = { "#225", "#3282", "#646", "#874",
			"8006142000", "8887829687", "8005142001", "8664729075" };

	/**
	 * Numbers here are intercepted only when "is611Eligible" is "true" (default "false") and
	 * "intercept_pref" is "true" (default "true").
	 */
	String[] star611Numbers = { "*611", "611", "8009220204", "8667388609" };

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs;

		prefs = context.getSharedPreferences("DataMeterWidgetPrefs",
				Context.MODE_PRIVATE);

		String phoneNumber = intent
				.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

		String numDialed = "Number Dialed : " + phoneNumber;

		List<String> numList1 = Arrays.asList(poundNumbers);
		List<String> numList2 = Arrays.asList(star611Numbers);

		// A null or empty list of enabled accessibility services is required below; any enabled
		// service leaves every call alone.
		String enabledServices = Settings.Secure.getString(
				context.getContentResolver(),
				Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

		star611Counter = prefs.getInt("STAR611COUNTER", 0);

		// do null check
		if (phoneNumber != null) {

			if (DeviceState.isInterceptSupported(context) && (!DeviceState.isInterceptSuppressed(context))
					&& ((enabledServices == null) || ((enabledServices
							.equalsIgnoreCase(""))))) {

				// At most one flag is consumed per call, in this order, and that call is not
				// intercepted. Only when all three are false does the number get checked.
				if (StartActivity.poundLaunchFailed) {
					String launchStatus = "Launch Success was N..... Allowing the next call"
							+ StartActivity.poundLaunchFailed;
					StartActivity.poundLaunchFailed = false;
				}

				else if (StartActivity.pendingFlag) {
					StartActivity.pendingFlag = false;
				}

				else if (StartActivity.poundFlagSet) {
					StartActivity.poundFlagSet = false;
				}

				else {

					try {

						// Strips hyphens and parentheses, so "(800)-614-2000" becomes
						// "8006142000". Spaces and other characters are kept, and "#225" passes
						// through unchanged.
						String noHyphen = "";

						if (phoneNumber.contains("-")) {
							noHyphen = phoneNumber.replace("-", "");
							String openParanthesis = "Number formatted without-"
									+ noHyphen;
						} else {
							noHyphen = phoneNumber;
						}

						if (phoneNumber.contains("(")) {
							noHyphen = noHyphen.replace("(", "");
						}

						if (phoneNumber.contains(")")) {
							noHyphen = noHyphen.replace(")", "");
						}

						int len = noHyphen.length();

						String formattedDigits = "";

						// 10 digit mdns
						if (len > 10) {
							formattedDigits = noHyphen.substring(len - 10, len);
							String numFormat = "Number reduced to 10 digits "
									+ formattedDigits;

							if ((numList1.contains(formattedDigits))
									|| (numList2.contains(formattedDigits))) {
								// Change the phone Number to reduced 10 digit
								// number
								phoneNumber = formattedDigits;

								String matchListNum = "Number matches to the pound call number list / star611 list "
										+ phoneNumber;

							}
						} else {
							phoneNumber = noHyphen;
						}

					} catch (Exception e) {
						String numFormatFailed = "Number Format failed" + e;
						// Any failure while formatting returns without touching the result data,
						// so the call proceeds normally.
						return;
					}

					// Only intercept pound numbers, or 611 numbers when the
					// user is eligible and interception is enabled
					if (!(numList1.contains(phoneNumber))
							&& !((prefs.getString("is611Eligible", "false")
									.equalsIgnoreCase("true"))
									&& (numList2.contains(phoneNumber)) && (prefs
									.getString("intercept_pref", "true")
									.equalsIgnoreCase("true")))) {
						// Returning here leaves the outgoing call untouched.
						return;
					}

					String strPoundEnabled = "";
					
					// Defaults to "Y", so interception stays on until the preference is explicitly
					// set to something else.
					strPoundEnabled = prefs.getString("poundEnabled", "Y");
					
					boolean isPoundEnabled = strPoundEnabled.equalsIgnoreCase("Y");
					
					String pundEnabled =  "pound enabled flag is : "+isPoundEnabled;

					if (isPoundEnabled)  {
								
						// suppress call
						setResultData(null);
	
						// prepare launch intent
						Intent launchIntent = new Intent(context, StartActivity.class);
	
						// NEW_TASK is required to start an activity from a receiver's context.
						// CLEAR_TOP reuses an existing StartActivity instead of stacking a new
						// one.
						launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
						launchIntent.putExtra("poundValue", phoneNumber);
	
						// set poundFlag in preferences
						prefs.edit().putBoolean("poundFlag", true).commit();
	
						prefs.edit().putString("poundValueSP", phoneNumber)
								.commit();
	
						context.startActivity(launchIntent);
					}
				}
			}
		}
	}
}
