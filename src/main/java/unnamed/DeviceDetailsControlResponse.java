package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Device details control answer: the page with its links and tab, and the response info.
 */
public class DeviceDetailsControlResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PageContent6 page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PageContent6 getPage() {
		return page;
	}
}
