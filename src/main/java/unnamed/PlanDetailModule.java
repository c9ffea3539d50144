/*
 * Holds a plan's detail title and list of entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailModule
{

    /**
     * Takes its title from "title" or "headerTitle"; if both are present, the one parsed last
     * wins.
     */
    @SerializedName(alternate = "headerTitle",value="title")
    private String title;

    @SerializedName("planDetailList")
     List<PrepayModuleEntry> planDetailList;

    public List<PrepayModuleEntry> getPlanDetailList()
    {
        return planDetailList;
    }

    public String getTitle()
    {
        return title;
    }
}
