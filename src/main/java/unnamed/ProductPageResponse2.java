/*
 * Top-level product page response made of response info, a BasePage3 page, the order-state module
 * map and a page map, each filled by Gson from its capitalised key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ProductPageResponse2 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private BasePage3 page;
	@SerializedName("ModuleMap")
	private OrderStateModuleMap moduleMap;

	/**
	 * Accepts any key and parses every value as a TabPage. A missing "PageMap" leaves this null.
	 */
	@SerializedName("PageMap")
	private Map<String, TabPage> pageMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public BasePage3 getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public OrderStateModuleMap getModuleMap() {
		return moduleMap;
	}

	/**
	 * @return the pageMap
	 */
	public Map<String, TabPage> getPageMap() {
		return pageMap;
	}

}
