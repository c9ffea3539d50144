/*
 * Top-level Gson model of the prepay shipping method response; the options list is reached through
 * getShippingMethodModuleMap().getShippingMethodOptions().getItems(), with any link possibly null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Prepay shipping method page response: response info, the page and its module map.
 */
public class ShippingMethodResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ShippingMethodPage shippingMethodPage;

	@SerializedName("ModuleMap")
	private ShippingMethodModuleMap shippingMethodModuleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ShippingMethodPage getShippingMethodPage() {
		return shippingMethodPage;
	}

	public ShippingMethodModuleMap getShippingMethodModuleMap() {
		return shippingMethodModuleMap;
	}
}
