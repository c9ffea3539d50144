/*
 * Top-level reply read by PrepayChangeSimInstructionsConverter. "Page" gives the page type and
 * heading, and "ResponseInfo" feeds the business error. "ModuleMap" wraps the SIM installation
 * details, whose module links become the instructions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PrepayChangeSimInstructionsResponse {
    @SerializedName("ModuleMap")
    private SimInstallationWrapper moduleMap;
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

    public SimInstallationWrapper getModuleMap() {
        return moduleMap;
    }
}
