/*
 * Collects device, SIM and platform facts for the rest of the app through static helpers over the
 * Android system services and Build fields. Telephony lookups go through TelephonyManager and
 * usually fall back to the string "Not Available" when the permission is missing or a call throws.
 * The operator check chains three tests: a system-app test, the SIM operator name, and the SIM
 * operator code matched against a '#'-separated list. Root detection runs shell commands and
 * judges only their exit status, while location, Bluetooth and version checks read
 * LocationManager, BluetoothManager and Build. Two flags come from the SelfDiagnosticsPrefs shared
 * preferences.
 */
package com.cybemex.mobilefirst.core.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds only static methods and constants, with no mutable state shared between calls, so callers
 * need no set-up or call order.
 */
public class DeviceUtils {

	/**
	 * Entries are separated by '#'. Matching is done entry by entry on the split list.
	 */
	private static final String MNC_MCC_VERIZON = "311480#310004#310012#311276#311481#310013#311281#311486#311270#311286#311275#311280#311485#311110#" +
			"311285#311274#311390#310010#311279#311484#310910#311284#311489#311273#311289#311278#311483#310890#311283#311488#311272#311288#311277#311482#310590#311282#311487#311271#311287";
	/**
	 * Used by getLocation's logging; the other methods log under the literal "DeviceUtils"
	 * instead.
	 */
	private static final String TAG = "DeviceUtils";
	/**
	 * Need to pass arguments as context of application
	 * @return boolean , whether sim card is present or not.
	 */
	public static boolean isSimCardPresent(Context context) {
	         TelephonyManager telMgr = (TelephonyManager)context.getSystemService(context.TELEPHONY_SERVICE);         
	         int simState = telMgr.getSimState();
	         // Starts true, so every SIM state other than SIM_STATE_ABSENT, such as unknown, not
	         // ready or locked, counts as present.
	         boolean isSimPresent = true;
	         switch (simState) {
	             case TelephonyManager.SIM_STATE_ABSENT:  
	            	 isSimPresent = false;
	             	break;
	         }         
	         return isSimPresent;
	     }
	/**
	 * True when the package manager reports any of four named system features, two grouped as LTE
	 * and two as eHRPD; either group alone is enough.
	 */
	public static boolean isVerizonLTEDevice(Context argContext) {
		boolean isVerizonSupport = false;
		// check for LTE
		boolean isVzwLTESupport = false;
		boolean isVzwCDMASupport = false;
		isVzwLTESupport = argContext.getPackageManager().hasSystemFeature(
				"com.pelvatix.hardware.telephony.lte")
				|| argContext.getPackageManager().hasSystemFeature(
						"com.cybemex.hardware.lte");
		// checks for CDMA
		isVzwCDMASupport = argContext.getPackageManager().hasSystemFeature(
				"com.pelvatix.hardware.telephony.ehrpd")
				|| argContext.getPackageManager().hasSystemFeature(
						"com.cybemex.hardware.ehrpd");

		if (isVzwLTESupport || isVzwCDMASupport)
			isVerizonSupport = true;
		return isVerizonSupport;
	}

	/**
	 * Looks up an installed package by its fixed name and reports true only when its versionCode
	 * is 16 or higher.
	 */
	public static boolean checkAllAPNapk(Context argContext) {
		boolean available = false;
		PackageManager pm = argContext.getPackageManager();
		int APNServiceVersionCode = 0;
		String APNServiceVersionName = null;

		// A missing package throws from getPackageInfo; it is logged here so the method falls
		// through to false instead of failing.
		try {
			PackageInfo pi = pm.getPackageInfo("com.cybemex.apnservice", 0);
			APNServiceVersionName = pi.versionName;
			APNServiceVersionCode = pi.versionCode;
		}
		catch (Exception e) {
			Log.e("DeviceUtils", "exception finding APN service " + e.toString());
		}

		// versionName serves as the found marker: it stays null when the lookup threw, and the
		// version code is judged only when it was set. Example: versionCode 15 gives false, 16
		// gives true.
		if (APNServiceVersionName != null) {
			Log.d("DeviceUtils", "APNServiceVersionName " + APNServiceVersionName + "APNServiceVersionCode " + APNServiceVersionCode);
			if (APNServiceVersionCode >= 16) {
				available = true;
			}
		}
		else {
			Log.d("DeviceUtils", "APNServiceVersionName or AVServiceVersionName is null");
		}
		Log.d("DeviceUtils", "available " + available);
		return available;
	}

