/*
 * Holds a single trade-in credit module through a getter and setter; the field is package-private,
 * so classes in this package can also read or write it directly.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditModuleModel;

public class TradeInCreditHolder {
    TradeInCreditModuleModel tradeInCreditModule;

    // Getter
    public TradeInCreditModuleModel getTradeInCreditModule() {
        return tradeInCreditModule;
    }

    // Setter
    public void setTradeInCreditModule(TradeInCreditModuleModel tradeInCreditModule) {
        this.tradeInCreditModule = tradeInCreditModule;
    }
}
