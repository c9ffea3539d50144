/*
 * Gson-mapped holder for one JSON response with ResponseInfo, ModuleMap, PageMap and Page objects.
 * The fields have no setters, so Gson fills them by reflection and callers only read them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FullPageResponse2 {

	@SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
	
	@SerializedName("ModuleMap")
	private HistoryBreakdowns moduleMap;

	@SerializedName("PageMap")
	private PageMapBreakdowns pageMap;

	@SerializedName("Page")
	private PrepayPage page;



	
	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public HistoryBreakdowns getModuleMap() {
		return moduleMap;
	}

	public PageMapBreakdowns getPageMap() {
		return pageMap;
	}

}
