/*
 * Page response listing plan details, each a title, a subtitle and a link; the list is null if
 * planDetails is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailsResponse extends BasePage4 {
    @Expose
    @SerializedName("planDetails")
    private List<SubtitledLink> planDetails;

    public List<SubtitledLink> getPlanDetails() {
        return planDetails;
    }
}
