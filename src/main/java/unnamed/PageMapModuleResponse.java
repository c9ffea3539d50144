/*
 * Gson-mapped response that PrepayDataHubConverter deserializes. Page supplies the tab name,
 * heading and buttons, ModuleMap supplies the module list and breakdown details, and PageMap
 * supplies the breakdown pages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapModuleResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private ModuleMapData moduleMap;
	
	@SerializedName("PageMap")
	private PageMapBreakdowns pageMap;
	
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public ModuleMapData getModuleMap() {
		return moduleMap;
	}

	public PageMapBreakdowns getPageMap() {
		return pageMap;
	}

}
