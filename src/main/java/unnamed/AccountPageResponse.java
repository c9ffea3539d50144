/*
 * Holds a BaseResponse4 body whose "Page" JSON object Gson binds into a PlanChangePage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountPageResponse extends BaseResponse4 {
    @Expose
    @SerializedName("Page")
    PlanChangePage page;

    public PlanChangePage getPage() {
        return this.page;
    }
}
