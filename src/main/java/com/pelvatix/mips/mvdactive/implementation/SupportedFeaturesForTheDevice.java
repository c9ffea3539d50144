/*
 * Answers yes/no questions about device hardware: menu and search keys, storage, NFC, sensors,
 * cameras, flash, Bluetooth, and whether two named packages are system apps. The sensor checks
 * first ask SensorManager for a default sensor of the type and then fall back to the
 * PackageManager feature flag, so either source is enough for true. All queries except the
 * search-key check use the Context given to the one-argument constructor. The no-argument
 * constructor leaves context and the sensor manager null.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class SupportedFeaturesForTheDevice {

	private Context context;
	private SensorManager mSensorManager;
	/**
	 * Every sensor check stores its lookup in accelerometerSensor, so after any call it holds the
	 * last sensor looked up, whatever its type.
	 */
	private Sensor accelerometerSensor, lightSensor, magnotometerSensor,
			proximitySensor;

	public SupportedFeaturesForTheDevice() {
	}

	public SupportedFeaturesForTheDevice(Context context) {
		this.context = context;
		mSensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
	}

	public boolean isharMenuKeySupports() {
		// Reads ViewConfiguration for this context to tell whether the device has a permanent
		// hardware menu key.
		boolean isAvailHardPermanent = ViewConfiguration.get(context)
				.hasPermanentMenuKey();
		return isAvailHardPermanent;
	}

	public boolean ishardSearchKeySupports() {
		// Static query over the device's key maps, so it needs no context.
		boolean isAvailHardPermanent = KeyCharacterMap
				.deviceHasKey(KeyEvent.KEYCODE_SEARCH);
		return isAvailHardPermanent;
	}

	public boolean isNonRemovableSDcardPresent() {
		// Both storage checks delegate to the InternalExternalSDCardTest instance obtained with
		// this context.
		return InternalExternalSDCardTest.getInstance(context)
				.isNonRemovableStoragePresent();
	}

	public boolean isRemovableSDcardPresent() {
		return InternalExternalSDCardTest.getInstance(context)
				.isRemovableStoragePresent();
	}

	public boolean isNFCSupport() {
		boolean isnfcEnable = false;
		NfcManager manager = (NfcManager) context
				.getSystemService(Context.NFC_SERVICE);
		NfcAdapter adapter = manager.getDefaultAdapter();
		// True only when an adapter exists and is switched on, so NFC hardware that is turned off
		// reports false.
		if (adapter != null && adapter.isEnabled()) {
			isnfcEnable = true;
		}
		return isnfcEnable;
	}

	public boolean isLightSupports() {
		boolean isDeteceted = false;
		accelerometerSensor = mSensorManager
				.getDefaultSensor(Sensor.TYPE_LIGHT);
		// A default light sensor is enough; the light feature flag is consulted only when none is
		// found.
		if (accelerometerSensor != null) {
			isDeteceted = true;
		}
		if (isDeteceted == false) {
			// Fall back to the declared system feature
			if (context.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_SENSOR_LIGHT)) {
				isDeteceted = true;

			}
		}
		return isDeteceted;
	}

	/*
	 * Accelerometer
	 */
	public boolean isAccelerometerSupports() {
		boolean isDeteceted = false;
		accelerometerSensor = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometerSensor != null) {
			isDeteceted = true;
		}
		if (isDeteceted == false) {
			// Fall back to the declared system feature
			if (context.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
				isDeteceted = true;

			}
		}
		return isDeteceted;
	}

	/*
	 * Magnotometer
	 */

	public boolean isMagnetometerSupports() {
		boolean isDeteceted = false;

		// The compass feature flag serves as the fallback for a missing magnetic-field sensor.
		accelerometerSensor = mSensorManager
				.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (accelerometerSensor != null) {
			isDeteceted = true;
		}
		if (isDeteceted == false) {
			// Fall back to the declared system feature
			if (context.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_SENSOR_COMPASS)) {
				isDeteceted = true;

			}
		}
		return isDeteceted;
	}

	public boolean isProximitySupports() {
		boolean isDeteceted = false;
		accelerometerSensor = mSensorManager
				.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		if (accelerometerSensor != null) {
			isDeteceted = true;
		}
		if (isDeteceted == false) {
			// Fall back to the declared system feature
			if (context.getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_SENSOR_PROXIMITY)) {
				isDeteceted = true;

			}
		}
		return isDeteceted;
	}

	public boolean isFrontCamera() {
		Context context = this.context;
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FRONT)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isLightThere() {
		Context context = this.context;
		// Unlike isLightSupports, this check uses only the declared feature and ignores the sensor
		// lookup.
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_SENSOR_LIGHT)) {
			// success
			return true;
		} else {
			// failed
			return false;
		}
	}

	public boolean isBackCamera() {
		Context context = this.context;
		// FEATURE_CAMERA denotes a rear-facing camera, as opposed to FEATURE_CAMERA_FRONT above.
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isBluetoothSupports() {
		boolean isBluetoothEnabled = false;
		// Bluetooth LE support alone gives true. Without it, any default adapter means classic
		// Bluetooth is present. The result reports support, not whether Bluetooth is switched on.
		isBluetoothEnabled = context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE);
		if (!isBluetoothEnabled) {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();
			// If the adapter is null, then Bluetooth is not supported
			if (mBluetoothAdapter == null) {
				// Device does not support Bluetooth
				isBluetoothEnabled = false;
			} else {
				isBluetoothEnabled = true;
			}
		}

		return isBluetoothEnabled;
	}

	public boolean isFlashSupport() {
		Context context = this.context;
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FLASH)) {
			// device supports flash
			// success
			return true;
		} else {
			// device not supports flash
			// failed
			return false;
		}

	}

	public boolean isLGSpenSupported() {
		VZWLog.d("--->" + Build.MANUFACTURER);
		// Requires an API level above ICE_CREAM_SANDWICH_MR1 and both packages present as system
		// or updated system apps. The && short-circuits, so no package lookup runs on older API
		// levels. The manufacturer is only logged and does not affect the result.
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
				&& getSource("com.lge.penprime", context)
				&& getSource("com.lge.qmemoplus", context);
	}

	private boolean getSource(String packageName, Context context) {
		boolean isApp = false;
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = null;
		try {
			ai = pm.getApplicationInfo(packageName, 0);
			if (isPreloaded(ai)) {
				isApp = true;
			} else if (isPreloadedUpdate(ai)) {
				isApp = true;
			}

		} catch (Exception e) {

		}
		return isApp;
	}

	private boolean isPreloaded(ApplicationInfo ai) {
		// FLAG_SYSTEM marks an app installed on the system image.
		return (null != ai && (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
	}

	private boolean isPreloadedUpdate(ApplicationInfo ai) {
		// FLAG_UPDATED_SYSTEM_APP marks a system app that has been updated, so it still counts as
		// preloaded.
		return (null != ai && (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
	}

}
