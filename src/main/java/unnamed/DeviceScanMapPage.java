package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for DeviceScanMapPage.java
 * 
 */
public class DeviceScanMapPage extends HandSwipeInfo {

	/**
	 * Either JSON key fills this field, so both response shapes share one class.
	 */
	@SerializedName(value = "scanDeviceIDMap", alternate = { "scanSimIDMap" })
	private InputFieldInfo scanDeviceIdMap;

	/**
	 * @return the scanDeviceIdMap
	 */
	public InputFieldInfo getScanDeviceIdMap() {
		return scanDeviceIdMap;
	}

}
