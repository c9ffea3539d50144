package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the prepay shipping method response.
 */
public class ShippingMethodModuleMap {

	@SerializedName("ShippingMethodOptionsPRS")
	private ShippingMethodOptions shippingMethodOptions;

	public ShippingMethodOptions getShippingMethodOptions() {
		return shippingMethodOptions;
	}
}
