/*
 * Top-level product detail response: a "Page" TabPage, a "PageMap" of further TabPages keyed by
 * string, and a "ModuleMap" parsed into ProductDetailModuleMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductDetailResponse {
    /**
     * Map keys come from the payload; a key that is not present returns null.
     */
    @SerializedName("PageMap")
    private Map<String, TabPage> pageMap;

    @SerializedName("Page")
    private TabPage page;

    @SerializedName("ModuleMap")
    private ProductDetailModuleMap moduleMap;

    public Map<String, TabPage> getPageMap() {
        return pageMap;
    }

    public TabPage getPage() {
        return page;
    }

    public ProductDetailModuleMap getModuleMap() {
        return moduleMap;
    }
}
