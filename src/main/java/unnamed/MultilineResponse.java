/*
 * Top-level response that pairs ResponseInfo with a MultilinePage and its page map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class MultilineResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private MultilinePage page;

	@SerializedName("PageMap")
	private MultilinePageMap pageMap;

	public MultilineResponse() {
	}

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * The return type is BasePage3, so callers must cast to MultilinePage to reach the multiline
	 * fields.
	 */
	public BasePage3 getPage() {
		return page;
	}

	public MultilinePageMap getPageMap() {
		return pageMap;
	}
}
