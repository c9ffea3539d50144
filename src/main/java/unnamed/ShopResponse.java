/*
 * Top-level shop reply: Page is read as ShopPage, ModuleMap into ShopPageMap with the help
 * intercept, and PageMap into ShopModuleMap2 with slides and landing page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ShopResponse {
    @SerializedName("Page")
    private ShopPage page;
    @SerializedName("ModuleMap")
    private ShopPageMap moduleMap;
    @SerializedName("PageMap")
    private ShopModuleMap2 pageMap;

    public ShopPage getPage() {
        return page;
    }

    public ShopPageMap getModuleMap() {
        return moduleMap;
    }

    public ShopModuleMap2 getPageMap() {
        return pageMap;
    }
}
