package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Account landing answer. The module map carries the landing data (greeting, account info, links,
 * mini guide slides); the page map carries the help intercept page.
 */
public class AccountItemResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ScreenContent2 page;

	@SerializedName("ModuleMap")
	private AccountLandingData accountLandingData;

	@SerializedName("PageMap")
	private InterceptAccountHolder interceptAccountHolder;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ScreenContent2 getPage() {
		return page;
	}

	public AccountLandingData getAccountLandingData() {
		return accountLandingData;
	}

	public InterceptAccountHolder getInterceptAccountHolder() {
		return interceptAccountHolder;
	}
}
