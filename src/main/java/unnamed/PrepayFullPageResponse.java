/*
 * Full page reply whose "ModuleMap" is read as a map from module key to PhoneNumberEntry, so any
 * number of keyed modules of that one shape can arrive. "PageMap", "Page" and "ResponseInfo" are
 * read as plan actions, the common page and core response info.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class PrepayFullPageResponse {
    @SerializedName("ModuleMap")
    private Map<String, PhoneNumberEntry> moduleMap;
    @SerializedName("PageMap")
    private PlanActionsResponse pageMap;
    @SerializedName("Page")
    private PrepayPage page;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public Map<String, PhoneNumberEntry> getModuleMap() {
        return moduleMap;
    }

    public PlanActionsResponse getPageMap() {
        return pageMap;
    }
}
