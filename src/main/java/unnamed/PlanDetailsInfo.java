/*
 * Gson model with the title, footer text and feature list of PlanDetails3 but no subtitle,
 * extending BaseModule instead; its features use PlanDetails3.PlanFeature and come from either of
 * two keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailsInfo extends BaseModule {
    @SerializedName("title")
    private String title;

    @SerializedName(value = "PlanFeatures", alternate = "planDetailList")
    private List<PlanDetails3.PlanFeature> planFeatures;

    @SerializedName("footerText")
    private String footerText;

    public String getTitle() {
        return title;
    }

    public String getFooterText() {
        return footerText;
    }

    public List<PlanDetails3.PlanFeature> getPlanFeatures() {
        return planFeatures;
    }
}
