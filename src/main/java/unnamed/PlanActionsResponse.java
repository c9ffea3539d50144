/*
 * Gson holder for pages tied to a plan action: a plan details page read from either of two keys, a
 * purchase confirmation page that four keys can fill, and a confirmOperation page. Each is a
 * PrepayPage and stays null when none of its keys is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanActionsResponse {
    @SerializedName(value = "planDetailsPR", alternate = {"hotspotSeePlanDetailsPR"})
    private PrepayPage planDetails;

    /**
     * A response carrying more than one of these four keys leaves this field holding the last one
     * parsed.
     */
    @SerializedName(value = "confirmMobileHotspotPR", alternate = {"confirmPlanPurchasePR", "confirmAddFundAddonPR", "confirmILDPlanPurchasePR"})
    private PrepayPage confirmPlanPurchase;

    /**
     * The confirmation shown before a PIN refill is submitted.
     */
    @SerializedName("confirmOperation")
    private PrepayPage confirmOperationPage;

    public PrepayPage getPlanDetails() {
        return planDetails;
    }

    public PrepayPage getConfirmPlanPurchase() {
        return confirmPlanPurchase;
    }

    public PrepayPage getConfirmOperationPage() {
        return confirmOperationPage;
    }
}
