/*
 * Top-level response read by Gson in four parts: ResponseInfo, the Page as a PrepayPage, ModuleMap
 * as an IldPlanListHolder and PageMap as an IntlPlanActions. Each field is null when its key is
 * missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class FullPageResponse3
{
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PrepayPage page;

	@SerializedName("ModuleMap")
	private IldPlanListHolder moduleMap;

	@SerializedName("PageMap")
	private IntlPlanActions pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public IldPlanListHolder getModuleMap() {
		return moduleMap;
	}

	public IntlPlanActions getPageMap() {
		return pageMap;
	}
}
