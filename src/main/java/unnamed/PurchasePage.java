/*
 * Extends the shared Page JSON model with purchase-limit data: the line's phone number, the
 * media-block message and date, a purchase message, the spend amount and limit, and a list of
 * purchase groups. Every value stays as the JSON string, with no arithmetic or date parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class PurchasePage extends Page {
    /**
     * The JSON key is "phoneNumber" but the field is mdn. Renaming the field is harmless, while
     * changing the annotation value breaks parsing.
     */
    @SerializedName("phoneNumber")
    private String mdn;

    @SerializedName("mediaBlockMsg")
    private String mediaBlockMsg;

    @SerializedName("mediaBlockDate")
    private String mediaBlockDate;

    @SerializedName("purchaseMsg")
    private String purchaseMsg;

    @SerializedName("totalSpendAmount")
    private String totalSpendAmount;

    @SerializedName("totalSpendLimit")
    private String totalSpendLimit;

    @SerializedName("purchaseDistribution")
    private List<PurchaseGroup> purchaseDistribution;

    public String getMdn() {
        return mdn;
    }

    public String getMediaBlockMsg() {
        return mediaBlockMsg;
    }

    public String getMediaBlockDate() {
        return mediaBlockDate;
    }

    public String getPurchaseMsg() {
        return purchaseMsg;
    }

    public String getTotalSpendAmount() {
        return totalSpendAmount;
    }

    public String getTotalSpendLimit() {
        return totalSpendLimit;
    }

    public List<PurchaseGroup> getPurchaseDistribution() {
        return purchaseDistribution;
    }
}
