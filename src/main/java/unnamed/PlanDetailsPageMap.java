/*
 * Wraps the page map whose "planDetailsPRS" key holds a BasePage2 for the plan details page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanDetailsPageMap {

    @SerializedName("planDetailsPRS")
    private BasePage2 planDetails;

    public BasePage2 getPlanDetails() {
        return planDetails;
    }

}
