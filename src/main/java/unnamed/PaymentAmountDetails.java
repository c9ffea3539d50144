/*
 * Extends a prepay page with an amount, its description and a list of module entries, all read by
 * Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentAmountDetails extends PrepayPage {
    /**
     * The amount stays a string as sent; it is never parsed as a number here.
     */
    @SerializedName("amount")
    String amount;
    @SerializedName("amtDescription")
    String amtDescription;
    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public String getAmount() {
        return amount;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }

    public String getAmtDescription() {
        return amtDescription;
    }
}
