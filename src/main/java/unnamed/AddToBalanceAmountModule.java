/*
 * Gson-mapped model of the amount-entry section of an add-to-balance screen. It holds the preset
 * amount, the allowed minimum and maximum with their error messages, and display labels, each read
 * straight from a JSON key and returned by a plain getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddToBalanceAmountModule  extends BaseModule
{


    @SerializedName("amount")
    private String amount;

    @SerializedName("isEditDisabled")
    private String isEditDisabled;

    /**
     * Reads either "EditAmountLbl" or "editAmountLbl"; if a payload carries both, Gson keeps
     * whichever appears last.
     */
    @SerializedName(alternate = "editAmountLbl", value = "EditAmountLbl")
    private String editAmountLbl;

    @SerializedName("message")
    private String message;

    /**
     * Limits stay strings here; any numeric comparison against an entered amount has to happen in
     * callers.
     */
    @SerializedName("maxAmount")
    private String maxAmount;

    @SerializedName("minAmount")
    private String minAmount;

    @SerializedName("maxAmtErrorMessage")
    private String maxAmtErrorMessage;

    @SerializedName("minAmtErrorMessage")
    private String minAmtErrorMessage;


    public String getMaxAmtErrorMessage()
    {
        return maxAmtErrorMessage;
    }

    public String getMinAmtErrorMessage()
    {
        return minAmtErrorMessage;
    }

    public String getEditAmountLbl()
    {
        return editAmountLbl;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getMessage()
    {
        return message;
    }

    public String getIsEditDisabled()
    {
        return isEditDisabled;
    }

    public String getMinAmount()
    {
        return minAmount;
    }

    public String getMaxAmount()
    {
        return maxAmount;
    }
}
