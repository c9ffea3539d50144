/*
 * Holds the list of plan options and an isNewExplorePlans flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExplorePlans {

    /**
     * A Boolean wrapper, so it is null when the key is absent; unboxing it directly into a boolean
     * would throw.
     */
    @SerializedName("isNewExplorePlans")
    private Boolean isNewExplorePlans;

    @SerializedName("PlansList")
    private List<PlanOption> plansList;

    public Boolean getIsNewExplorePlans() {
        return isNewExplorePlans;
    }

    public List<PlanOption> getPlansList() {
        return plansList;
    }
}
