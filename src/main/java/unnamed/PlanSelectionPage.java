/*
 * Adds to BasePage4 a list of PlanChange entries, a bottom message and a progress percentage. The
 * percentage is kept as the raw JSON string, so callers must parse it before doing any arithmetic.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSelectionPage extends BasePage4{
    @SerializedName("bottomMessage")
    @Expose
    private String bottomMessage;

    @SerializedName("progressPercent")
    @Expose
    private String progressPercent;
    @SerializedName("planList")
    @Expose
    private List<PlanChange> planList;

    public String getProgressPercent() {
        return progressPercent;
    }
    public List<PlanChange> getPlanList() {
        return planList;
    }
    public String getBottomMessage() {
        return bottomMessage;
    }
}
