package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductResponse {

    @SerializedName("Page")
    private ProductPage page;

    /**
     * Map keys are whatever names the payload uses, and each value is parsed as a ProductPage.
     * The map is null when absent.
     */
    @SerializedName("PageMap")
    private Map<String, ProductPage> pageMap;

    @SerializedName("ModuleMap")
    private ProductDetailModuleMap2 moduleMap;

    public Map<String, ProductPage> getPageMap() {
        return pageMap;
    }

    public ProductPage getPage() {
        return page;
    }

    public ProductDetailModuleMap2 getModuleMap() {
        return moduleMap;
    }
}