	/**
	 * Checks whether any of the device's networks reports the LTE subtype.
	 * 
	 * Returns false by default, also when an exception is thrown.
	 * */
	public static boolean isLTEDevice(Context context) {
		try {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Scans every entry from getAllNetworkInfo, not only the active network; the first
			// entry whose subtype equals NETWORK_TYPE_LTE ends the search with true, and any
			// exception gives false.
			NetworkInfo[] infos = mConnectivityManager.getAllNetworkInfo();
			for (NetworkInfo info : infos) {
				if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE)
					return true;

			}
		}
		catch (Exception e) {
		}
		return false;

	}

	/**
	 * Two-way label derived from isLTEDevice: "4G" when any network reports LTE, otherwise "3G",
	 * so a device with no mobile network also gets "3G".
	 */
	public static String is4Gor3GDevice(Context context) {
		String conn3g4g = "3G";
		if (isLTEDevice(context)) {
			conn3g4g = "4G";
		}

		return conn3g4g;
	}

	/**
	 * Retrieves the phone number / MDN. Requires the READ_PHONE_STATE
	 * permission; numbers longer than 10 digits are cut to their last 10.
	 *
	 * @return String phone#
	 */
	public static String getMDN(Context context) {
		try {
			if (CommonUtils.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)) {
				TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				String mdn = tMgr.getLine1Number();
				// Example: "12345678901" has 11 characters, so substring(1, 11) keeps
				// "2345678901". A null number is returned as null, not as "Not Available".
				if (mdn != null && mdn.length() > 10) {
					StringBuilder buffer = new StringBuilder(mdn);
					mdn = buffer.substring(mdn.length() - 10, mdn.length());
				}
				return mdn;
			}
			else {
				return "Not Available";
			}
		}
		catch (Exception ex) {
			return "Not Available";
		}
	}

	/**
	 * Returns the SIM operator code lowercased and trimmed; it gives null when the manager or the
	 * code is missing and "Not Available" only when a call throws, so callers face both fallbacks.
	 */
	public static String getSIMMCCMNC(Context context) {
		String mccmnc = "Not Available";
		try {
			TelephonyManager mTelephonyMgr;
			mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (mTelephonyMgr != null) {
				mccmnc = (mTelephonyMgr.getSimOperator());
				if (mccmnc != null) {
					return mccmnc.toLowerCase().trim();
				}
			}
			// Reached only when the manager or the operator string is null, so the "Not Available"
			// default is replaced by null here; the exception path keeps the default.
			mccmnc = null;
		}
		catch (Exception ex) {
		}
		return mccmnc;
	}

	public static String getSIMOperatorName(Context cxt) {
		try {
			TelephonyManager telManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
			// Lowercased and trimmed so callers can match lowercase substrings; a null operator
			// name throws inside the try and yields "Not Available".
			return telManager == null ? "Not Available" : telManager.getSimOperatorName().toLowerCase().trim();
		}
		catch (Exception e) {
			return "Not Available";
		}
	}

	public static boolean isVerizonMCCMNC(Context context) {
		try {

			String simMCCMNC = getSIMMCCMNC(context);
			boolean isMNCMCCContain = false;
			// An empty code is excluded. A null code throws here and is caught, giving false.
			if (!simMCCMNC.isEmpty()) {
				String mncmcc = simMCCMNC;
				// Compares whole '#'-separated entries, so a code must equal an entry exactly.
				// Example: "311480" matches, but "31148" does not, and the "Not Available"
				// fallback never matches.
				if (Arrays.asList(MNC_MCC_VERIZON.split("#")).contains(mncmcc)) {
					isMNCMCCContain = true;
				}
			}

			return isMNCMCCContain;
		}
		catch (Exception e) {
		}
		return false;
	}

	/**
	 * Three checks in order, each returning true at once: this app installed as a system app, then
	 * a SIM operator name containing either of two fixed substrings, then the SIM code list. Any
	 * exception, including missing package info, ends in false.
	 */
	public static boolean isVerizonDeviceOrSIM(Context cxt) {
		try {
			// Flag device
			PackageManager usPackMan = cxt.getPackageManager();
			ApplicationInfo usAppInfo = usPackMan.getApplicationInfo(cxt.getPackageName(), 0);
			if ((usAppInfo != null) && (CommonUtils.isSystemApp(usAppInfo))) {
				return true;
			}
			// Both calls read the SIM name again and get lowercase text, which is why the
			// lowercase literals can match.
			if (getSIMOperatorName(cxt).contains("verizon") || getSIMOperatorName(cxt).contains("vzw")) {
				return true;
			}

			if (isVerizonMCCMNC(cxt)) {
				return true;
			}
		}
		catch (Exception e) {
		}
		return false;

	}

	/**
	 * Retrieves the IMSI. At the moment, this code seems to be broken and just
	 * returns deviceId, not IMSI at all. Requires the READ_PHONE_STATE
	 * permission.
	 *
	 * @return String IMSI
	 */
	public static String getIMSI(Context cxt) {
		try {
			// The permission check runs first, so the telephony call is never made without
			// READ_PHONE_STATE; a denied permission falls through to "Not Available".
			if (CommonUtils.isPermissionGranted(cxt, Manifest.permission.READ_PHONE_STATE)) {
				TelephonyManager telManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
				// A null manager maps to "Not Available", but a null value from the telephony call
				// itself is returned as null.
				return telManager == null ? "Not Available" : telManager.getDeviceId();
			}
		}
		catch (Exception ex) {
		}

		return "Not Available";
	}

	/**
	 * Retrieves the SIM card serial number. Requires the READ_PHONE_STATE
	 * permission.
	 *
	 * @return String SIM ID
	 */
	public static String getSimSerialNumber(Context cxt) {
		try {
			if (CommonUtils.isPermissionGranted(cxt, Manifest.permission.READ_PHONE_STATE)) {
				TelephonyManager telManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
				// Same pattern as getIMSI: null from getSimSerialNumber passes through, and an
				// exception or denied permission gives "Not Available".
				return telManager == null ? "Not Available" : telManager.getSimSerialNumber();
			}
		}
		catch (Exception ex) {
		}

		return "Not Available";
	}

	/**
	 * Retrieves subscriber ID. Requires the READ_PHONE_STATE permission.
	 *
	 * @return String Subscriber ID
	 */
	public static String getSuscriberID(Context cxt) {
		try {
			if (CommonUtils.isPermissionGranted(cxt, Manifest.permission.READ_PHONE_STATE)) {
				TelephonyManager telManager = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
				// A null subscriber ID is returned unchanged; only a null manager, an exception or
				// a denied permission produces "Not Available".
				return telManager == null ? "Not Available" : telManager.getSubscriberId();
			}
		}
		catch (Exception ex) {
		}
		return "Not Available";
	}

	/**
	 * Checks whether or not a SIM card is present
	 *
	 * @return boolean SIM present?
	 */
	public static boolean isSIMCardPresent(Context context) {
		// Unlike isSimCardPresent, a null manager yields false rather than an exception; every
		// state except SIM_STATE_ABSENT still counts as present.
		TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return (mTelephonyMgr != null && mTelephonyMgr.getSimState() != TelephonyManager.SIM_STATE_ABSENT);
	}

	public static String getDeviceName() {
		return android.os.Build.DEVICE;
	}

	public static String getDeviceMode() {
		return android.os.Build.MODEL;
	}

	public static String getDeviceManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/**
	 * Returns the same value as getDeviceOSVersion; both read Build.VERSION.RELEASE.
	 */
	public static String getDeviceFirmware() {
		return Build.VERSION.RELEASE;
	}

	public static String getDeviceOSVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getBaseBandVersion() {
		String radio = null;

		// From API 14 the radio version is read through Build.getRadioVersion(), and older
		// releases read the Build.RADIO field; a null from either becomes "Not Applicable".
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			radio = Build.getRadioVersion() == null ? "Not Applicable" : Build.getRadioVersion();
		}
		else {
			radio = Build.RADIO == null ? "Not Applicable" : Build.RADIO;
		}
		return radio;

	}

	/**
	 * True means the process started and exited with status 0. Its output is never read.
	 */
	public static boolean canExecuteCommand(String command) {
		boolean executedSuccessfully;
		Process process = null;
		try {
			// exec throws IOException when the program cannot be started, for example a missing
			// binary, and that counts as false.
			process = Runtime.getRuntime().exec(command);
			// Closing the child's input stream tells it no input will come, so a command that
			// reads input cannot block waitFor.
			process.getOutputStream().close();
			executedSuccessfully = process.waitFor() == 0;
		}
		catch (IOException e) {
			executedSuccessfully = false;
		}
		catch (InterruptedException e) {
			// Restores the interrupt flag that waitFor cleared, so code further up the stack can
			// still see the interruption.
			Thread.currentThread().interrupt();
			executedSuccessfully = false;
		}
		finally {
			if (process != null) {
				// Runs on every path, so the child process is destroyed even when starting or
				// waiting failed.
				process.destroy();
			}
		}

		return executedSuccessfully;
	}

	/**
	 * Each probe counts only through exit status 0: "which su" exits 0 when it finds an su binary,
	 * and the last probe runs su itself.
	 */
	public static boolean isRootDevice() {
		// Short-circuits: later commands run only if the earlier ones fail.
		return canExecuteCommand("/system/xbin/which su") || canExecuteCommand("/system/bin/which su") || canExecuteCommand("su");
	}

	public static boolean isBLESupported(Context context) {
		// The BLE feature constant and BluetoothManager exist from API 18 (JELLY_BEAN_MR2); older
		// releases return false without asking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
		}
		else {
			return false;
		}
	}

	public static boolean isBTEnabled(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
			// getAdapter returns null on hardware without Bluetooth, which the null check turns
			// into false.
			return (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
		}
		else {
			return false;
		}
	}

	/**
	 *
	 * @return current OS version
	 */
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isFroyo() {
		return getSdkVersion() >= Build.VERSION_CODES.FROYO;
	}

	public static boolean isHoneycomb() {
		// True only for the three Honeycomb API levels 11, 12 and 13, not for any later release.
		return (getSdkVersion() == Build.VERSION_CODES.HONEYCOMB) || (getSdkVersion() == Build.VERSION_CODES.HONEYCOMB_MR1)
				|| (getSdkVersion() == Build.VERSION_CODES.HONEYCOMB_MR2);
	}

	public static boolean isJellyBeanOrAbove() {
		Log.d("DeviceUtils", " version " + (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN));
		return getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN;
	}

	public static boolean isJellyBeanMROrAbove() {
		Log.d("DeviceUtils", " version " + (getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1));
		return getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
	}

	public static boolean isLollipopOrBelow() {
		// Inclusive of LOLLIPOP_MR1 (API 22), so this method and isLollipop both hold on API 21
		// and 22.
		return getSdkVersion() <= Build.VERSION_CODES.LOLLIPOP_MR1;
	}

	public static boolean isKitKatOrAbove() {
		return getSdkVersion() >= android.os.Build.VERSION_CODES.KITKAT;
	}

	public static boolean isICSOrAbove() {
		Log.d("DeviceUtils", " version " + (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH));
		return getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}

	public static boolean isLollipop() {
		return (getSdkVersion() == android.os.Build.VERSION_CODES.LOLLIPOP) || (getSdkVersion() == android.os.Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	public static boolean isLollipopOrAbove() {
		return getSdkVersion() >= android.os.Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isMarshmellowOrAbove() {
		return getSdkVersion() >= android.os.Build.VERSION_CODES.M;
	}

	public static Location getLocation(Context context) {
		// Returns null at once when NetworkUtils reports location off or when no LocationManager
		// is available.
		if (!NetworkUtils.isLocationEnabled(context)) {
			return null;
		}
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null) {
			return null;
		}
		Location lastLocation = null;
		boolean gpsProvider = true;
		boolean networkProvider = true;
		try {
			gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			// With neither provider enabled, only a log line is written and the method falls
			// through to return null.
			if (!gpsProvider && !networkProvider) {
				Log.d(TAG, "No Location available");
			}
			else {

				// Either fine or coarse permission is accepted; with neither granted, null is
				// returned before any lookup.
				if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						|| ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					// GPS is tried first, and the network fix is used only when GPS is disabled or
					// has no cached fix; both calls read the last cached fix and never request a
					// new one.
					if (gpsProvider) {
						lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					}

					if (lastLocation == null && networkProvider) {
						lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					}
					if (lastLocation != null) {
						return lastLocation;
					}
				}
				else {
					return null;
				}
			}
		}
		catch (Exception e) {
			// Any failure, such as a SecurityException, is logged, and whatever lastLocation
			// already held, possibly null, is returned below.
			Log.e(TAG, e.getMessage(), e);
		}

		return lastLocation;
	}

	public static boolean isDHCLaunched(Context context) {
		// Both flag readers use the same private SelfDiagnosticsPrefs file, each with its own key,
		// and default to false when the key was never written.
		SharedPreferences selfDiagnosticsPrefs = context.getSharedPreferences("SelfDiagnosticsPrefs", Context.MODE_PRIVATE);
		if (selfDiagnosticsPrefs != null) {
			return selfDiagnosticsPrefs.getBoolean("notificationautoset", false);
		}
		else {
			return false;
		}
	}

	public static boolean isAutoDeviceHealthCheckEnabled(Context context) {
		SharedPreferences selfDiagnosticsPrefs = context.getSharedPreferences("SelfDiagnosticsPrefs", Context.MODE_PRIVATE);
		if (selfDiagnosticsPrefs != null) {
			return selfDiagnosticsPrefs.getBoolean("notificationonstate", false);
		}
		else {
			return false;
		}
	}

	public static boolean isLocationPermissionGranted(Context context) {
		// Uses the same fine-or-coarse rule as getLocation; either grant alone gives true.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		return false;
	}

}
