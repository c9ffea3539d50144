/*
 * Extends BaseResponse4 with a "Page" object that Gson binds into PlanTabs.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    PlanTabs page;

    public PlanTabs getPage() {
        return this.page;
    }
}
