/*
 * Standalone response model, not a BaseResponse4 subclass, that binds "ResponseInfo", a "Page" as
 * PageConfig and a "ModuleMap" as PlanHeadlineWrapper, each with a getter. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ModuleInfoPageResponse {

    @Expose
    @SerializedName(value = "ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName(value = "Page")
    private PageConfig page;

    @Expose
    @SerializedName(value = "ModuleMap")
    private PlanHeadlineWrapper moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageConfig getPage() {
        return page;
    }

    public PlanHeadlineWrapper getModuleMap() {
        return moduleMap;
    }
}
