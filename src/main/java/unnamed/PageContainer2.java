/*
 * Gson container for a page response: the page itself, its action map under PageMap, and its
 * detail modules under ModuleMap. Each getter returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageContainer2 {

    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("PageMap")
    private PrepayPlanActions pageMap;
    @SerializedName("ModuleMap")
    private PlanDetailModules moduleMap;

    public PrepayPage getPage() {
        return page;
    }

    public PrepayPlanActions getPageMap() {
        return pageMap;
    }

    public PlanDetailModules getModuleMap() {
        return moduleMap;
    }
}
