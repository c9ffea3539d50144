/*
 * Gson-bound holder of the suspend device answer: the top-level keys "Page", "ModuleMap" and
 * "ResponseInfo" fill the three fields, and each getter returns its field as read, or null when
 * the JSON lacks that key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Suspend device page: the FAQ page and its message module.
 */
public class SuspendDeviceResponse {

    @SerializedName("Page")
    private FaqPage page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public FaqPage getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
