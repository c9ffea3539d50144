/*
 * Wraps the module map whose "ExplorePlansPRS" key holds the ExplorePlans data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExplorePlansModuleMap {
    @SerializedName("ExplorePlansPRS")
    private ExplorePlans explorePlans;

    public ExplorePlans getExplorePlans() {
        return explorePlans;
    }
}
