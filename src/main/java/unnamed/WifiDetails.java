/*
 * Gathers the current Wi-Fi connection details and the hotspot state into a JSON object of display
 * strings. getWifiInfo calls each getter in turn. Each getter fetches its own WifiManager and
 * connection info and puts "NOT RETRIEVABLE" in place of a missing manager or value. On Android M
 * and later the MAC address comes from the wlan0 network interface; on earlier versions it comes
 * from WifiInfo. The hotspot state is read by reflection.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONObject;

public class WifiDetails {

	/**
	 * getHotspotState maps raw numbers onto these ordinals, so the first five constants must keep
	 * their positions.
	 */
	enum HotspotState {
		DISABLING, DISABLED, ENABLING, ENABLED, FAILED, UNRETRIEVABLE;
	}

	public static JSONObject getWifiInfo(Context context) {

		JSONObject output = new JSONObject();

		// A Throwable from any getter or put discards the whole object, and the method returns
		// null.
		try {
			output.put("BSSID", getBssid(context));
			output.put("SSID", getSSID(context));
			output.put("Speed", getLinkSpeed(context));
			output.put("Device WiFi MAC ID", getMacAddress(context));
			output.put("Enabled", isWifiEnabled(context));
			output.put("Signal", getSignalStrength(context));
			output.put("Scanning", getSupplicantState(context));
			output.put("Hotspot", getHotspotState(context));
		} catch (Throwable e) {
			output = null;

		}

		return output;
	}

	private static String getBssid(Context context) {
		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		String bssid = null;
		WifiInfo info;
		// The assignment inside the condition reads the connection info only after the manager is
		// known to be non-null.
		if (null != manager && null != (info = manager.getConnectionInfo())) {
			bssid = info.getBSSID();
		}

		return (null == bssid) ? "NOT RETRIEVABLE" : bssid;
	}

	private static String getSSID(Context context) {
		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		String ssid = null;
		WifiInfo info;
		if (null != manager && null != (info = manager.getConnectionInfo())) {
			ssid = info.getSSID();
		}

		return (null == ssid) ? "NOT RETRIEVABLE" : ssid;
	}

	private static String getLinkSpeed(Context context) {
		String speed = "NOT RETRIEVABLE";
		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info;
		if (null != manager && null != (info = manager.getConnectionInfo())) {
			int value = info.getLinkSpeed();
			// A negative link speed keeps the fallback text; e.g. 72 becomes "72 Mbps".
			if (value >= 0) {
				speed = value + " Mbps";
			}
		}

		return speed;
	}

	private static String getSupplicantState(Context context) {
		String state = "NOT RETRIEVABLE";
		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info;
		SupplicantState supState;
		if (null != manager && null != (info = manager.getConnectionInfo())
				&& null != (supState = info.getSupplicantState())) {
			// Shows the supplicant state's enum name, e.g. COMPLETED, under the Scanning key.
			state = supState.toString();
		}

		return state;
	}

	private static String getMacAddress(Context context) {
		String macId = "NOT RETRIEVABLE";
		try {
			// Only the first wlan0 interface that has a hardware address is used; if none has one,
			// the fallback text stays.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				for (NetworkInterface nif : Collections
						.list(NetworkInterface.getNetworkInterfaces())) {
					if (!"wlan0".equalsIgnoreCase(nif.getName()))
						continue;
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						continue;
					}

					StringBuilder sb = new StringBuilder();
					for (byte b : macBytes) {
						// Each byte, negative ones included, becomes two uppercase hex digits plus
						// a colon, so six bytes give 17 characters once the trailing colon is
						// removed.
						sb.append(String.format("%02X:", b));
					}

					// This check covers an empty address array, where there is no trailing colon
					// to delete.
					if (sb.length() > 0) {
						sb.deleteCharAt(sb.length() - 1);
					}
					macId = sb.toString();

					break;
				}
			} else {
				WifiManager manager = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);

				WifiInfo info;
				if (null != manager
						&& null != (info = manager.getConnectionInfo())) {
					macId = info.getMacAddress();
				}

				// A null result from WifiInfo.getMacAddress is replaced with the fallback text.
				if (null == macId) {
					macId = "NOT RETRIEVABLE";
				}
			}
		} catch (Throwable th) {
			// The error is logged and a value is still returned, so getWifiInfo keeps going.
			Logger7.logException(th);
		}
		return macId;
	}

	private static String getSignalStrength(Context context) {
		String signalStrength = "NOT RETRIEVABLE";
		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info;
		if (null != manager && null != (info = manager.getConnectionInfo())) {
			// The RSSI is shown as it is with a dBm suffix, e.g. -55 gives "-55 dBm".
			signalStrength = info.getRssi() + " dBm";
		}

		return signalStrength;
	}

	private static String isWifiEnabled(Context context) {
		boolean isWiFiEnabled = false;

		WifiManager manager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		if (null != manager) {
			isWiFiEnabled = manager.isWifiEnabled();
		}

		// A missing manager counts as Wi-Fi disabled.
		return (isWiFiEnabled) ? "YES" : "NO";
	}

	public static HotspotState getHotspotState(Context context) {
		HotspotState state = HotspotState.UNRETRIEVABLE;
		try {
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			if (null != wifi) {
				// hidden API, reached through reflection
				int tmpState = (Integer) wifi.getClass().getMethod("getWifiApState").invoke(wifi);
				// Values of 10 and above are shifted down by 10 onto the enum ordinals, e.g. 13 gives 3,
				// ENABLED. An index outside 0..5 throws and ends as UNRETRIEVABLE.
				int ordinal = (tmpState >= 10 ? tmpState - 10 : tmpState);
				Object[] enums = HotspotState.class
						.getEnumConstants();
				state = (HotspotState) enums[ordinal];
			}
		} catch (Exception e) {
			state = HotspotState.UNRETRIEVABLE;
		}
		return state;
	}
}
