/*
 * Gson-bound holder of the military form answer: "Page" is read as a PersonalInfoScreen, and
 * "ModuleMap" and "ResponseInfo" fill the other two fields. Each getter returns its field as read,
 * or null if the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Military suspension form: the personal info screen and its message module.
 */
public class SuspendMilitaryResponse {

    @SerializedName("Page")
    private PersonalInfoScreen page;

    @SerializedName("ModuleMap")
    private SuspendDeviceModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public PersonalInfoScreen getPage() {
        return page;
    }

    public SuspendDeviceModuleMap getModuleMap() {
        return moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
