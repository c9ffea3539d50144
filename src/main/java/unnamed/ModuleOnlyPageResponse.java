/*
 * Gson-mapped response with ResponseInfo, Page and a DataHistoryHolder bound to ModuleMap, and no
 * PageMap key. Values are filled by deserialization and read through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleOnlyPageResponse {

	@SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
	
	@SerializedName("ModuleMap")
	private DataHistoryHolder moduleMap;

	@SerializedName("Page")
	private PrepayPage page;

	
	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public DataHistoryHolder getModuleMap() {
		return moduleMap;
	}

}
