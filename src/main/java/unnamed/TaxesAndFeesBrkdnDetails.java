/*
 * Tax and fee breakdown read by Gson: a total amount string and the module entries that make it
 * up.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxesAndFeesBrkdnDetails extends BaseModule {

    @SerializedName("amount")
    private String amount;

    @SerializedName("ModuleLinks")
    List<PrepayModuleEntry> moduleLinks;

    public String getAmount() {
        return amount;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
