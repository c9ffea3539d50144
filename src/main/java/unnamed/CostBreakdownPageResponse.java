package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer for the cost breakdown page of an order.
 */
public class CostBreakdownPageResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private CostBreakdownPage costBreakdownPage;

    public CostBreakdownPage getCostBreakdownPage() {
        return costBreakdownPage;
    }
}
