/*
 * Gson holder for a plan-change screen: plan details, the current and new plan data modules, and
 * the review module with its line items. Each part stays null when its key is absent, so callers
 * check each one separately.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDetailModules {
    @SerializedName("PlanDetailsPR")
    PlanDetails3 planDetails;

    @SerializedName("CurrentPlanDataModule")
    PlanDataModule currentPlanDataModule;

    @SerializedName("NewPlanDataModule")
    PlanDataModule newPlanDataModule;

    @SerializedName("ReviewPlanModuleDetails")
    private ReviewPlanModule reviewPlanModuleDetails;

    public PlanDetails3 getPlanDetails() {
        return planDetails;
    }

    public PlanDataModule getNewPlanDataModule() {
        return newPlanDataModule;
    }

    public ReviewPlanModule getReviewPlanModuleDetails() {
        return reviewPlanModuleDetails;
    }

    public PlanDataModule getCurrentPlanDataModule() {
        return currentPlanDataModule;
    }
}
