/*
 * Response body whose "Page" JSON object Gson binds into a PlanChangeComparison, returned by
 * getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName(value = "Page")
    private PlanChangeComparison page;

    public PlanChangeComparison getPage() {
        return this.page;
    }
}
