/*
 * Device reply that reads "Page" as plan details, "ModuleMap" as the holder of the plan details
 * and suggested plan modules, and "PageMap" as plan action pages.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayDeviceResponse {
    @SerializedName("Page")
    private PlanDetails page;
    @SerializedName("ModuleMap")
    private PlanDetailsHolder moduleMap;
    @SerializedName("PageMap")
    private PlanActionsResponse pageMap;

    public PlanDetails getPage() {
        return page;
    }

    public PlanDetailsHolder getModuleMap() {
        return moduleMap;
    }

    public PlanActionsResponse getPageMap() {
        return pageMap;
    }
}
