/*
 * Gson wrapper for the PlansList array of PlanItem2; null, not empty, when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlansListResponse {
    @SerializedName("PlansList")
    private List<PlanItem2> plansList;

    public List<PlanItem2> getPlansList() {
        return plansList;
    }
}
