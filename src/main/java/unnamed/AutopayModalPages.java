/*
 * Gson holder for the autopay modal pages, each parsed from its own key into a page model. A key
 * missing from the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayModalPages {

    @SerializedName(value = "scanCCPR")
    private ScanCreditCard scanCcPr;

    @SerializedName(value = "addCreditOrDebitSetupAutopayPR")
    private EmptyPagePayload addCreditOrDebitSetupAutopayPr;

    /**
     * Accepts either the add-card modal key or the manage-autopay variant, so both flows fill this
     * one field.
     */
    @SerializedName(value = "confirmAddCreditOrDebitModalPR",
            alternate = "confirmAddCreditOrDebitManageAutoPayModalPR")
    private PrepayPage confirmAddCreditOrDebitModalPr;

    @SerializedName(value = "confirmSavedCardModalPR")
    private PrepayPage confirmSavedCardModalPr;

    @SerializedName(value = "autoPayReplaceCardPR")
    private PrepayPage autoPayReplaceCardPr;

    public PrepayPage getAutoPayReplaceCardPr() {
        return autoPayReplaceCardPr;
    }

    public ScanCreditCard getScanCcPr() {
        return scanCcPr;
    }

    public PrepayPage getConfirmSavedCardModalPr() {
        return confirmSavedCardModalPr;
    }

    public EmptyPagePayload getAddCreditOrDebitSetupAutopayPr() {
        return addCreditOrDebitSetupAutopayPr;
    }

    public PrepayPage getConfirmAddCreditOrDebitModalPr() {
        return confirmAddCreditOrDebitModalPr;
    }

}
