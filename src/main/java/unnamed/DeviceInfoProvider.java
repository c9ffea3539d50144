package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * Holds device details in static fields. Everything except deviceModel stays null or 0 until
 * initialize is called with a Context.
 */
class DeviceInfoProvider {
	private static DeviceInfo2 deviceInfo;
	private static boolean isEmulator;
	/**
	 * Computed when the class loads, and again by initialize once isEmulator is known.
	 */
	private static String deviceModel = readDeviceModel();

	//Lazy load fields due to their dependence upon the application context
	private static String androidId;
	private static float density;

	static DeviceInfo2 getDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * Initializes {@link DeviceInfoProvider} which creates {@link DeviceInfo2} instance based on it's dependence on the application {@link Context}
	 */
	public static void initialize(Context context) {
		final String platformVersion = Build.VERSION.RELEASE;
		final String platformBrand = Build.BRAND;
		final String platformVendor = Build.MANUFACTURER;
		final int platformLevel = Build.VERSION.SDK_INT;
		final int emulatorConfidenceScore = new EmulatorDetector(context).getScore();
		final String osVersionName = getOsName();
		// The detector score is at most 8: seven Build checks plus one for charging. A score of 3
		// or more counts as an emulator.
		isEmulator = emulatorConfidenceScore >= 3;
		deviceModel = readDeviceModel();
		final String deviceName = readDeviceName(context);
		androidId = readAndroidId(context);
		density = readDensity(context);

		deviceInfo = new DeviceInfo2.Builder2(deviceName, androidId, deviceModel)
				.setBrandName(platformBrand)
				.setApiLevel(platformLevel)
				.setEmulatorConfidence(emulatorConfidenceScore)
				.setOsVersionNumber(platformVersion)
				.setDensity(density)
				.setOsVersionName(osVersionName)
				.setPlatform("android")
				.setVendorName(platformVendor)
				.build();
	}

	static String getAndroidId() {
		return androidId;
	}

	private static String readDeviceName(Context context) {
		String deviceName = "N/A";
		// Try to read Bluetooth device name
		try {
			// A device without Bluetooth makes getDefaultAdapter return null, so this throws and
			// is caught. The settings fallbacks run only when the adapter returns null or empty;
			// after a throw, "N/A" is kept and they are skipped.
			deviceName = BluetoothAdapter.getDefaultAdapter().getName();
		} catch (Exception e) {
			Logger2.logDebug(TargetConstants.TAG, "Error while retrieving device name from bluetooth adapter");
		}

		// If device name is empty, try reading secure setting bluetooth_name
		if (deviceName == null || deviceName.isEmpty()) {
			deviceName = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
		}

		// If device name is still empty, try reading system setting device_name
		if (deviceName == null || deviceName.isEmpty()) {
			deviceName = Settings.System.getString(context.getContentResolver(), "device_name");
		}

		// Only the "N/A" placeholder is relabelled; a name read from the settings is kept.
		if ("N/A".equalsIgnoreCase(deviceName) && isEmulator) {
			deviceName = "Emulator";
		}

		return deviceName;
	}

	static float getDensity() {
		return density;
	}

	private static String readAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	private static float readDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	private static String readDeviceModel() {
		if (Build.MODEL != null && !Build.MODEL.trim().isEmpty()) {
			return Build.MODEL;
		}
		if (isEmulator) {
			return "Emulator for Android";
		}
		return "N/A";
	}

	private static String getOsName() {
		String name = "N/A";
		try {
			int value = Build.VERSION.SDK_INT;
			Field[] fields = Build.VERSION_CODES.class.getFields();
			// A level with no matching field leaves the name as "N/A".
			for (Field field : fields) {
				if (field.getInt(null) == value) {
					name = field.getName();
					break;
				}
			}
		} catch (Exception exception) {
			Logger2.logError(TargetConstants.TAG, "Error while retrieving os name : " + exception);
		}
		return name;
	}
}
