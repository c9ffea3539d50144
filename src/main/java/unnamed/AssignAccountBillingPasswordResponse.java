package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer asking for the billing password before an account manager is assigned.
 */
public class AssignAccountBillingPasswordResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private CredentialErrorPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public CredentialErrorPage getPage() {
		return page;
	}
}
