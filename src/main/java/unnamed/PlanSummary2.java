/*
 * Extends BasePage2 with a plan summary: a title, price, price footer and message, a heading for
 * line items, and the items themselves as KeyValue pairs. Each row's key shows as its title and
 * its value as its subtitle.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanSummary2 extends BasePage2
{
    /**
     * Null rather than empty when lineItems is missing from the JSON, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("lineItems")
    private List<KeyValue> lineItems;


    @Expose
    @SerializedName("planPrice")
    private String planPrice;

    @Expose
    @SerializedName("priceFooter")
    private String priceFooter;

    @Expose
    @SerializedName("planTitle")
    private String planTitle;

    @Expose
    @SerializedName("planMessage")
    private String planMessage;


    @Expose
    @SerializedName("lineItemsHeading")
    private String lineItemsHeading;



    public String getPlanPrice() {
        return planPrice;
    }

    public String getPriceFooter() {
        return priceFooter;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPlanMessage() {
        return planMessage;
    }

    public String getLineItemsHeading() {
        return lineItemsHeading;
    }

    public List<KeyValue> getLineItems() {
        return lineItems;
    }
}
