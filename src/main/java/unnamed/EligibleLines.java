/*
 * Lists the upgrade-eligible devices; the field name starts with a capital letter but is still
 * bound through its SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EligibleLines {

    @SerializedName("UpgradeEligibleDevices")
    private List<UpgradeEligibleDevice> UpgradeEligibleDevices;

    public List<UpgradeEligibleDevice> getUpgradeEligibleDevices() {
        return UpgradeEligibleDevices;
    }
}
