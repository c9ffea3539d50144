/*
 * Holds the list of upgrade-eligible devices read from "UpgradeEligibleDevices" or
 * "EligiblePlanLines"; the list is null if neither key is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpgradeEligibility {

    @SerializedName(value = "UpgradeEligibleDevices", alternate = {"EligiblePlanLines"})
    private List<UpgradeDevice> upgradeEligibleDevices;

    public List<UpgradeDevice> getUpgradeEligibleDevices() {
        return upgradeEligibleDevices;
    }
}
