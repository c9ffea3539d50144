/*
 * Reads device and app facts: the phone number (MDN), manufacturer, model, network generation,
 * device ID, app version name, a local time string and Bluetooth state. The methods are static and
 * hold no state of their own. getMDN reads the MDN cached in SmartSharedPref and, without phone
 * permission, writes a new value there. getMDN and getDeviceID only read the device after
 * checkPhonePermission succeeds.
 */
package com.cybemex.geofencing.smart.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DeviceIdentity;
import unnamed.PermissionHelper;

public class DeviceUtil {
	/**
	 * With phone permission, returns the cached MDN unless it is null, empty, or discarded because
	 * SmartLogger.LOG_LEVEL is -1; otherwise it reads the line number from TelephonyManager.
	 * Without permission, it returns and caches DeviceIdentity's value. The result can be null.
	 */
	public static String getMDN(Context context) {

		String mdn = SmartSharedPref.getMdn(context);
		if (checkPhonePermission(context)) {

			// Ignore the stored MDN and read it again from the device
			if (SmartLogger.LOG_LEVEL == -1) {
				mdn = null;
			}

			// A null or empty cached value falls through to the device read. A non-empty one is
			// returned unchanged.
			if (mdn == null || mdn.length() <= 0) {

				TelephonyManager tMgr = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);

				if (tMgr != null) {
					mdn = tMgr.getLine1Number();

					if (mdn != null) {
						// Example: "+11234567890" has length 12, so substring(2, 12) gives
						// "1234567890". A 9-character number is set to null, and a 10-character
						// one is kept as is.
						int length = mdn.length();

						// Keep only the last 10 digits
						if (length < 10) {
							mdn = null;
						} else if (length > 10) {
							mdn = mdn.substring(length - 10, length);
						}

					}
				}
			}

		} else {

			// Without phone permission the MDN is resolved elsewhere and cached
			mdn = DeviceIdentity.getMdn(context);
			// Only this branch writes to SmartSharedPref. The permission branch returns the device
			// value without storing it.
			SmartSharedPref.saveMdn(context, mdn);
		}
		return mdn;
	}

	/**
	 * Passes READ_PHONE_STATE to PermissionHelper and reports true only for PERMISSION_GRANTED.
	 */
	private static boolean checkPhonePermission(Context ctx) {
		int permission = PermissionHelper.checkPermission(ctx,
				Manifest.permission.READ_PHONE_STATE);

		return permission == PackageManager.PERMISSION_GRANTED;
	}
	
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModelNo() {
		return Build.MODEL;
	}

	/**
	 * Maps the TelephonyManager network code to "2G", "3G" or "4G". Any code not listed falls to
	 * default and keeps the initial "Unknown".
	 */
	public static String getNetworkType(Context context) {

		String tmpString = "Unknown";
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			int networkType = telephonyManager.getNetworkType();
			switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				tmpString = "2G";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				tmpString = "3G";
				break;
			// Only LTE counts as 4G in this mapping.
			case TelephonyManager.NETWORK_TYPE_LTE:
				tmpString = "4G";
				break;
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				tmpString = "Unknown";
				break;
			default:
				break;
			}
		}
		return tmpString;
	}

	/**
	 * Returns null when phone permission is missing. Otherwise it returns whatever getDeviceId
	 * reports.
	 */
	public static String getDeviceID(Context ctx) {
		String deviceID = null;
		TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
		if (checkPhonePermission(ctx)) {
			deviceID = telephonyManager.getDeviceId();
		}

		return deviceID;
	}
	public static String getAppVersion(Context context) {

		PackageInfo pinfo = null;
		String appVersionName = "";
		try {
			// Flag 0 requests no extra package details; only versionName is used. If the package
			// is not found, the empty initial string is returned.
			pinfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			appVersionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		return appVersionName;
	}

	public static String getLocalTime(){
		// Formats as month/day/four-digit year, a 12-hour time with seconds, an AM/PM marker and
		// the zone name, using the default locale and time zone.
		SimpleDateFormat curFormater = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a z");
		Date dateObj = new Date();
		return curFormater.format(dateObj);
	}
	public static boolean isBLESupported(Context mContext) {
		// BLE APIs start at JELLY_BEAN_MR2 (API 18), so older devices report false even if the
		// hardware feature exists.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
				&& mContext.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE));
	}
	@SuppressLint("NewApi")
	public static boolean isBTEnabled(Context mContext) {

		// Below API 18, this returns false even if Bluetooth is on. A missing manager or adapter
		// also yields false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
			BluetoothAdapter mBluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
			return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();

		} else {
			return false;
		}
	}
}
