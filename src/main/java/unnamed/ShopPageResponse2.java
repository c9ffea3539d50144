/*
 * Top-level Gson model for a shop page reply. It holds response info, page data, a ShopModuleMap
 * and a PageMap of PageMapEntry objects, and matches ProductSizeResponse except for the module map
 * type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ShopPageResponse2 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ShopModuleMap moduleMap;

    @SerializedName("PageMap")
    private Map<String, PageMapEntry> pageMap;


    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ShopModuleMap getModuleMap() {
        return moduleMap;
    }

    public Map<String, PageMapEntry> getPageMap() {
        return pageMap;
    }
}
