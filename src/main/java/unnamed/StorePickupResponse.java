package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * This DTO Class holds the BYOD in-store pickup response
 */
public class StorePickupResponse {
	/**
	 * Maps the four top-level keys. The module map holds the available stores, and the page map
	 * holds the store details and contact info.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private StoreSearchPage2 page;
	@SerializedName("ModuleMap")
	private ByodModuleMap3 moduleMap;
	@SerializedName("PageMap")
	private ByodPageMap2 pageMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public StoreSearchPage2 getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public ByodModuleMap3 getModuleMap() {
		return moduleMap;
	}

	/**
	 * @return the pageMap
	 */
	public ByodPageMap2 getPageMap() {
		return pageMap;
	}

}
