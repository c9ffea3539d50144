/*
 * Top-level Gson model of a module response: response info, an ActionTabPage from "Page", price
 * details from "PageMap", and ModuleData entries keyed by string under "ModuleMap".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Models module information
 */
public class ModuleResponse3 {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private ActionTabPage page;
    @SerializedName("PageMap")
    private GridwallPriceMap pageMap;
    /**
     * Module keys come from the payload, so a lookup with an unknown key returns null.
     */
    @SerializedName("ModuleMap")
    private Map<String, ModuleData> moduleMap;

    public Map<String, ModuleData> getModuleMap() {
        return moduleMap;
    }

    public ActionTabPage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public GridwallPriceMap getPageMap() {
        return pageMap;
    }
}
