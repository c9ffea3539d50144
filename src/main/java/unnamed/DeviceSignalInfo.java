/*
 * Holds one device's name, its signal strength status text and its signal strength image string,
 * read from JSON keys of the same names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceSignalInfo {

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("signalStrengthStatus")
	private String signalStrengthStatus;

	@SerializedName("signalStrengthImage")
	private String signalStrengthImage;

	public String getDeviceName() {
		return deviceName;
	}

	public String getSignalStrengthStatus() {
		return signalStrengthStatus;
	}

	public String getSignalStrengthImage() {
		return signalStrengthImage;
	}

}
