/*
 * Holds the amount-entry module read from "AddToBalancePR" or "SendFundsEnterAmountPR", so both
 * flows share AddToBalanceAmountModule.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SendFundsPayload extends BaseModule
{
    @SerializedName(alternate = "SendFundsEnterAmountPR", value = "AddToBalancePR")
    private AddToBalanceAmountModule addToBalancePR;

    public AddToBalanceAmountModule getAddToBalancePR()
    {
        return addToBalancePR;
    }
}
