/*
 * Top-level grid reply: a tabbed page, a page map for price details or errors, the shared
 * ResponseInfo block and a module map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class GridwallResponse {

    /**
     * The keys are whatever module names the JSON carries, and each value is parsed as a
     * GridwallModule, so lookups need the exact key.
     */
    @SerializedName("ModuleMap")
    private Map<String, GridwallModule> moduleMap;

    @SerializedName("PageMap")
    private GridwallPriceDetails pageMap;

    @SerializedName("Page")
    private PageTabs page;


    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;


    public Map<String, GridwallModule> getModuleMap() {
        return moduleMap;
    }

    public PageTabs getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public GridwallPriceDetails getPageMap() {
        return pageMap;
    }
}
