package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Account manager answer: the page with the current managers, and the response info.
 */
public class AccountManagerResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AccountManagerPage accountManagerPage;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AccountManagerPage getAccountManagerPage() {
		return accountManagerPage;
	}
}
