/*
 * Gson wrapper that maps the PlanPurchasePR key to a PlanPurchaseData object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanPurchaseWrapper {
    @SerializedName("PlanPurchasePR")
    private PlanPurchaseData planPurchasePR;

    public PlanPurchaseData getPlanPurchasePR() {
        return planPurchasePR;
    }
}
