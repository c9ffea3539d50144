/*
 * Top-level Gson model pairing ResponseInfo with a ShippingPage under Page; it declares no
 * ModuleMap, so Gson skips such a key in the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Shipping option information
 */
public class ShippingResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private ShippingPage page;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public ShippingPage getPage() {
		return page;
	}

}
