/*
 * Feed item that adds an account balance, kept as the raw string from key balanceAmt and never
 * parsed here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountBalanceFeed extends FeedItemBase {

    @SerializedName("balanceAmt")
    private String balanceAmount;


    public String getBalanceAmount() {
        return balanceAmount;
    }
}
