/*
 * Extends BottomPromoBase with titles and item lists for the current plan and the new plan, so
 * both sides of a plan change can be shown.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanTransition extends BottomPromoBase {
    @Expose
    @SerializedName("currentPlanTitle")
    private String currentPlanTitle;

    @Expose
    @SerializedName("newPlanTitle")
    private String newPlanTitle;

    /**
     * Each list keeps the order of its JSON array, and either list can be null when its key is
     * absent.
     */
    @Expose
    @SerializedName("currentPlan")
    List<PlanItem> currentPlan;

    @Expose
    @SerializedName("newPlan")
    private List<PlanItem> newPlan;

    public String getCurrentPlanTitle() {
        return currentPlanTitle;
    }

    public String getNewPlanTitle() {
        return newPlanTitle;
    }

    public List<PlanItem> getCurrentPlan() {
        return currentPlan;
    }

    public List<PlanItem> getNewPlan() {
        return newPlan;
    }
}
