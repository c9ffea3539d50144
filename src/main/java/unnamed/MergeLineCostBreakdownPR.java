/*
 * Carries an amount, its sub-text, a currency and a list of module links for a cost breakdown
 * module, on top of the fields inherited from BaseModule. Each getter returns null when its JSON
 * key ("amount", "amtSubText", "currency", "ModuleLinks") is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MergeLineCostBreakdownPR extends BaseModule {
    @SerializedName("amount")
    private String amount;
    @SerializedName("amtSubText")
    private String amountSubText;
    @SerializedName("currency")
    private String currency;
    @SerializedName("ModuleLinks")
    private List<DetailItem> moduleLinks;

    public List<DetailItem> getModuleLinks() {
        return moduleLinks;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmountSubText() {
        return amountSubText;
    }
}
