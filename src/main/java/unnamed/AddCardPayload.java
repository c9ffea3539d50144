package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add card response: the response info, the add card page and the page map holding the scan card page. Each getter returns null when its key is absent.
 */
public class AddCardPayload {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddCardPage page;

	@SerializedName("PageMap")
	private ScanCardResponse pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddCardPage getAddCardPage() {
		return page;
	}

	public ScanCardResponse getScanResponse() {
		return pageMap;
	}

}
