package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the "Page" object, parsed as PlanChargeInfo, to BaseResponse4's fields: the answer of the
 * hybrid plan selection page.
 */
public class HybridSelectResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private PlanChargeInfo page;

    public PlanChargeInfo getPage() {
        return page;
    }
}
