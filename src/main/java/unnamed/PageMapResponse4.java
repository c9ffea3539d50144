/*
 * Top-level Gson target for an order detail response: the OrderPage header, a module map with
 * status, products and delivery info, a page map with delivery, payment and shipping sections, and
 * ResponseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse4 {

    @SerializedName("Page")
    private OrderPage page;

    @SerializedName("ModuleMap")
    private OrderModuleMap moduleMap;

    @SerializedName("PageMap")
    private OrderDetailsModuleMap pageMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public OrderPage getPage() {
        return page;
    }

    public OrderModuleMap getModuleMap() {
        return moduleMap;
    }

    public OrderDetailsModuleMap getPageMap() {
        return pageMap;
    }
}
