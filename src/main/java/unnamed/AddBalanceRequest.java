/*
 * Request body holding an amount that Gson serializes under the key balanceToAdd.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddBalanceRequest {

    @SerializedName("balanceToAdd")
    String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
