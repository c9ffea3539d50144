package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The eligible-lines list sits under "ModuleMap", not on the "Page" object; "ResponseInfo" is read
 * alongside.
 */
public class EligibleLinesResponse {

    @SerializedName(value = "Page")
    private DeviceProtectionDetails page;

    @SerializedName(value = "ModuleMap")
    private EligibleLinesModule2 moduleMap;

    @SerializedName(value = "ResponseInfo")
    private ResponseInfo responseInfo;

    public EligibleLinesModule2 getModuleMap() {
        return moduleMap;
    }

    public DeviceProtectionDetails getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
