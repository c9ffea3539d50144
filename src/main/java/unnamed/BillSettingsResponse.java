package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound bill settings response: the response info, the tabbed settings page, the module map
 * of feeds and the bill details of the page map. Each getter returns null when its key is absent.
 */
public class BillSettingsResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private TabbedPage2 screenPage;

	@SerializedName("ModuleMap")
	private BillPageFeeds feeds;

	@SerializedName("PageMap")
	private BillDetailsResponse details;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public TabbedPage2 getScreenPage() {
		return screenPage;
	}

	public BillPageFeeds getFeeds() {
		return feeds;
	}

	public BillDetailsResponse getDetails() {
		return details;
	}

}
