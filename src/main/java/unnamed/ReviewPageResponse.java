/*
 * Top-level reviews response with response info, a BasePage3 page and a module map holding the
 * product reviews. Unlike the review order response, it has no page map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ReviewPageResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private BasePage3 page;
	@SerializedName("ModuleMap")
	private ReviewModuleMap moduleMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public BasePage3 getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public ReviewModuleMap getModuleMap() {
		return moduleMap;
	}

}
