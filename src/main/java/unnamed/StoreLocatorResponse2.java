/*
 * Top-level store locator response binding the Page, ModuleMap and ResponseInfo keys. The store
 * list page is reached through getModuleMap().getStoreLocator(), and absent keys make the getters
 * return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class StoreLocatorResponse2 {
    @SerializedName("Page")
    private StoreLocatorPage2 page;

    @SerializedName("ModuleMap")
    private StoreLocatorModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public StoreLocatorPage2 getPage() {
        return page;
    }

    public StoreLocatorModuleMap getModuleMap() {
        return moduleMap;
    }
}
