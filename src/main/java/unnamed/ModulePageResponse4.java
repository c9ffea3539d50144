/*
 * Response body binding "Page" to an ImageFlagResult and "ModuleMap" to an
 * EligibleDevicesResponse. Both fields are package-private and are read through their getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModulePageResponse4 extends BaseResponse4 {
    @Expose
    @SerializedName("Page")
    ImageFlagResult page;
    @Expose
    @SerializedName("ModuleMap")
    EligibleDevicesResponse moduleMap;

    public ImageFlagResult getPage() {
        return this.page;
    }

    public EligibleDevicesResponse getModuleMap() {
        return this.moduleMap;
    }
}
