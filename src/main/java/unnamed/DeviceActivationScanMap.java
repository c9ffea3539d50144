/*
 * Gson holder for a single scan help page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for DeviceActivationScanMap.java
 * 
 */
public class DeviceActivationScanMap {

	/**
	 * Either JSON key fills this field; if one object has both, Gson keeps the one it reads last.
	 */
	@SerializedName(value = "deviceActivationScanPage", alternate = { "deviceActivationScanSIMIDPage" })
	private ScanHelpPage2 deviceActivationScanPage;

	/**
	 * @return the deviceActivationScanPage
	 */
	public ScanHelpPage2 getDeviceActivationScanPage() {
		return deviceActivationScanPage;
	}

}
