/*
 * Top-level trade-in credit reply: a TradeInCreditPage under Page, and under ModuleMap a
 * TradeInCreditModule holding the TradeInCredit object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInCreditResponse {
    @SerializedName("Page")
    private TradeInCreditPage page;
    @SerializedName("ModuleMap")
    private TradeInCreditModule moduleMap;

    public TradeInCreditModule getModuleMap() {
        return moduleMap;
    }

    public TradeInCreditPage getPage() {
        return page;
    }
}
