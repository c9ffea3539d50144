/*
 * Gson fills the Page, ModuleMap and ResponseInfo keys of a response into a PrepayPage, a
 * ModuleMapDetails and a ResponseInfo. Each getter returns its field as parsed, or null when the
 * key was absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleMapPageInfoResponse
{
	@SerializedName("Page")
	private PrepayPage page;
	@SerializedName("ModuleMap")
	private ModuleMapDetails moduleMap;
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	public ModuleMapDetails getModuleMap()
	{
		return moduleMap;
	}

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public PrepayPage getPage()
	{
		return page;
	}
}
