package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Carries no ResponseInfo, and all three sections may be null.
 */
public class ShopResponse {
    @SerializedName("Page")
    private ShopPage page;
    @SerializedName("ModuleMap")
    private ShopModuleMap2 moduleMap;
    @SerializedName("PageMap")
    private ShopPageMap pageMap;

    public ShopPage getPage() {
        return page;
    }

    public ShopModuleMap2 getModuleMap() {
        return moduleMap;
    }

    public ShopPageMap getPageMap() {
        return pageMap;
    }
}
