/*
 * A plan page response with a titles page from "Page", a headline module from "ModuleMap" and
 * alert pages from "PageMap".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanPageResponse3 {

    @SerializedName(value = "Page")
    private PlanTitles page;

    @SerializedName(value = "ModuleMap")
    private PlanHeadlineModule moduleMap;

    /**
     * Although its type is named PromoModuleMap, this field is read from the "PageMap" key.
     */
    @SerializedName(value = "PageMap")
    private PromoModuleMap pageMap;

    public PlanTitles getPage() {
        return page;
    }

    public PlanHeadlineModule getModuleMap() {
        return moduleMap;
    }

    public PromoModuleMap getPageMap() {
        return pageMap;
    }
}
