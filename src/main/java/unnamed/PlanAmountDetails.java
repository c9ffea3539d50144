/*
 * Gson model of a plan price as three strings: current amount, original amount and per-month text;
 * PlanItem1 holds one under amountDetails.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanAmountDetails {
    @SerializedName("amount")
    private String amount;

    @SerializedName("originalAmount")
    private String originalAmount;

    @SerializedName("perMonth")
    private String perMonth;

    public String getPerMonth() {
        return perMonth;
    }

    public String getAmount() {
        return amount;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }
}
