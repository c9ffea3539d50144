/*
 * Gson-mapped response with the core ResponseInfo, a PrepayPage Page and a BoostDetailsHolder
 * ModuleMap. No PageMap is bound, and a missing key leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModulePageResponse3 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private BoostDetailsHolder moduleMap;
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public BoostDetailsHolder getModuleMap() {
		return moduleMap;
	}

}
