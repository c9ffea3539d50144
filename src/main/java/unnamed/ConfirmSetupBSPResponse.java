package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the business setup confirmation page (contact information to confirm).
 */
public class ConfirmSetupBSPResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ContactInfoScreen page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ContactInfoScreen getPage() {
		return page;
	}
}
