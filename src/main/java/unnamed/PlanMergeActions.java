/*
 * Gson holder for plan merge pages: an MFGF modal that three keys can fill, a merge-line modal
 * that two keys can fill, and a plan details page. When more than one matching key is present,
 * each field keeps the last one parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanMergeActions {
    @SerializedName(value = "confirmPlanMergeLineMFGFModalPR",
            alternate = {"confirmPurchaseDataPR", "chooseDataboost2020PurchasePR"})
    PrepayPage confirmPlanMergeLineMfgfModal;

    @SerializedName(value = "confirmPlanMergeLineModalPR", alternate = "addFundsForDataPR")
    PrepayPage confirmPlanMergeLineModal;

    @SerializedName("planDetailsPR")
    private PrepayPage planDetails;

    public PrepayPage getConfirmPlanMergeLineMfgfModal() {
        return confirmPlanMergeLineMfgfModal;
    }

    public PrepayPage getConfirmPlanMergeLineModal() {
        return confirmPlanMergeLineModal;
    }

    public PrepayPage getPlanDetails() {
        return planDetails;
    }
}
