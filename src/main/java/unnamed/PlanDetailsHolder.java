package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the "PlanDetailsPR" module and the suggested plan module; each field is null when its key
 * is absent.
 */
public class PlanDetailsHolder {
    @SerializedName("PlanDetailsPR")
    private PlanDetailsInfo planDetailsPR;

    @SerializedName(value = "SuggestedPlanPR", alternate = "SuggestedPlan")
    private PlanDetails3 suggestedPlan;

    public PlanDetailsInfo getPlanDetailsPR() {
        return planDetailsPR;
    }

    public PlanDetails3 getSuggestedPlan() {
        return suggestedPlan;
    }
}
