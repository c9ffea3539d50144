/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a ReviewSummary.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPageResponse3 extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    ReviewSummary page;

    public ReviewSummary getPage() {
        return this.page;
    }
}
