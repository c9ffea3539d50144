package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Offers plus the new and existing plan prices to compare. Each part is null when its key is
 * missing.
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
