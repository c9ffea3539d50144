/*
 * Pairs a DeviceInfo10 read from DeviceInfoPR with a FeatureLinks module read from featureLinks
 * or, as an alternate, lineItems.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeatureLinksWrapper {
    @SerializedName("DeviceInfoPR")
    DeviceInfo10 deviceInfo;
    @SerializedName(value = "featureLinks", alternate = {"lineItems"})
    FeatureLinks featureLinks;

    public FeatureLinks getFeatureLinks() {
        return featureLinks;
    }

    public DeviceInfo10 getDeviceInfo() {
        return deviceInfo;
    }
}
