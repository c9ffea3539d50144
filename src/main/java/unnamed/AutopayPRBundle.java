/*
 * Groups the page payloads that Gson reads for the autopay card flow: card scan, add-card setup,
 * terms text, a confirm modal and taxes info. Two fields also accept alternate keys, so one class
 * serves more than one response shape.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayPRBundle {

    @SerializedName("scanCCPR")
    private ScanCreditCard scanCC;

    @SerializedName("addCreditOrDebitSetupAutopayPR")
    PrepayPage addCreditOrDebitSetupAutopay;

    /**
     * Gson maps either key here; if both appear in one object, the value read last wins.
     */
    @SerializedName(value = "viewAutopayTncPR", alternate = "viewMergeLineTncPR")
    private TextDescription viewAutopayTnc;

    /**
     * The alternate key is spelled exactly as the server sends it, so it must stay as written or
     * this field stays null.
     */
    @SerializedName(value="confirmAddCreditOrDebitModalPR", alternate = {"mergLineAddFundsPopupPR"})
    PrepayPage confirmAddCreditOrDebitModal;

    @SerializedName("taxesAndFeesPR")
    private TaxesAndFeesInfo taxesAndFeesPR;

    public ScanCreditCard getScanCC() {
        return scanCC;
    }

    public PrepayPage getAddCreditOrDebitSetupAutopay() {
        return addCreditOrDebitSetupAutopay;
    }

    public PrepayPage getConfirmAddCreditOrDebitModal() {
        return confirmAddCreditOrDebitModal;
    }

    public TextDescription getViewAutopayTnc() {
        return viewAutopayTnc;
    }

    public TaxesAndFeesInfo getTaxesAndFeesPR() {
        return taxesAndFeesPR;
    }
}
