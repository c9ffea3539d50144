package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound validate card code response of the prepay purchase flow (ValidateCvcConverter2): the
 * response info and the page. Each getter returns null when its key is absent.
 */
public class ValidateCvcResponse2 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ValidateCvcPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ValidateCvcPage getPage() {
		return page;
	}
}
