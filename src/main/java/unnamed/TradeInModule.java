/*
 * A BaseModule2 whose device details are read from either DeviceDetails or
 * ShopTradeInDeviceDetails into a single DeviceList2.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeInModule extends BaseModule2 {

    @SerializedName(value = "DeviceDetails", alternate = "ShopTradeInDeviceDetails")
    @Expose
    private DeviceList2 deviceDetails;

    public DeviceList2 getDeviceDetails() {
        return deviceDetails;
    }


}
