/*
 * A titled group of PlanDetail entries; its fields are package-private, so classes in this package
 * can read them without the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailSection {

    @SerializedName("planDetailList")
    List<PlanDetail> planDetailList;

    @SerializedName("title")
    String title;

    public String getTitle() {
        return title;
    }

    public List<PlanDetail> getPlanDetailList() {
        return planDetailList;
    }


}
