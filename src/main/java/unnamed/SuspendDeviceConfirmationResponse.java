package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Suspend confirmation page: the option page and its module map (message and device nickname
 * modules).
 */
public class SuspendDeviceConfirmationResponse {

    @SerializedName("Page")
    private OptionPage page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public OptionPage getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
