/*
 * Page map of a grid reply: it holds price detail page data read as a BasePage3 and an ErrorModel
 * under gridwallError, and each is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorModel;

public class GridwallPriceDetails {
    @SerializedName("gridwallProductPriceDetails")
    private BasePage3 gridwallProductPriceDetails;
    @SerializedName("gridwallError")
    private ErrorModel gridwallError;

    public BasePage3 getGridwallProductPriceDetails() {
        return gridwallProductPriceDetails;
    }

    public ErrorModel getGridwallError() {
        return gridwallError;
    }
}
