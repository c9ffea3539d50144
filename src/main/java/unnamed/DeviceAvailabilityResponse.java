/*
 * Top-level Gson target for a device availability reply: Page holds page data, and ModuleMap leads
 * through DeviceAvailabilityModuleMap to the DeviceAvailabilityItem list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceAvailabilityResponse {

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private DeviceAvailabilityModuleMap moduleMap;

    public BasePage7 getPage() {
        return page;
    }

    public DeviceAvailabilityModuleMap getModuleMap() {
        return moduleMap;
    }
}
