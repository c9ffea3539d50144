/*
 * Turns battery state into a JSON object of display strings. Most values come from the sticky
 * ACTION_BATTERY_CHANGED intent, which each getter fetches again on its own; drain comes from the
 * system battery-stats service and power saving from PowerManager. Getters fall back to "NOT
 * RETRIEVABLE" when the intent or service gives nothing, but a Throwable escaping any getter or
 * put nulls the whole object. getCurrentBatteryLevel exposes the same percentage as an int.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.ServiceManager;
import android.os.SystemClock;

import com.android.internal.app.IBatteryStats;
import com.android.internal.os.BatteryStatsImpl;
import com.cybemex.hss.myverizon.rdd.service.RDDConnectionService;

import org.json.JSONObject;

public class BatteryInfo {

	public static JSONObject getBatteryInfo(Context context) {
		JSONObject json = new JSONObject();
		try {
			json.put("Status", getStatus(context));
			json.put("Charging Source", getChargingSource(context));
			json.put("Health", getHealth(context));
			json.put("Temperature", getTemperature(context));
			json.put("Voltage", getVoltage(context));
			json.put("Technology", getTechnology(context));
			json.put("Percentage", getPercentage(context));
			json.put("Battery Drain", getBatteryDrain(context));
			// Type 13 matches Sensor.TYPE_AMBIENT_TEMPERATURE; the reading is requested only when
			// hasSensor reports that sensor, otherwise the fixed text is stored.
			json.put(
					"Ambient Temperature",
					DeviceUtils.hasSensor(context, 13) ? ""
							+ formatTemperature(RDDConnectionService.getAmbientTemperature())
							: "Feature Not Supported");
			json.put("Power Saving Mode", getPowerSaveMode(context));

		} catch (Throwable t) {
			json = null;
		}
		return json;
	}

	/**
	 * Integer.MIN_VALUE marks an unavailable reading. Example: 25 C gives (int)(25*1.8+32) = 77,
	 * so the result is "77 F / 25 C"; fractional Fahrenheit is truncated toward zero.
	 */
	private static String formatTemperature(int celsius) {
		if (celsius == Integer.MIN_VALUE)
			return "Not Retrieavable";

		int fahrenheit = (int) ((celsius * 1.8) + 32);

		return fahrenheit + " F" + " / " + celsius + " C";
	}

	private static String getTechnology(Context context) {
		Intent intent = getBatteryIntent(context);
		String technology = null;
		if (intent != null)
			technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
		// A reported value such as "Li-ion" is upper-cased to "LI-ION".
		return technology == null ? "NOT RETRIEVABLE" : technology
				.toUpperCase();
	}

	private static String getVoltage(Context context) {
		String voltage = "NOT RETRIEVABLE";
		Intent intent = getBatteryIntent(context);
		if (intent != null) {
			// A missing extra reads as 0, which takes the below-10 branch and still yields "0 mV".
			int val = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			// Normalises the raw value to millivolts: a microvolt reading like 4200000 becomes
			// 4200, and a volt reading like 4 becomes 4000; values from 10 up to 1000000 are kept
			// as they are.
			if (val > 1000000) {
				val = val / 1000;
			} else if (val < 10) {
				val = val * 1000;
			}
			voltage = val + " mV";
		}
		return voltage;
	}

	private static String getStatus(Context context) {
		String status = "NOT RETRIEVABLE";
		Intent intent = getBatteryIntent(context);
		if (intent != null) {
			// A missing extra reads as 0, matches no case and leaves "NOT RETRIEVABLE".
			int statsInt = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			switch (statsInt) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				status = "CHARGING ";
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			case BatteryManager.BATTERY_STATUS_UNKNOWN:
				status = "DISCHARGING";
				break;
			// A full battery reports CHARGING while plugged into AC, USB or wireless, and
			// DISCHARGING otherwise.
			case BatteryManager.BATTERY_STATUS_FULL:
				int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,
						0);
				status = (plugged == BatteryManager.BATTERY_PLUGGED_AC
						|| plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) ? "CHARGING"
						: "DISCHARGING";
				break;
			}
		}
		return status;

	}

	private static String getChargingSource(Context context) {
		String source = "NOT RETRIEVABLE";
		Intent intent = getBatteryIntent(context);
		if (intent != null) {
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			// A missing extra and any unrecognised value both report NOT PLUGGED.
			switch (plugged) {
			case 0:
				source = "NOT PLUGGED";
				break;
			case BatteryManager.BATTERY_PLUGGED_AC:
				source = "AC";
				break;
			case BatteryManager.BATTERY_PLUGGED_USB:
				source = "USB";
				break;
			case BatteryManager.BATTERY_PLUGGED_WIRELESS:
				source = "WIRELESS";
				break;
			default:
				source = "NOT PLUGGED";
				break;
			}
		}
		return source;
	}

	private static String getTemperature(Context context) {

		String temp = "NOT RETRIEVABLE";
		Intent intent = getBatteryIntent(context);
		if (intent != null) {
			// The extra is in tenths of a degree Celsius and defaults to 0. Example: 305 gives
			// celsius 30 (truncated) and fahrenheit (int)(30*1.8+32) = 86, so "86 F / 30 C";
			// Fahrenheit is derived from the truncated Celsius, not the raw tenths.
			int temperature = (intent.getIntExtra(
					BatteryManager.EXTRA_TEMPERATURE, 0));
			int celsius = (int) (temperature / 10.0);
			int fahrenheit = (int) ((celsius * 1.8) + 32);

			temp = fahrenheit + " F" + " / " + celsius + " C";
		}
		return temp;
	}

	private static String getHealth(Context context) {
		String health = "NOT RETRIEVABLE";
		Intent intent = getBatteryIntent(context);
		if (intent != null) {
			// A missing extra maps to UNKNOWN, while a value outside the listed cases leaves "NOT
			// RETRIEVABLE".
			int healthInt = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
					BatteryManager.BATTERY_HEALTH_UNKNOWN);
			switch (healthInt) {
			case BatteryManager.BATTERY_HEALTH_COLD:
				health = "COLD";
				break;
			case BatteryManager.BATTERY_HEALTH_DEAD:
				health = "DEAD";
				break;
			case BatteryManager.BATTERY_HEALTH_GOOD:
				health = "GOOD";
				break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				health = "OVERHEAT";
				break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				health = "OVER VOLTAGE";
				break;
			case BatteryManager.BATTERY_HEALTH_UNKNOWN:
				health = "UNKNOWN";
				break;
			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
				health = "UNSPECIFIED FAILURE";
				break;
			}
		}

		return health;
	}

	private static int getBatteryLevel(Context context) {
		Intent intent = getBatteryIntent(context);
		if (intent != null)
			return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		return 0;
	}

	private static int getBatteryScale(Context context) {
		Intent intent = getBatteryIntent(context);
		if (intent != null)
			return intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		return 100;
	}

	/**
	 * Integer arithmetic truncates: level 150 on scale 200 gives "75%", and level 1 on scale 3
	 * gives "33%". A scale of 0 throws ArithmeticException, which reaches getBatteryInfo's catch.
	 */
	private static String getPercentage(Context context) {
		return ((getBatteryLevel(context) * 100) / getBatteryScale(context))
				+ "%";
	}

	/**
	 * Same computation as getPercentage, returned as an int. Any Throwable, including division by
	 * zero, is logged and Integer.MAX_VALUE is returned, a value outside any real percentage.
	 */
	public static int getCurrentBatteryLevel(Context context) {
		try {
			return ((getBatteryLevel(context) * 100) / getBatteryScale(context));
		} catch (Throwable t) {
			Logger7.error("Exception in getCurrentBatteryLevel : " + t);
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Passing a null receiver returns the current sticky battery broadcast without registering
	 * anything, so nothing has to be unregistered. The result is null when no such broadcast
	 * exists.
	 */
	private static Intent getBatteryIntent(Context context) {
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent batteryStatus = context.registerReceiver(null, ifilter);

		if (batteryStatus != null)
			return batteryStatus;

		return null;
	}

	/**
	 * Reads the battery-stats service, named "batteryinfo" before KitKat. Its statistics are
	 * unmarshalled into BatteryStatsImpl and reported as percentage points lost since unplugging.
	 * Any Exception leaves "NOT RETRIEVABLE".
	 */
	public static String getBatteryDrain(Context context) {
		String drain = "NOT RETRIEVABLE";
		try {
			final IBatteryStats service = IBatteryStats.Stub
					.asInterface(ServiceManager
							.getService(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? "batteryinfo"
									: "batterystats"));

			final byte[] data = (byte[]) service.getClass().getMethod("getStatistics").invoke(service);
			final Parcel parcel = Parcel.obtain();
			parcel.unmarshall(data, 0, data.length);
			// Rewinding to position 0 after unmarshall lets createFromParcel read from the start.
			parcel.setDataPosition(0);
			final BatteryStatsImpl stats = BatteryStatsImpl.CREATOR
					.createFromParcel(parcel);
			parcel.recycle();
			// stats type: 2 above API 19, 3 up to API 19
			if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				stats.distributeWorkLocked(android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? 2 : 3);
			}
			// elapsedRealtime is in milliseconds and is multiplied by 1000 to microseconds for the
			// call. The result is divided back to milliseconds for formatting.
			final long time = stats.computeBatteryRealtime(SystemClock.elapsedRealtime() * 1000,
					android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? 2 : 3) / 1000;

			// Example: a discharge start level of 90 and a current level of 75 give "15% in
			// <formatted time> Since Unplugged".
			drain = stats.getDischargeStartLevel()
					- stats.getDischargeCurrentLevel()
					+ "% in "
					+ DeviceUtils.getFormmatedTimeFromMilliSeconds(time)
					+ " Since Unplugged";
		} catch (Exception e) {
		}
		return drain;
	}
	
	private static String getPowerSaveMode(Context context) {
		String powerSaveMode = "NOT RETRIEVABLE";
		try {
			// Before Lollipop the check is skipped and the default text is returned.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
				PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
				powerSaveMode = powerManager.isPowerSaveMode() ? "ON" : "OFF";
			}
		} catch (Throwable e) {
			Logger7.debug("Exception :"+e.getMessage());
		}
		return powerSaveMode;

	}
}
