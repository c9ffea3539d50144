/*
 * A PrepayModuleEntry extended with plan fields: an id, a description, a tenure, a swipe-view
 * flag, description lines and a nested detail module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPayload extends PrepayModuleEntry
{
    /**
     * Description lines come from "descriptionList" or "PlanDescription"; the JSON value must be
     * an array of strings.
     */
    @SerializedName(alternate = "PlanDescription", value="descriptionList")
    List<String> descriptionList;

    /**
     * The flag is kept as the raw string; callers decide how to read it.
     */
    @SerializedName("hasHandSwipeView")
    String hasHandSwipeView;

    @SerializedName("planId")
    String planId;

    @SerializedName("planDesc")
    String planDesc;

   @SerializedName("planTenure")
   String planTenure;

   @SerializedName("PlanDetailModule")
   PlanDetailModule planDetailModule;

    public String getPlanTenure()
    {
        return planTenure;
    }

    public String getHasHandSwipeView()
    {
        return hasHandSwipeView;
    }

    public String getPlanId()
    {
        return planId;
    }

    public List<String> getDescriptionList()
    {
        return descriptionList;
    }

    public String getPlanDesc()
    {
        return planDesc;
    }

    public PlanDetailModule getPlanDetailModule()
    {
        return planDetailModule;
    }
}
