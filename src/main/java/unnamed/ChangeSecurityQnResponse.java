/*
 * Gson sets the four top-level keys of the answer into typed fields by their SerializedName. The
 * getters hand them back unchanged, with null for any key that was not sent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a change-security-question response.
 */
public class ChangeSecurityQnResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    /**
     * The ModuleMap key is read into a questions wrapper, and PageMap into a guidelines wrapper.
     */
    @SerializedName("ModuleMap")
    private SecurityQuestionsWrapper moduleMap;

    @SerializedName("PageMap")
    private SecurityGuidelinesWrapper pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public SecurityQuestionsWrapper getModuleMap() {
        return moduleMap;
    }

    public SecurityGuidelinesWrapper getPageMap() {
        return pageMap;
    }
}
