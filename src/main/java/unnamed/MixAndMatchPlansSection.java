/*
 * Extends BottomPromoBase with a single JSON-bound list of PlanInfo entries read from the
 * mixAndMatchPlanList key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MixAndMatchPlansSection extends BottomPromoBase {
    @SerializedName("mixAndMatchPlanList") @Expose
    List<PlanInfo> mixAndMatchPlanList;

    public List<PlanInfo> getMixAndMatchPlanList() {
        return mixAndMatchPlanList;
    }
}
