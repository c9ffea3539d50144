package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the upgrade details response: the device to upgrade and its appraisal details.
 */
public class UpgradeModulePayload {

    @SerializedName("UpgradeDeviceDetails")
    private UpgradeDeviceDetailsPayload deviceDetails;

    @SerializedName("AppraisalDetails")
    private UpgradeAppraisalDetailsPayload appraisalDetails;

    public UpgradeDeviceDetailsPayload getDeviceDetails() {
        return deviceDetails;
    }

    public UpgradeAppraisalDetailsPayload getAppraisalDetails() {
        return appraisalDetails;
    }
}
