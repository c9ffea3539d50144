/*
 * Gson fills the Page, ModuleMap and ResponseInfo keys into a PrepayPage, a ModuleMapList and a
 * ResponseInfo; each getter returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleInfoResponse
{
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private ModuleMapList moduleMap;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public PrepayPage getPage()
	{
		return page;
	}

	public ModuleMapList getModuleMap()
	{
		return moduleMap;
	}
}
