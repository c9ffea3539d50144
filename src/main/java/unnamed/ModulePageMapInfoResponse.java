/*
 * Gson-mapped response that types ResponseInfo with the core ResponseInfo class rather than
 * ButtonActionInfo. It also binds a PrepayPage Page, a ModuleMapGroup ModuleMap and a PageMapGroup
 * PageMap, each exposed by a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModulePageMapInfoResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private ModuleMapGroup moduleMap;
	
	@SerializedName("PageMap")
	private PageMapGroup pageMap;
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public ModuleMapGroup getModuleMap() {
		return moduleMap;
	}

	public PageMapGroup getPageMap() {
		return pageMap;
	}

}
