/*
 * Holds the three top-level parts of the select-owner-line answer (ResponseInfo, Page and
 * ModuleMap) as Gson fills them by key; each getter returns its field as read, null when the key
 * was absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the select-owner-line response.
 */
public class AccountSelectOwnerLineResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private OwnerLineModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public OwnerLineModuleMap getModuleMap() {
        return moduleMap;
    }
}
