/*
 * Top-level Gson model of a store locator response. It splits the JSON into response info, a
 * StoreLocatorPage, a StoreLocatorModule that holds the search input and store list, and a
 * StoreLocatorPageMap that holds the details and the location alert.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Store locator response
 */
public class StoreLocatorResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private StoreLocatorPage page;
    @SerializedName("ModuleMap")
    private StoreLocatorModule moduleMap;
    @SerializedName("PageMap")
    private StoreLocatorPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public StoreLocatorPage getPage() {
        return page;
    }

    public StoreLocatorModule getModuleMap() {
        return moduleMap;
    }

    public StoreLocatorPageMap getPageMap() {
        return pageMap;
    }
}
