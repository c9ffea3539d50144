/*
 * Autopay setup details read by Gson: amount, descriptions, tax fields, a terms label and module
 * entries. All amounts are kept as strings, so formatting happens wherever they are shown.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetupAutopayDetails extends BaseModule{
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("amtDescription")
    private String amtDescription;
    /**
     * The JSON key spells "and" in lowercase, so the annotation must keep that spelling to fill
     * this field.
     */
    @SerializedName("termsandCondsLbl")
    private String termsAndCondsLbl;

    /**
     * These three fields are package-private, unlike the others, so code in this package can
     * access them directly.
     */
    @SerializedName("amtSubText")
    String amtSubText;

    @SerializedName("tax")
    String tax;
    @SerializedName("taxesAndFees")
    String taxesAndFees;

    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public String getAmtSubText() {
        return amtSubText;
    }

    public String getDescription() {
        return description;
    }

    public String getAmtDescription() {
        return amtDescription;
    }

    public String getAmount() {
        return amount;
    }

    public String getTaxesAndFees() {
        return taxesAndFees;
    }

    public String getTax() {
        return tax;
    }

    public String getTermsAndCondsLbl() {
        return termsAndCondsLbl;
    }

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }
}
