package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cart device details module of the prepay cart response: the devices in the cart.
 */
public class CartDeviceDetailsJson extends BaseModule2 {

	@SerializedName("devices")
	private List<CartDeviceJson> devices;

	public List<CartDeviceJson> getDevices() {
		return devices;
	}
}
