/*
 * Top-level review order response made of response info, the page as ReviewOrderPage2, the review
 * module map and the page map, each read by Gson from its capitalised key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ReviewOrderResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	/**
	 * Typing the page as ReviewOrderPage2 is what lets its extra heading, template and footer keys
	 * be read.
	 */
	@SerializedName("Page")
	private ReviewOrderPage2 page;
	@SerializedName("ModuleMap")
	private ReviewOrderModuleMap moduleMap;
	@SerializedName("PageMap")
	private ReviewOrderPageMap pageMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public ReviewOrderPage2 getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public ReviewOrderModuleMap getModuleMap() {
		return moduleMap;
	}

	/**
	 * @return the pageMap
	 */
	public ReviewOrderPageMap getPageMap() {
		return pageMap;
	}

}
