/*
 * Gson model of a cost breakdown: description, amount, message and amount subtext strings, plus a
 * list of PrepayModuleEntry links, each read from its own key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyCostDetails extends BaseModule {

    @SerializedName(value = "description")
    String description;

    @SerializedName(value = "amount")
    String amount;

    @SerializedName(value = "message")
    String message;

    @SerializedName(value = "amtSubText")
    String amtSubText;

    /**
     * Holds the line items as generic module entries; null if the key is missing.
     */
    @SerializedName(value = "ModuleLinks")
    List<PrepayModuleEntry> moduleLinks;

    public String getAmtSubText() {
        return amtSubText;
    }

    public String getAmount() {
        return amount;
    }


    public String getDescription() {
        return description;
    }


    public String getMessage() {
        return message;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
