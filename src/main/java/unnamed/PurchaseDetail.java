/*
 * Gson-mapped purchase row with title, amount, subtitle, sub-amount and sub-amount title, all kept
 * as strings; PurchaseGroup holds these as children. Amounts are never parsed, so their formatting
 * comes straight from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PurchaseDetail {
    @SerializedName("purchaseTitle")
    private String title;
    @SerializedName("purchaseAmount")
    private String amount;
    @SerializedName("purchaseSubTitle")
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPurchaseSubAmount() {
        return purchaseSubAmount;
    }

    public String getPurchaseSubAmountTitle() {
        return purchaseSubAmountTitle;
    }

    /**
     * Declared after the getters; Gson binds by annotation, so their position has no effect.
     */
    @SerializedName("purchaseSubAmount")
    private String purchaseSubAmount;
    @SerializedName("purchaseSubAmountTitle")
    private String purchaseSubAmountTitle;
}
