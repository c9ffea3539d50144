/*
 * Gson holder for two message strings and the device list under "DeviceList"; the list is null
 * when the key is missing and is returned as stored.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MilitaryDeviceList {
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("message1")
	@Expose
	private String message1;
	@SerializedName("DeviceList")
	@Expose
	private List<DeviceDetails> deviceList;

	public String getMessage() {
		return message;
	}

	public String getMessage1() {
		return message1;
	}
	public List<DeviceDetails> getDeviceList() {
		return deviceList;
	}
	
}
