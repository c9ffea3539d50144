package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the upgrade details response: the page, the upgrade module and the optional pages.
 * A key absent from the JSON leaves its getter null.
 */
public class UpgradeDetailsPayload {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private UpgradeModulePayload upgradeModule;

    @SerializedName("PageMap")
    private UpgradePageMapPayload upgradePageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public UpgradeModulePayload getUpgradeModule() {
        return upgradeModule;
    }

    public UpgradePageMapPayload getUpgradePageMap() {
        return upgradePageMap;
    }
}
