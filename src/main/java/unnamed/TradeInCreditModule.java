/*
 * BasePage7 extended with a TradeInCredit object; TradeInCreditResponse reads its ModuleMap key
 * into this type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.tradein.TradeInCredit;

public class TradeInCreditModule extends BasePage7 {

    @SerializedName("TradeInCredit")
    private TradeInCredit tradeInCredit;

    public TradeInCredit getTradeInCredit() {
        return tradeInCredit;
    }
}
