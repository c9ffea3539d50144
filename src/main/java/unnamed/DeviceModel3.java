package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for DeviceModel3.java
 * 
 */
public class DeviceModel3 {
	/**
	 * The field is package-private, so same-package code can read it without the getter.
	 */
	@SerializedName("deviceName")
	String deviceName;

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

}
