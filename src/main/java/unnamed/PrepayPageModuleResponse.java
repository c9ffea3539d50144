/*
 * Reply that reads "Page" and a "ModuleMap" of device type options, the same module map type that
 * PrepayMergeLinesPageResponse reads alongside its page map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayPageModuleResponse {
    @SerializedName("ModuleMap")
    private DeviceTypeOptionsWrapper moduleMap;

    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage() {
        return page;
    }
    public DeviceTypeOptionsWrapper getModuleMap() {
        return moduleMap;
    }


}
