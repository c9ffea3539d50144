/*
 * Request part that carries the device info under the JSON key device.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthInfo3 {
	@Expose
	@SerializedName("device")
	private DeviceInfo6 device;

	public void setDevice(DeviceInfo6 device) {
		this.device = device;
	}
}
