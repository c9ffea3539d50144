/*
 * Holds the merge-line cost breakdown module of a module map, read from the
 * "MergeLineCostBreakdownPR" key or the alternate "NewDueTodayPR" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MergeLineCostBreakdownMap {
    @SerializedName(alternate = "NewDueTodayPR", value = "MergeLineCostBreakdownPR")
    private MergeLineCostBreakdownPR mergeLineCostBreakdown;

    public MergeLineCostBreakdownPR getMergeLineCostBreakdown() {
        return mergeLineCostBreakdown;
    }
}
