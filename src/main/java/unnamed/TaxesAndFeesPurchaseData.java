/*
 * Holds a tax breakdown page and a confirm page, each of which Gson can fill from several keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TaxesAndFeesPurchaseData {

    @SerializedName(value="taxesAndFeesBrkDwnPR",alternate="taxesAndFeesPR")
    private PrepayPage taxesAndFeesBrkDwn;

    /**
     * Any one of these keys fills this field, which lets many purchase and payment confirm
     * responses share it; if several are present, the last one read wins.
     */
    @SerializedName(value="confirmPurchaseDataPR", alternate = {"confirmPurchaseAddonPR", "confirmIntlPlanPurchasePR","confirmPlanPurchasePR", "confirmSendFundsPR", "confirmPaymentPopupPR","confirmSendfundPurchasePR","confirmReconnectPurchasePR","confirmBYODPurchasePR","newConfirmPaymentPopupPR","cnfmAddFundsVzCloudPR"})
    PrepayPage confirmPurchaseData;

    public PrepayPage getTaxesAndFeesBrkDwn() {
        return taxesAndFeesBrkDwn;
    }

    public PrepayPage getConfirmPurchaseData() {
        return confirmPurchaseData;
    }
}
