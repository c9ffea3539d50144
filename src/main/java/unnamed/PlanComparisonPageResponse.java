/*
 * Response body whose "Page" JSON object Gson binds into a PlanComparisonPage, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanComparisonPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private PlanComparisonPage page;

    public PlanComparisonPage getPage() {
        return this.page;
    }
}
