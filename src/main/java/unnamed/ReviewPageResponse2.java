/*
 * Top-level envelope for the review response. It holds ResponseInfo, a FooterPage page, a
 * ReviewModuleMap2 of section values and a PageMapData2 of nested pages. It adds the PageMap and a
 * different page type compared with AddressPageResponse.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ReviewPageResponse2 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private FooterPage page;

	@SerializedName("ModuleMap")
	private ReviewModuleMap2 moduleMap;

	@SerializedName("PageMap")
	private PageMapData2 pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public FooterPage getPage() {
		return page;
	}

	public ReviewModuleMap2 getModuleMap() {
		return moduleMap;
	}

	public PageMapData2 getPageMap() {
		return pageMap;
	}
	
}
