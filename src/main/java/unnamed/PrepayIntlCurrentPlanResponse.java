package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response of the international current plan tab: the page, the plan actions (its detail page and
 * the remove-plan pop-up) under PageMap, and the current plan under ModuleMap. Absent keys give
 * null.
 */
public class PrepayIntlCurrentPlanResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PrepayPage page;

	@SerializedName("PageMap")
	private IntlPlanActions2 intlPlanActions;

	@SerializedName("ModuleMap")
	private IntlCurrentPlanResponse intlCurrentPlanResponse;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public IntlPlanActions2 getIntlPlanActions() {
		return intlPlanActions;
	}

	public IntlCurrentPlanResponse getIntlCurrentPlanResponse() {
		return intlCurrentPlanResponse;
	}
}
