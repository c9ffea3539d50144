/*
 * Gson root of the select line response read by SelectLineConverter. It holds the response info
 * used for business errors, the page, the module map of line items and a page map of up to two
 * confirm pages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepaySelectLineResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private PrepayModuleMap2 moduleMap;
	@SerializedName("PageMap")
	private PrepaySelectLinePageMap pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public PrepayModuleMap2 getModuleMap() {
		return moduleMap;
	}

	public PrepaySelectLinePageMap getPageMap() {
		return pageMap;
	}
}
