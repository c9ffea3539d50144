/*
 * Top-level Gson response for inventory status. It holds ResponseInfo, an InventoryStatusPage
 * under Page, a CartModuleMapJson under ModuleMap and a CartPageMap under PageMap, and any absent
 * key leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class InventoryStatusResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName(value = "Page")
	private InventoryStatusPage page;

	@SerializedName(value = "ModuleMap")
	private CartModuleMapJson moduleMap;

	@SerializedName(value = "PageMap")
	private CartPageMap pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public InventoryStatusPage getPage() {
		return page;
	}

	public CartModuleMapJson getModuleMap() {
		return moduleMap;
	}

	public CartPageMap getPageMap() {
		return pageMap;
	}
}
