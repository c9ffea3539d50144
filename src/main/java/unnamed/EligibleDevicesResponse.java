/*
 * Top-level holder: its EligibleDeviceList key holds an object that itself has a key of the same
 * name holding the array.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibleDevicesResponse {
    @Expose
    @SerializedName("EligibleDeviceList")
    EligibleDeviceList eligibleDeviceList;

    public EligibleDeviceList getEligibleDeviceList() {
        return eligibleDeviceList;
    }

}
