/*
 * Top-level plan page response: "Page" gives a BasePage2, "ModuleMap" the plans, and "PageMap" the
 * plan-details page; any missing key makes its getter return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanPageResponse2 {

    @SerializedName("Page")
    private BasePage2 page;

    @SerializedName("ModuleMap")
    private ExplorePlansModuleMap moduleMap;

    @SerializedName("PageMap")
    private PlanDetailsPageMap pageMap;

    public BasePage2 getPage() {
        return page;
    }

    public ExplorePlansModuleMap getModuleMap() {
        return moduleMap;
    }

    public PlanDetailsPageMap getPageMap() {
        return pageMap;
    }
}
