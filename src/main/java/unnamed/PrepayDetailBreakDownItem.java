package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a usage breakdown: its label and value, a hint under them, and the amount with its
 * unit. The type names the kind of usage the row counts.
 */
public class PrepayDetailBreakDownItem {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    @SerializedName("hint")
    private String hint;

    @SerializedName("amount")
    private String amount;

    @SerializedName("type")
    private String type;

    @SerializedName("amountUnit")
    private String amountUnit;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getAmountUnit() {
        return amountUnit;
    }
}
