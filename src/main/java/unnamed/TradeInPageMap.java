/*
 * Holds the trade-in device details page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInPageMap {
    /**
     * A public field beside the getter. Either JSON key fills it, and the later one wins if both
     * appear.
     */
    @SerializedName(value = "tradeInDeviceDetailsShopRtl", alternate = "tradeInDeviceDetails")
    public BasePage7 tradeInDeviceDetails;

    public BasePage7 getTradeInDeviceDetails() {
        return tradeInDeviceDetails;
    }
}
