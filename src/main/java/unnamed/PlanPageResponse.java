/*
 * Gson wrapper for the current plan, read from either of two keys, and its details block; both are
 * null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanPageResponse {
    @SerializedName(value = "MyCurrentPlanPR", alternate = {"MyMobileHotspotPlanPR"})
    private PlanItem1 currentPlan;

    @SerializedName("PlanDetailsPR")
    private PlanDetailsInfo planDetails;

    public PlanItem1 getCurrentPlan() {
        return currentPlan;
    }

    public PlanDetailsInfo getPlanDetails() {
        return planDetails;
    }
}
