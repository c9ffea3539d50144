package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the shop upgrade response: the "EligibleLines" block with the
 * UpgradeEligibleDevices list.
 */
public class ShopUpgradeModuleMap {

    @SerializedName("EligibleLines")
    private EligibleLines eligibleDeviceList;

    public EligibleLines getEligibleDeviceList() {
        return eligibleDeviceList;
    }
}
