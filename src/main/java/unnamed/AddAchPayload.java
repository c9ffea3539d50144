package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add bank account response: the response info, the add account form as the page and the page map holding the scan ACH page. Each getter returns null when its key is absent.
 */
public class AddAchPayload {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddAccountPage page;

	@SerializedName("PageMap")
	private AchScanResponse pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddAccountPage getAddAccountPage() {
		return page;
	}

	public AchScanResponse getAchScanResponse() {
		return pageMap;
	}

}
