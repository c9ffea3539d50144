/*
 * Top-level Gson target for a device protection reply. ResponseInfo, Page, ModuleMap and PageMap
 * are read independently, and the options sit at ModuleMap, then DeviceProtection, then
 * DeviceProtectionList. Each getter returns null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DeviceProtectionResponse2 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private DeviceProtectionPage page;
    @SerializedName("ModuleMap")
    private DeviceProtectionModuleMap moduleMap;
    @SerializedName("PageMap")
    private DeviceProtectionPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public DeviceProtectionPage getPage() {
        return page;
    }

    public DeviceProtectionModuleMap getModuleMap() {
        return moduleMap;
    }

    public DeviceProtectionPageMap getPageMap() {
        return pageMap;
    }
}
