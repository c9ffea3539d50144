/*
 * Response holding a PrepayPage, a PlanMergeModals page map, and a ModuleMap in which Gson reads
 * every JSON entry as a PlanDetails2 under its own string key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PageModuleResponse3 {
    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private Map<String,PlanDetails2> moduleMap;

    @SerializedName("PageMap")
    private PlanMergeModals pageMap;

    public PrepayPage getPage() {
        return page;
    }

    public Map<String,PlanDetails2> getModuleMap() {
        return moduleMap;
    }

    public PlanMergeModals getPageMap() {
        return pageMap;
    }
}
