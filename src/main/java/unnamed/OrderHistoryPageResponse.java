/*
 * Top-level Gson target for an order history response: a generic PrepayPage, a module map that
 * leads to the list of order status links, and ResponseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class OrderHistoryPageResponse {
	
	@SerializedName("Page")
	private PrepayPage page;
	
	@SerializedName("ModuleMap")
	private OrderHistoryModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
		return page;
	}

	public OrderHistoryModuleMap getModuleMap() {
		return moduleMap;
	}

}
