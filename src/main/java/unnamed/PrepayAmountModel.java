/*
 * Holds amount fields that Gson reads from JSON: the current amount, its lower and upper limits,
 * an edit text and two error messages. Each field is exposed through a plain getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PrepayAmountModel extends PrepayPage {
    @SerializedName("amount")
    private String amount;

    @SerializedName("errorMsg")
    private String errorMessage;

    /**
     * Both limits stay strings as received, and nothing here parses or checks them.
     */
    @SerializedName("minAmount")
    private String minAmount;

    @SerializedName("maxAmount")
    private String maxAmount;

    @SerializedName("editAmtText")
    private String editAmountText;

    @SerializedName("minErrMsg")
    private String minErrorMessage;

    public String getAmount() {
        return amount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getEditAmountText() {
        return editAmountText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMinErrorMessage() {
        return minErrorMessage;
    }
}
