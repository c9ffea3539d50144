/*
 * Gson-mapped response whose Page key binds to a PrepayDetailBreakDownPage rather than a
 * PrepayPage, alongside ResponseInfo and a HistoryBreakdowns ModuleMap; every field is read-only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModulePageInfoResponse {

	@SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
	
	@SerializedName("Page")
    private PrepayDetailBreakDownPage page;
	
	@SerializedName("ModuleMap")
	private HistoryBreakdowns moduleMap;

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayDetailBreakDownPage getPage() {
		return page;
	}

	public HistoryBreakdowns getModuleMap() {
		return moduleMap;
	}
}
