/*
 * Gson fills the Page, ModuleMap and ResponseInfo keys into a PrepayPage, a ModuleMapInfo and a
 * ResponseInfo; each field is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageResponse2
{
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private ModuleMapInfo moduleMap;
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

	public ModuleMapInfo getModuleMap()
	{
		return moduleMap;
	}
}
