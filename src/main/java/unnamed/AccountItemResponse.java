package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Account landing answer. Its module map holds both the landing data (greeting, account info,
 * links, mini guide slides) and the help intercept, so the map is kept as read and each view of it
 * is taken when asked for; a missing map gives null for both.
 */
public class AccountItemResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ScreenContent2 page;

	@SerializedName("ModuleMap")
	private JsonObject moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ScreenContent2 getPage() {
		return page;
	}

	public AccountLandingData getAccountLandingData() {
		return moduleMap != null ? new Gson().fromJson(moduleMap, AccountLandingData.class) : null;
	}

	public InterceptAccountHolder getInterceptAccountHolder() {
		return moduleMap != null ? new Gson().fromJson(moduleMap, InterceptAccountHolder.class) : null;
	}
}
