/*
 * Module map holding the shipping options section under the ShippingOptions key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShippingOptionsModule2 {

	@SerializedName("ShippingOptions")
	private ShippingOptionsDetails shippingOptions;

	public ShippingOptionsDetails getShippingOptions() {
		return shippingOptions;
	}
}
