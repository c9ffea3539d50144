/*
 * A PlanDetail that also carries a PlanDetailSection under PlanDetailModule, which gives a title
 * and a nested plan list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDetailModuleLink  extends PlanDetail{

    @SerializedName("PlanDetailModule")
    PlanDetailSection planDetailModule;

    public PlanDetailSection getPlanDetailModule() {
        return planDetailModule;
    }

}
