/*
 * Holds the paid amount exactly as the JSON "amount" string gives it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AmountPaidInfo {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
