package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the "PlanDetailsPR" module; the field is null when the key is absent.
 */
public class PlanDetailsHolder {
    @SerializedName("PlanDetailsPR")
    private PlanDetailsPRModule planDetailsPR;

    public PlanDetailsPRModule getPlanDetailsPR() {
        return planDetailsPR;
    }
}
