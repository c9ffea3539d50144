package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the shop upgrade response: the page and the module map holding the lines
 * eligible for an upgrade. A key absent from the JSON leaves its getter null.
 */
public class ShopUpgradePayload {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ShopUpgradeModuleMap eligibleDevices;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ShopUpgradeModuleMap getEligibleDevices() {
        return eligibleDevices;
    }
}
