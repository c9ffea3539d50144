/*
 * Gson wrapper for one plans list accepted under four keys; when several are present, the last one
 * parsed wins.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExplorePlansResponse {
    @SerializedName(value = "ExplorePlansPR", alternate = {"ExploreNewPricePlansPR", "databoost2020PR", "Databoost2020PR"})
    private PlansListResponse explorePlans;

    public PlansListResponse getExplorePlans() {
        return explorePlans;
    }
}
