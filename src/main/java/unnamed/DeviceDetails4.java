package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class DeviceDetails4.
 */
public class DeviceDetails4 extends ButtonResponse {

	/**
	 * Instantiates a new device details.
	 */
	public DeviceDetails4() {

	}

	/**
	 * Gets the devices.
	 *
	 * @return the devices
	 */
	public List<DeviceItem5> getDevices() {
		// List from the capitalized "Devices" key; null, not empty, when the key is absent.
		return devices;
	}
	
	/** The devices. */
	@SerializedName("Devices")
	private List<DeviceItem5> devices;

}
