/*
 * Holds the three top-level parts Gson fills from a device details response: response info, page,
 * and the module map as a DeviceDetailsWrapper. Absent keys leave their fields null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the device details response.
 */
public class PrepayDeviceDetailsResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private DeviceDetailsWrapper moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public DeviceDetailsWrapper getModuleMap() {
        return moduleMap;
    }
}
