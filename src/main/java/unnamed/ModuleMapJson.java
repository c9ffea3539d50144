/*
 * Gson holder for the review-order "ModuleMap", pairing device details with line-item details;
 * either part is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleMapJson {

    @SerializedName(value = "DeviceDetails")
    private DeviceDetailsJson deviceDetails;
    @SerializedName(value = "lineItemsDetails")
    private LineItemsDetailsJson lineItemsDetails;

    public DeviceDetailsJson getDeviceDetails() {
        return deviceDetails;
    }

    public LineItemsDetailsJson getLineItemsDetails() {
        return lineItemsDetails;
    }
}
