/*
 * Response body that binds "Page" into a PlanSummary.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ComparisonInfoResponse extends BaseResponse4 {

    @SerializedName(value = "Page")
    private PlanSummary page;

    public PlanSummary getPage() {
        return page;
    }
}
