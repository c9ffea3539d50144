/*
 * Gson fills the three fields from the keys Page, ModuleMap and ResponseInfo; there are no
 * setters, and an absent key leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Active military status page and its message module.
 */
public class ActiveMilitaryResponse {

    @SerializedName("Page")
    private MilitaryPage page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public MilitaryPage getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
