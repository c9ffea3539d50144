/*
 * Maps a module map whose single page may arrive under any of six JSON keys into one DynamicPage
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ByodModuleMap2 {

    /**
     * When the JSON holds several of these keys, Gson keeps the value of the last one it reads.
     */
    @SerializedName(value = "BYODDeviceDetails", alternate = {"AddLineModule", "DeviceOSDetails", "ByodConnectedDevice", "ByodTablet", "CarrierDetails"})
    private DynamicPage byodDeviceDetails;

    public DynamicPage getByodDeviceDetails() {
        return byodDeviceDetails;
    }
}
