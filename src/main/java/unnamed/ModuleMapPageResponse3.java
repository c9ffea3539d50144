package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds "Page" as ModuleMapPage and "ModuleMap" as PlanHeadlineWrapper; each is null when absent.
 */
public class ModuleMapPageResponse3 extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private ModuleMapPage page;

    @Expose
    @SerializedName(value = "ModuleMap")
    private PlanHeadlineWrapper moduleMap;

    public ModuleMapPage getPage() {
        return page;
    }

    public PlanHeadlineWrapper getModuleMap() {
        return moduleMap;
    }

}
