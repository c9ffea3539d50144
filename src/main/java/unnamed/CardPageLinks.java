/*
 * Gson holder for the card-related pages: add card, scan card, refill card and international plan
 * detail.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardPageLinks {

    /**
     * Also filled from the send-funds add-card key.
     */
    @SerializedName(value = "addNewCardPR", alternate = "sendFundsAddCreditOrDebitPR")
    private EmptyPagePayload addNewCardPr;

    @SerializedName(value = "scanCCPR")
    private ScanCreditCard scanCcPr;

    /**
     * Also filled from the send-funds refill key, so both flows share RefillCardDetails.
     */
    @SerializedName(value = "refillCardPR", alternate = "sendFundsEnterRefillPR")
    private RefillCardDetails refillCardPr;

    @SerializedName(value = "intlPlanDetailPR")
    private PrepayPage intlPlanDetailPr;

    public PrepayPage getIntlPlanDetailPr() {
        return intlPlanDetailPr;
    }

    public ScanCreditCard getScanCcPr() {
        return scanCcPr;
    }

    public EmptyPagePayload getAddNewCardPr() {
        return addNewCardPr;
    }

    public RefillCardDetails getRefillCardPr() {
        return refillCardPr;
    }

}
