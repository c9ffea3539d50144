/*
 * Top-level envelope for a product response: ResponseInfo, a generic BasePage7 page, a
 * ProductModule module map, and a PageMap of named OrderDetailsPage entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PageMapResponse10 {
	
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private BasePage7 page;
	
	@SerializedName("ModuleMap")
	private ProductModule moduleMap;

	/**
	 * Each JSON object key becomes a map key; the map is null when PageMap is absent.
	 */
	@SerializedName("PageMap")
	private Map<String, OrderDetailsPage> pageMap;
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BasePage7 getPage() {
		return page;
	}

	public ProductModule getModuleMap() {
		return moduleMap;
	}

	public Map<String, OrderDetailsPage> getPageMap() {
		return pageMap;
	} 
}
