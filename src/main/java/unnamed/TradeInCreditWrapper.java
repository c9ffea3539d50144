/*
 * Wraps the TradeInCreditData found under the TradeInCredit key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInCreditWrapper {

    @SerializedName("TradeInCredit")
    TradeInCreditData tradeInCredit;

    public TradeInCreditData getTradeInCredit() {
        return tradeInCredit;
    }
}
