/*
 * Gson model that adds a promo card and a progress value, kept as text, to the BasePage4 fields;
 * PlanSummary extends it to reuse both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomPromoBase extends BasePage4 {

    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    /**
     * Filled from either the bottomPromo or applePromoLink key; if both appear in the JSON, Gson
     * keeps the one read last.
     */
    @Expose
    @SerializedName(alternate = "applePromoLink", value = "bottomPromo")
    private ImageLinkCard bottomPromo;

    public ImageLinkCard getBottomPromo() {
        return bottomPromo;
    }

    public String getProgressPercent() {
        return progressPercent;
    }
}
