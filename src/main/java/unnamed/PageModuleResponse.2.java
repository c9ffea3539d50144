package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * GSON target for a page, a module map and response info. Any key missing from the JSON leaves its
 * field null.
 */
public class PageModuleResponse {

    @SerializedName("Page")
    private AccountPage page;

    @SerializedName("ModuleMap")
    private AccountModuleMap moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public AccountPage getPage() {
        return page;
    }

    public AccountModuleMap getModuleMap() {
        return moduleMap;
    }

}
