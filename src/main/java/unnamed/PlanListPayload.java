/*
 * Holds a list of plans parsed from "ModuleLinks" or "ILDPlanList", with each element built as a
 * PlanPayload.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanListPayload extends BaseModule
{
    @SerializedName(alternate = "ILDPlanList", value = "ModuleLinks")
    private List<PlanPayload> planList;

    public List<PlanPayload> getPlanList()
    {
        return planList;
    }
}
