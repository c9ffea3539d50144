/*
 * Extends BasePage4 with the PlanOption3 choices from the plans array and a progress percentage
 * string, both read by Gson and returned unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlansResponse extends BasePage4
{
    @Expose
    @SerializedName("plans")
    private List<PlanOption3> plans;

    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    public String getProgressPercent() {
        return progressPercent;
    }

    public List<PlanOption3> getPlans() {
        return plans;
    }
}
