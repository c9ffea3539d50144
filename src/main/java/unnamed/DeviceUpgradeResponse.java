/*
 * Top-level upgrade reply: a tabbed page, a module map whose EligibleLines object lists the
 * upgrade-eligible devices, and the shared ResponseInfo block.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DeviceUpgradeResponse {

    /**
     * Parsed as PageTabs, so the page also carries its tab actions in JSON order.
     */
    @SerializedName("Page")
    private PageTabs page;

    @SerializedName("ModuleMap")
    private EligibleLinesModule moduleMap;

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public EligibleLinesModule getModuleMap() {
        return moduleMap;
    }

    public PageTabs getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
