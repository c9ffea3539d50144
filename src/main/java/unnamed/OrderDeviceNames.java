/*
 * Holds device title and description pairs read from the capitalised "Devices" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDeviceNames {
	/**
	 * @return the devices
	 */
	public List<DeviceName> getDevices() {
		return devices;
	}

	/**
	 * Package-private, so classes in this package can read it directly as well as through
	 * getDevices.
	 */
	@SerializedName("Devices")
	List<DeviceName> devices;

	public static class DeviceName {
		@SerializedName("title")
		public String title;
		@SerializedName("desc")
		public String desc;

		public String getTitle() {
			return title;
		}

		public String getDesc() {
			return desc;
		}
	}
}
