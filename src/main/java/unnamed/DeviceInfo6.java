/*
 * Write-only holder of a device's id, type and name, which Gson serializes under the keys
 * deviceID, deviceType and deviceName. @Expose keeps each field for Gson instances that exclude
 * fields without it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo6 {
	@Expose
	@SerializedName("deviceID")
	private String deviceID;

	@Expose
	@SerializedName("deviceType")
	private String deviceType;

	@Expose
	@SerializedName("deviceName")
	private String deviceName;

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
}
