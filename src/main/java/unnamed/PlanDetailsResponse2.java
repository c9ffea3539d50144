/*
 * Gson model of the plan details response, holding the page read from the "Page" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanDetailsResponse2 extends BaseResponse4 {

    @SerializedName("Page")
    @Expose
    private PlanPage3 page;

    public PlanPage3 getPage() {
        return page;
    }

}
