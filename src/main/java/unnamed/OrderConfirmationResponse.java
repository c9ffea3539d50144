/*
 * Top-level order confirmation response holding ResponseInfo, a plain BasePage3 page and an
 * OrderConfirmationModuleMap, which supplies the confirmation and pickup tag modules.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class OrderConfirmationResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BasePage3 page;

	@SerializedName("ModuleMap")
	private OrderConfirmationModuleMap moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BasePage3 getPage() {
		return page;
	}

	public OrderConfirmationModuleMap getModuleMap() {
		return moduleMap;
	}
}
