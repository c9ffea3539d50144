/*
 * Holds one device page, filled from whichever of six JSON keys the module map carries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ByodModuleMap {

    @SerializedName(value="BYODDeviceDetails", alternate={"AddLineModule","DeviceOSDetails","ByodConnectedDevice","ByodTablet", "CarrierDetails"})
    private ByodDevicePage byodDeviceDetails;

    public ByodDevicePage getByodDeviceDetails() {
        return byodDeviceDetails;
    }
}
