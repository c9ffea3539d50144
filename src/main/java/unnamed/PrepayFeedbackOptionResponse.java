/*
 * Gson target holding ResponseInfo, a generic PrepayPage and a PrepayFeedbackModuleMap, mapped
 * from the ResponseInfo, Page and ModuleMap keys. PrepayFeedbackOptionConverter reads each one
 * through its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayFeedbackOptionResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("ModuleMap")
    private PrepayFeedbackModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public PrepayFeedbackModuleMap getModuleMap() {
        return moduleMap;
    }
}
