/*
 * ButtonResponse carrying the TradeInDeviceDetailsList of TradeInDeviceDetailsItem entries; the
 * list is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeInDeviceDetailsModule extends ButtonResponse {

    @SerializedName("TradeInDeviceDetailsList")
    private List<TradeInDeviceDetailsItem> tradeInDeviceDetailsList;

    public List<TradeInDeviceDetailsItem> getTradeInDeviceDetailsList() {
        return tradeInDeviceDetailsList;
    }
}
