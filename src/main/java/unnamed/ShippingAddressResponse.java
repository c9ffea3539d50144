package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response of the shipping address page: the address page and the review order module map, whose
 * shipping method the converter also reads.
 */
public class ShippingAddressResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddressSection shippingAddressPage;

	@SerializedName("ModuleMap")
	private ReviewOrderModuleMap moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddressSection getShippingAddressPage() {
		return shippingAddressPage;
	}

	public ReviewOrderModuleMap getReviewCartModuleMap() {
		return moduleMap;
	}

	/**
	 * The same module map as getReviewCartModuleMap; it carries the shipping method.
	 */
	public ReviewOrderModuleMap getShippingMethodMap() {
		return moduleMap;
	}
}
