/*
 * Static helpers that read the device's connection, telephony, location and system-setting state
 * through Android system services and turn it into booleans, strings or Location values. Most
 * connection checks ask ConnectivityManager for the active network and test its type and connected
 * flag, and the composite checks call the simpler ones. The location helpers share one static
 * listener: registerForLocation attaches it to the GPS and network providers, and
 * unRegisterForLocation, which getLocation also calls, detaches it. Carrier strings from
 * getNetworkMCCMNC are meant to feed isVerizonUSAMCC and isInterNationalRoaming.
 */
package com.cybemex.mobilefirst.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class NetworkUtils {

	/**
	 * Get network info
	 * 
	 * @param context
	 * @return
	 */
	public static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns null when the connectivity service is missing or when no network is active, so
		// callers must check for null.
		return (cm == null) ? null : cm.getActiveNetworkInfo();
	}

	/**
	 * It returns the mobile network type which can be used to evaluate the kind
	 * of connection.
	 * 
	 * @param context
	 * @return
	 */
	public static int getMobileNetworkTypeAsInt(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// 0 is returned when no telephony service exists; it matches
		// TelephonyManager.NETWORK_TYPE_UNKNOWN, so callers see "unknown" rather than an error.
		return (tm == null) ? 0 : tm.getNetworkType();
	}

	/**
	 * Used to check for Wi-Fi connection
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			NetworkInfo mWifi = connManager.getActiveNetworkInfo();

			// Only the active network is examined, so Wi-Fi that is connected but not the default
			// network reports false.
			if (mWifi != null && mWifi.isConnected()
					&& mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Used to check whether internet connection is available
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isInternetConnectionAvailable(Context context) {
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conManager != null) {
			NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
			// Any connected active network type counts here, unlike isInternetAvailable, which
			// accepts only Wi-Fi or mobile.
			if (networkInfo != null && networkInfo.isConnected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Used to check for mobile data connection
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMobileDataConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			NetworkInfo mMobile = connManager.getActiveNetworkInfo();

			if (mMobile != null && mMobile.isConnected()
					&& mMobile.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Used to check for Wi-Fi or mobile data connection
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isInternetAvailable(Context context) {

		// Ethernet, VPN or other active types give false here even though
		// isInternetConnectionAvailable would give true.
		if (isWifiConnected(context) || isMobileDataConnected(context)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Used to check flight mode on or off
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static boolean isFlighTModeOn(Context context) {
		boolean isAirModeOn = false;
		if (context != null) {
			// Before API 17 the airplane setting lived in Settings.System and later moved to
			// Settings.Global, so the source is chosen by SDK level. A missing setting returns
			// null, and "1".equalsIgnoreCase(null) is false, so absent means off.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
				isAirModeOn = "1"
						.equalsIgnoreCase(Settings.System.getString(
								context.getContentResolver(),
								Settings.System.AIRPLANE_MODE_ON));
			else
				isAirModeOn = "1"
						.equalsIgnoreCase(Settings.Global.getString(
								context.getContentResolver(),
								Settings.Global.AIRPLANE_MODE_ON));
		}
		return isAirModeOn;
	}
	
	

	/**
	 * Get Network network info if connected.
	 * 
	 * @param context
	 * @return
	 */
	public static String getConnectedNetworkTypeAsString(Context context) {
		// Four outcomes are possible: "Not Available" when there is no connectivity service, "Not
		// Connected", "Wifi", or a mobile generation label. A connected active network that is
		// neither Wi-Fi nor mobile, such as Ethernet, keeps "Not Available".
		String strNetworkInfo = "Not Available";
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null) {
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();

			// If connected
			if (networkInfo != null && networkInfo.isConnected()) {

				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					strNetworkInfo = "Wifi";
				} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					// Subtypes are grouped into generation labels, e.g. NETWORK_TYPE_EDGE gives
					// "2G" and NETWORK_TYPE_LTE gives "4G". NETWORK_TYPE_1xRTT keeps its own name,
					// and any subtype not listed gives "Unknown".
					switch (networkInfo.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						strNetworkInfo = "1xRTT";
						break;
					case TelephonyManager.NETWORK_TYPE_CDMA:
						strNetworkInfo = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						strNetworkInfo = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_GPRS:
						strNetworkInfo = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_IDEN:
						strNetworkInfo = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						strNetworkInfo = "4G";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
						strNetworkInfo = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						strNetworkInfo = "3G";
						break;
					default:
						strNetworkInfo = "Unknown";
					}
				}

			} else {
				strNetworkInfo = "Not Connected";
			}
		}

		return strNetworkInfo;
	}

	/**
	 * Returns the MCC.MNC information of the operator the device is registered with.
	 */
	public static String getNetworkMCCMNC(Context context) {
		String networkMccMNCInfo = "Not Available";
		try {
			TelephonyManager tel = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Null is returned when the service is missing, while "Not Available" survives only
			// when an exception is thrown, so callers may get either.
			networkMccMNCInfo = (tel != null) ? tel.getNetworkOperator() : null;
		} catch (Exception e) {
		}
		return networkMccMNCInfo;
	}
	
	/**
	 * Returns the MCC of the operator the device is registered with.
	 */
	public static String getNetworkMCC(Context context) {
		String networkMCCInfo = "Not Available";
		try {
			TelephonyManager tel = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (tel != null) {
				String networkOp = tel.getNetworkOperator();
				// The first three characters of the operator code are taken as the MCC, e.g.
				// "310260" gives "310". Shorter or null codes leave "Not Available".
				if (networkOp != null && networkOp.toLowerCase().trim().length() >= 3) {
					networkMCCInfo = networkOp.substring(0, 3);
				}
			}
		} catch (Exception e) {
		}
		return networkMCCInfo;
	}

	/**
	 * Used to check for location enabled/disbabled
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static boolean isLocationEnabled(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// KITKAT and later
			int locationMode = Settings.Secure.LOCATION_MODE_OFF;
			try {
				locationMode = Settings.Secure.getInt(
						context.getContentResolver(),
						Settings.Secure.LOCATION_MODE);
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}

			return locationMode != Settings.Secure.LOCATION_MODE_OFF;
		} else {
			// Below KITKAT
			String locationProvidersAllowed = Settings.Secure.getString(
					context.getContentResolver(),
					Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
			// Before KitKat the setting is a comma list of allowed providers; any non-empty value
			// counts as enabled.
			return !TextUtils.isEmpty(locationProvidersAllowed);
		}
	}

	public static Location getLocation(Context context) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;

		// The method returns null unless the app holds fine or coarse location permission.
		if ((!CommonUtils.isPermissionGranted(context,
				Manifest.permission.ACCESS_FINE_LOCATION) && !CommonUtils
				.isPermissionGranted(context,
						Manifest.permission.ACCESS_COARSE_LOCATION)))
			return null;

		try {
			boolean isGPSEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			boolean isNetworkEnabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			// GPS is preferred; the network provider is consulted only when GPS is disabled, so a
			// disabled GPS with an enabled network still yields a network fix. Only the cached
			// last known fix is read; no new fix is requested.
			if (isGPSEnabled) {
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					// The shared listener is removed right after reading, so any updates started
					// by registerForLocation stop whenever this method runs.
					unRegisterForLocation(locationManager, context);
					if (location != null)
						return location;
				}
			} else if (isNetworkEnabled) {
				if (locationManager != null) {
					location = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					unRegisterForLocation(locationManager, context);
					if (location != null)
						return location;
				}
			}
		} catch (Exception e) {
			// On any failure, such as a SecurityException from the provider calls, the listener is
			// still removed, and the location read so far (possibly null) is returned.
			unRegisterForLocation(locationManager, context);
		}
		return location;
	}

	/**
	 * Used to register GPS and Network Location updates
	 * 
	 * @param locationManager
	 */
	public static void registerForLocation(LocationManager locationManager,
			Context context) {

		if (!CommonUtils.isPermissionGranted(context,
				Manifest.permission.ACCESS_FINE_LOCATION)
				&& !CommonUtils.isPermissionGranted(context,
						Manifest.permission.ACCESS_COARSE_LOCATION))
			return;

		// A minimum time of 0 ms and a distance of 0 m ask both providers for every update they
		// produce, all delivered to the shared static listener.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
				0, 0, locationListener);
		locationManager.requestLocationUpdates(
				LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
	}

	/**
	 * Used to unregister GPS and Network Location updates
	 * 
	 * @param locationManager
	 */
	public static void unRegisterForLocation(LocationManager locationManager,
			Context context) {

		if (!CommonUtils.isPermissionGranted(context,
				Manifest.permission.ACCESS_FINE_LOCATION)
				&& !CommonUtils.isPermissionGranted(context,
						Manifest.permission.ACCESS_COARSE_LOCATION))
			return;

		// Removes the listener from every provider it was registered with, so one call undoes both
		// registrations.
		locationManager.removeUpdates(locationListener);
	}

	/**
	 * Used to listen device loaction change
	 */
	static LocationListener locationListener = new LocationListener() {

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onProviderDisabled(String provider) {

		}

		@Override
		public void onLocationChanged(Location location) {

		}
	};

	/**
	 * True only when the argument appears as a substring of the fixed code list, e.g. "311" gives
	 * true and "311480" gives false. An empty string is excluded first, because "".contains would
	 * match any string, and a null argument throws.
	 */
	public static boolean isVerizonUSAMCC(String mccMNC) {
		return (!mccMNC.isEmpty() && "310#311#312#313#316".contains(mccMNC));
	}

	/**
	 * Returns true if Roaming is ON
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isRoaming(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return (tm == null) ? false : tm.isNetworkRoaming();
	}

	/**
	 * Return true if international Roaming is ON
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isInterNationalRoaming(Context context, String mccMNC) {
		// All three conditions must hold: the network reports roaming,
		// DeviceUtils.isVerizonDeviceOrSIM accepts the device, and the given code is not in the
		// isVerizonUSAMCC list.
		return (isRoaming(context)
				&& DeviceUtils.isVerizonDeviceOrSIM(context) && !isVerizonUSAMCC(mccMNC));
	}

	/**
	 * Returns value of the automatic time setting, or -1 if it is not set
	 * 
	 * @param context
	 * @return
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static int getNetworkSettingSelection(Context context) {
		int val = -1;
		try {
			// Reads AUTO_TIME from Settings.System below API 17 and from Settings.Global
			// afterwards; the value stays -1 when the setting is missing.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
				val = Settings.System.getInt(context.getContentResolver(),
						Settings.System.AUTO_TIME);
			else
				val = Settings.Global.getInt(context.getContentResolver(),
						Settings.Global.AUTO_TIME);
		} catch (Settings.SettingNotFoundException e) {
		}
		return val;
	}

	public static String getCountryCodeFromTM(Context context) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String countryCode = mTelephonyMgr.getSimCountryIso();
		// The SIM country is preferred and is used only when it is a two-letter ISO code,
		// lower-cased with Locale.US so locale rules do not change letters, e.g. "US" gives "us".
		if (countryCode != null && countryCode.length() == 2) {
			return countryCode.toLowerCase(Locale.US);
		}
		// On CDMA phones the network country is skipped and the result falls through to the empty
		// string.
		if (mTelephonyMgr.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
			// fall back to the network country for non-CDMA devices
			countryCode = mTelephonyMgr.getNetworkCountryIso();
			if (countryCode != null && countryCode.length() == 2) {
				return countryCode.toLowerCase(Locale.US);
			}
		}
		return "";
	}

	/**
	 * Used to check whether the radio is on and Wi-Fi or mobile data is connected
	 *
	 * @param context
	 * @return
	 */
	public static boolean isDirectConnectivityAvailable(Context context) {
	
		// Requires both the type 0 network to be available and an active Wi-Fi or mobile
		// connection.
		if (isRadioOn(context) && isDirectCoverageAvailable(context)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Used to check whether the radio on or not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isRadioOn(final Context context) {
	
		ConnectivityManager mConnectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	
		// Queries the network of type 0 by number regardless of which network is active;
		// availability does not mean connected.
		NetworkInfo neNetworkInfo = mConnectivity.getNetworkInfo(0);
	
		return (null != neNetworkInfo) ? neNetworkInfo.isAvailable() : false;
	}
	/**
	 * Determines whether mobile data is currently connected.
	 *
	 * @return <b>true</b> if data service is available; <b>false</b>, otherwise.
	 */
	public static boolean isDataServiceAvailable(Context context) {
		final TelephonyManager telephony;
	
		if (null == (telephony = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE))))
			return false;
	
		// Reflects the telephony data state only, so it can be false while Wi-Fi carries traffic.
		return (telephony.getDataState() == TelephonyManager.DATA_CONNECTED);
	}	

	/**
	 * Used to check for Wi-Fi or mobile data connection
	 *
	 * @param context
	 * @return
	 */
	
	public static boolean isDirectCoverageAvailable(Context context) {
	
		ConnectivityManager connManager = (ConnectivityManager)context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
		boolean result = false;
	
		// Gives the same result as isInternetAvailable, in one ConnectivityManager lookup and with
		// a debug log line for the matching type.
		if(null != networkInfo &&
				networkInfo.getType() == ConnectivityManager.TYPE_WIFI
				&& networkInfo.isConnected()) {
	
			Log.d("NetworkUtils", "wifi is available "+ true);
			result = true;
		}  else if(null != networkInfo
				&& networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
				&& networkInfo.isConnected()) {
	
			Log.d("NetworkUtils", "data network is available "+ true);
			result = true;
		}
	
		return result;
	}

	
}
