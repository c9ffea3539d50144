/*
 * Maps the ShippingOptions key to a ShippingPage2; the field stays null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingOptionsModule {
	@SerializedName("ShippingOptions")
	private ShippingPage2 shippingOptions;

	/**
	 * @return the shippingOptions
	 */
	public ShippingPage2 getShippingOptions() {
		return shippingOptions;
	}

}
