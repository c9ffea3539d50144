/*
 * Gson-mapped response pairing a ButtonActionInfo ResponseInfo and a PrepayPage Page with a
 * ModuleMapSet ModuleMap and a PageCollection PageMap. A key absent from the payload leaves its
 * field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModulePageMapResponse2 {

	@SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
	
	@SerializedName("ModuleMap")
	private ModuleMapSet moduleMap;

	@SerializedName("PageMap")
	private PageCollection pageMap;

	@SerializedName("Page")
	private PrepayPage page;
	
	
	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public ModuleMapSet getModuleMap() {
		return moduleMap;
	}

	public PageCollection getPageMap() {
		return pageMap;
	}

}
