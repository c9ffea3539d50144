/*
 * Groups the two trade-in modules of TradeInResponse2's ModuleMap: the prompt with its option
 * choices, and the device details list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInModuleMap {

    @SerializedName("TradeInPrompt")
    private TradeInPrompt tradeInPrompt;

    @SerializedName("TradeInDeviceDetails")
    private TradeInDeviceDetailsModule tradeInDeviceDetails;

    public TradeInPrompt getTradeInPrompt() {
        return tradeInPrompt;
    }

    public TradeInDeviceDetailsModule getTradeInDeviceDetails() {
        return tradeInDeviceDetails;
    }
}
