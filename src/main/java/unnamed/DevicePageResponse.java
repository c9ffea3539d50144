/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a PlanOverview.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicePageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private PlanOverview page;

    public PlanOverview getPage() {
        return this.page;
    }
}
