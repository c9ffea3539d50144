/*
 * A response envelope that joins a DynamicPage from "Page" with a module map and a page map, so
 * DynamicPage content can come from all three places.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageModules {

    @SerializedName(value = "Page")
    private DynamicPage page;

    @SerializedName(value = "ModuleMap")
    private ByodModuleMap2 moduleMap;

    @SerializedName(value = "PageMap")
    private PageMap5 pageMap;

    public DynamicPage getPage() {
        return page;
    }

    public ByodModuleMap2 getModuleMap() {
        return moduleMap;
    }

    public PageMap5 getPageMap() {
        return pageMap;
    }

}
