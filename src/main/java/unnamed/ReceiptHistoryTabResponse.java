/*
 * Gson target that PrepayOrderHistoryTabConverter reads: the Page lists the tabs, the module map
 * supplies receipt and agreement links, and the PageMap maps a page type key such as
 * agreementDetailPR to the page used for that tab.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ReceiptHistoryTabResponse {
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private ReceiptHistoryModules moduleMap;
	
	@SerializedName("PageMap")
	private Map<String, PrepayPage> pageMap;

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

	public ReceiptHistoryModules getModuleMap() {
		return moduleMap;
	}

	public Map<String, PrepayPage> getPageMap() {
		return pageMap;
	}

}
