/*
 * Reply that reads only "Page" and a "ModuleMap" holding device details; other top-level keys are
 * not read into it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayPageModuleMapResponse {
    @SerializedName("ModuleMap")
    private DeviceDetailsWrapper moduleMap;

    @SerializedName("Page")
    private PrepayPage page;

    public PrepayPage getPage() {
        return page;
    }

    public DeviceDetailsWrapper getModuleMap() {
        return moduleMap;
    }
}
