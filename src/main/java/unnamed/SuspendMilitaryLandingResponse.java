/*
 * Gson-bound holder of the military landing answer: the keys "Page", "ModuleMap" and
 * "ResponseInfo" fill the three fields, and the getters return them as read, or null for any key
 * the JSON lacks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Military suspension landing: its page and message module.
 */
public class SuspendMilitaryLandingResponse {

    @SerializedName("Page")
    private SuspendMilitaryLandingPage page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public SuspendMilitaryLandingPage getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
