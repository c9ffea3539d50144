package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of the prepay shipping method response: the common page fields plus the shipping method
 * details text.
 */
public class ShippingMethodPage extends BasePage3 {

	@SerializedName("shippingMethodDetails")
	private String shippingMethodDetails;

	public String getShippingMethodDetails() {
		return shippingMethodDetails;
	}
}
