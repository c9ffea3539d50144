/*
 * Wraps the military device list found under the JSON key "militaryDevicesList".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MilitaryDevicesResponse {

	@SerializedName("militaryDevicesList")
	@Expose
	private MilitaryDeviceList militaryDevices;

	public MilitaryDeviceList getMilitaryDevices() {
		return militaryDevices;
	}
	
	
}
