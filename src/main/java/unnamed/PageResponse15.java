/*
 * Response with ResponseInfo, a PrepayPage and two string-keyed maps, whose ModuleMap values are
 * read as DeviceModule and PageMap values as PrepayPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PageResponse15 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PrepayPage page;

	@SerializedName("ModuleMap")
	private Map<String,DeviceModule> moduleMap;

	/**
	 * Values are built as the declared PrepayPage type, so Gson drops any subtype-only fields
	 * present in the JSON.
	 */
	@SerializedName("PageMap")
	private Map<String,PrepayPage> pageMap;


	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public Map<String,DeviceModule> getModuleMap() {
		return moduleMap;
	}

	public Map<String,PrepayPage> getPageMap() {
		return pageMap;
	}
}
