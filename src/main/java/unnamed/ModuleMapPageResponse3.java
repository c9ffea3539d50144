/*
 * Response body pairing a "Page" declared as the base type BasePage4 with a "ModuleMap" bound as
 * PlanHeadlineWrapper, the module type PageModuleResponse5 also uses.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleMapPageResponse3 extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private BasePage4 page;

    @Expose
    @SerializedName(value = "ModuleMap")
    private PlanHeadlineWrapper moduleMap;

    public BasePage4 getPage() {
        return page;
    }

    public PlanHeadlineWrapper getModuleMap() {
        return moduleMap;
    }

}
