package com.cybemex.hss.myverizontabletlte.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

/**
 * Answers questions about the device and its connection: network and Wi-Fi
 * state, whether it identifies by IMSI (SIM based) rather than MEID, whether it
 * is a tablet, whether silent SSO is possible, and whether dialed pound/611
 * calls may be intercepted.
 */
public class DeviceState {

	public static boolean isNetworkAvailable(final Context context) {
		try {
			final ConnectivityManager conMan = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo info = conMan != null ? conMan.getActiveNetworkInfo() : null;
			return info != null && info.isConnected();
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isWifiConnected(final Context context) {
		try {
			final ConnectivityManager conMan = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo info = conMan != null ? conMan.getActiveNetworkInfo() : null;
			return info != null && info.isConnected()
					&& info.getType() == ConnectivityManager.TYPE_WIFI;
		} catch (Exception e) {
			return false;
		}
	}

	/** A device with a ready SIM that reports a subscriber id (IMSI). */
	public static boolean isImsiDevice(final Context context) {
		try {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
				return false;
			}
			final String imsi = tm.getSubscriberId();
			return imsi != null && imsi.length() > 0;
		} catch (Exception e) {
			return false;
		}
	}

	/** Silent SSO needs the carrier SSO service to answer a token query. */
	public static boolean isSsoSilentSupported(final Context context) {
		try {
			final SSOLoginClient client = new SSOLoginClient(context,
					(SSOLoginClient.TokenListener) null);
			return client.fetchToken().getResultCode() != SSOLoginClient.ResultCode.serviceUnavailable;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isTablet(final Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** Calls can only be intercepted on a device that places phone calls. */
	public static boolean isInterceptSupported(final Context context) {
		try {
			if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
				return false;
			}
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The intercept is suppressed while the last pound launch failed to reach
	 * the app and the call was forwarded to the IVR ("poundEnabled" set to N).
	 */
	public static boolean isInterceptSuppressed(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);
		return "N".equalsIgnoreCase(prefs.getString("poundEnabled", "Y"));
	}
}
