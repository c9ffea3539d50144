/*
 * Gson holder for the international plan detail page and a confirmation popup; the popup field
 * accepts either of two confirmation keys and keeps the last one parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanPopups {

    @SerializedName("intlPlanDetailPR")
    private PrepayPage intlPlanDetail;

    @SerializedName(value = "intlConfirmPurchasePopUpPR", alternate = "intlConfirmGFSwitchPopUpPR")
    private PrepayPage intlConfirmPurchasePopUp;

    public PrepayPage getIntlConfirmPurchasePopUp() {
        return intlConfirmPurchasePopUp;
    }

    public PrepayPage getIntlPlanDetail() {
        return intlPlanDetail;
    }
}
