/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a PlanComparison3.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffersPageResponse extends BaseResponse4 {
    @Expose
    @SerializedName(value = "Page")
    private PlanComparison3 page;

    public PlanComparison3 getPage() {
        return page;
    }
}
