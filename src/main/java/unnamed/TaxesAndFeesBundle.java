/*
 * Bundles the tax breakdown and two balance review payloads; both review fields also accept
 * send-funds keys, so one class reads either flow.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TaxesAndFeesBundle {

    @SerializedName("TaxesAndFeesBrkdnDetailsPR")
    private TaxesAndFeesBrkdnDetails taxesAndFeesBrkdnDetails;

    /**
     * If both the main and the alternate key appear, Gson keeps whichever it reads last.
     */
    @SerializedName(value="ReviewBalancePR", alternate="SendFundsReviewPR")
    private ReviewBalanceBlock reviewBalance;

    @SerializedName(value="ReviewBalanceInfoPR", alternate="SendFundsReviewInfoPR")
    private AmountDescriptionInfo reviewBalanceInfo;

    public TaxesAndFeesBrkdnDetails getTaxesAndFeesBrkdnDetails() {
        return taxesAndFeesBrkdnDetails;
    }

    public ReviewBalanceBlock getReviewBalance() {
        return reviewBalance;
    }

    /**
     * This field has no alternate key, so it is filled only by the exact key named here.
     */
    @SerializedName("TaxesAndFeesBrkDwnInfoPR")
    private AmountDescriptionInfo taxesAndFeesBrkDwnInfo;

    public AmountDescriptionInfo getReviewBalanceInfo() {
        return reviewBalanceInfo;
    }

    public AmountDescriptionInfo getTaxesAndFeesBrkDwnInfo() {
        return taxesAndFeesBrkDwnInfo;
    }
}
