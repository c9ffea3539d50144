/*
 * Response model that pairs a TechSpecsPage from Page, a NicknameWrapper from PageMap and a
 * DeviceModuleMap from ModuleMap. Unlike BaseResponse3, it binds PageMap to a typed object instead
 * of raw JsonObject entries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtenderPageResponse {
    @SerializedName("Page")
    TechSpecsPage page;

    @SerializedName("PageMap")
    NicknameWrapper pageMap;

    @Expose
    @SerializedName("ModuleMap")
    private DeviceModuleMap moduleMap;

    public TechSpecsPage getPage() {
        return page;
    }

    public NicknameWrapper getPageMap() {
        return pageMap;
    }

    public DeviceModuleMap getModuleMap() {
        return moduleMap;
    }
}
