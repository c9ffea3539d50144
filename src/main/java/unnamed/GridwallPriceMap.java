/*
 * Maps the JSON key "gridwallProductPriceDetailsRtl" to a BasePage7 that holds product price
 * details for ModuleResponse3.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Contains price information 
 */
public class GridwallPriceMap {

    @SerializedName("gridwallProductPriceDetailsRtl")
    private BasePage7 gridwallProductPriceDetails;

    public BasePage7 getGridwallProductPriceDetails() {
        return gridwallProductPriceDetails;
    }
}
