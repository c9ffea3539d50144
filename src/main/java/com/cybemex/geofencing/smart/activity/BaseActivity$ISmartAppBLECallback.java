package com.cybemex.geofencing.smart.activity;

/**
 * Callback interface for BLE scan results. onLEScanResult is called when a BLE
 * device is detected.
 */
public interface BaseActivity$ISmartAppBLECallback {
	/**
	 * @param btype
	 *            - btype associated with the BLE device
	 */
	void onLEScanResult(int btype);

	/**
	 * Called when a scan ends without reporting any device.
	 */
	void onNoDeviceFoundAfterScanning();
}
