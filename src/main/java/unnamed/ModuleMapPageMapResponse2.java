/*
 * Gson reads four top-level keys of a response: Page as PrepayPage, ModuleMap as ModuleMap5,
 * PageMap as PageMapData2, and ResponseInfo. Each getter returns its field unchanged, or null when
 * that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageMapResponse2
{
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private ModuleMap5 moduleMap;
	@SerializedName("PageMap")
	private PageMapData2 pageMap;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	public PrepayPage getPage()
	{
		return page;
	}

	public ModuleMap5 getModuleMap()
	{
		return moduleMap;
	}

	public PageMapData2 getPageMap()
	{
		return pageMap;
	}

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}
}
