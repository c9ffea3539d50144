/*
 * Gson holder for two international plan pages, the detail page and the remove-plan popup, each
 * parsed as PrepayPage and null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanActions2 {

    @SerializedName("intlPlanDetailPR")
    private PrepayPage intlPlanDetail;

    @SerializedName("intlRemovePlanPopUpPR")
    PrepayPage intlRemovePlanPopUp;

    public PrepayPage getIntlPlanDetail() {
        return intlPlanDetail;
    }

    public PrepayPage getIntlRemovePlanPopUp() {
        return intlRemovePlanPopUp;
    }
}
