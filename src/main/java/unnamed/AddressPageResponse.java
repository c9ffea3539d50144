/*
 * Top-level envelope for the address page response: response status in ResponseInfo, form labels
 * in Page and address values in ModuleMap. The module map reuses ReviewModuleMap2, so entries like
 * ShippingAddress arrive as AddressInfo objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class AddressPageResponse {
	
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private AddressLabels2 page;
	
	@SerializedName("ModuleMap")
	private ReviewModuleMap2 moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddressLabels2 getPage() {
		return page;
	}

	public ReviewModuleMap2 getModuleMap() {
		return moduleMap;
	}
	
}
