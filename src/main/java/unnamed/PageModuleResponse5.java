/*
 * Response body binding "Page" into a ConfigResponse2 and "ModuleMap" into a PlanHeadlineWrapper,
 * each returned by its own getter and null when absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageModuleResponse5 extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private ConfigResponse2 page;

    @Expose
    @SerializedName(value = "ModuleMap")
    private PlanHeadlineWrapper moduleMap;

    public ConfigResponse2 getPage() {
        return page;
    }

    public PlanHeadlineWrapper getModuleMap() {
        return moduleMap;
    }
}
