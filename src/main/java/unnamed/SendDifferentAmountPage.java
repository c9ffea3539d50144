/*
 * Adds six string fields to PrepayPage's page fields. Gson reads each from the key in its
 * annotation and leaves it null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page that sends a different amount: the labels and error texts of the amount field.
 */
public class SendDifferentAmountPage extends PrepayPage {
    @SerializedName("amountTitle")
    private String amountTitle;

    @SerializedName("amountDescription")
    private String amountDescription;

    /**
     * The amount stays the string that was sent; nothing here turns it into a number.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("amountLabel")
    private String amountLabel;

    /**
     * Title and message of the error for the amount field, both taken from the server.
     */
    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("errorTitle")
    private String errorTitle;

    public String getAmountTitle() {
        return amountTitle;
    }

    public String getAmountDescription() {
        return amountDescription;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
