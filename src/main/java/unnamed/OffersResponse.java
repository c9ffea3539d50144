package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offers plus the new and existing plan prices to compare, and the estimated and total cost
 * blocks of the plan cost pages. Each part is null when its key is missing.
 */
public class OffersResponse extends BasePage4 {

    @Expose
    @SerializedName("offers")
    List<ReviewItem> offers;

    @Expose
    @SerializedName("newPlanDetails")
    PlanPriceDetails newPlanDetails;

    @Expose
    @SerializedName("existingPlanDetails")
    PlanPriceDetails existingPlanDetails;

    @Expose
    @SerializedName("footerText")
    String footerText;

    @Expose
    @SerializedName("estimatedCostDetails")
    PlanPriceDetails estimatedCostDetails;

    @Expose
    @SerializedName("totalCostDetails")
    PlanPriceDetails totalCostDetails;

    public PlanPriceDetails getEstimatedCostDetails() {
        return estimatedCostDetails;
    }

    public PlanPriceDetails getTotalCostDetails() {
        return totalCostDetails;
    }

    public PlanPriceDetails getExistingPlanDetails() {
        return existingPlanDetails;
    }

    public PlanPriceDetails getNewPlanDetails() {
        return newPlanDetails;
    }

    public String getFooterText() {
        return footerText;
    }

    public List<ReviewItem> getOffers() {
        return offers;
    }
}
