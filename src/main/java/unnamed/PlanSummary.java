/*
 * Extends BottomPromoBase with new and current PlanOption2 entries and a list of SubtitledLink
 * line items, so one response carries both plan options, the promo card and the progress value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSummary extends BottomPromoBase {

    @SerializedName("newPlan")
    private PlanOption2 newPlan;

    @SerializedName("currentPlan")
    private PlanOption2 currentPlan;

    @SerializedName("lineItems")
    private List<SubtitledLink> lineItems;

    public PlanOption2 getNewPlan() {
        return newPlan;
    }

    public PlanOption2 getCurrentPlan() {
        return currentPlan;
    }

    public List<SubtitledLink> getLineItems() {
        return lineItems;
    }
}
