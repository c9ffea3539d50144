/*
 * Trade-in prompt module with three named TradeInOption choices, for the same device, another
 * device and no device, plus a general TradeInOptionsList. The named options and the list are read
 * separately, so the list need not contain the named ones, and any of them may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeInPrompt extends ButtonResponse {

    @SerializedName("TradeInSameDevice")
    private TradeInOption tradeInSameDevice;

    @SerializedName("TradeInOtherDevice")
    private TradeInOption tradeInOtherDevice;

    @SerializedName("TradeInNoDevice")
    private TradeInOption tradeInNoDevice;

    @SerializedName("TradeInOptionsList")
    private List<TradeInOption> tradeInOptionsList;

    public TradeInOption getTradeInSameDevice() {
        return tradeInSameDevice;
    }

    public TradeInOption getTradeInOtherDevice() {
        return tradeInOtherDevice;
    }

    public TradeInOption getTradeInNoDevice() {
        return tradeInNoDevice;
    }

    public List<TradeInOption> getTradeInOptionsList() {
        return tradeInOptionsList;
    }
}
