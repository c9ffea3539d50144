/*
 * Gson model extending BaseModule with the balance display fields: an amount, its subtext, a color
 * code and an expiry date.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BalanceSummary extends BaseModule {

    @SerializedName(value = "amtSubText")
    private String amtSubText;

    /**
     * Kept as the raw JSON string; no parsing or number conversion happens here.
     */
    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "colorCode")
    private String colorCode;

    @SerializedName(value = "balExpDate")
    private String balExpDate;

    public String getBalExpDate() {
        return balExpDate;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmtSubText() {
        return amtSubText;
    }

}
