/*
 * Response pairing a PrepayPage with a module map that carries the amount breakup and the amount
 * paid.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageModuleMapResponse {
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private AmountInfoModule moduleMap;

	public PrepayPage getPage() {
		return page;
	}

	public AmountInfoModule getModuleMap() {
		return moduleMap;
	}

}
