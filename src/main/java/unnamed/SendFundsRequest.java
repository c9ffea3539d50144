/*
 * Request body holding an amount that Gson serializes under the key amountToSend.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SendFundsRequest {

    @SerializedName("amountToSend")
    String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
