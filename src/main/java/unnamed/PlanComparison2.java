/*
 * Pairs the new plan's price with the current plan's price, each a PlanPrice2 read from its own
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanComparison2 {

    @SerializedName("newPlan")
    private PlanPrice2 newPlan;

    @SerializedName("currentPlan")
    private PlanPrice2 currentPlan;

    public PlanPrice2 getNewPlan() {
        return newPlan;
    }

    public PlanPrice2 getCurrentPlan() {
        return currentPlan;
    }
}
