/*
 * Top-level envelope for the shipping page response: ResponseInfo, a MapPage3 page with the map
 * flag and selected option, and the shipping options module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ShippingPageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private MapPage3 page;

	@SerializedName("ModuleMap")
	private ShippingOptionsModule2 moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public MapPage3 getPage() {
		return page;
	}

	public ShippingOptionsModule2 getModuleMap() {
		return moduleMap;
	}
}
