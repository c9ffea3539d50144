/*
 * Gson model of a price block on top of BasePage4: a value with suffix and description, an image
 * name, an original cost, a discount description and grouped line items. Amounts are strings, so
 * no arithmetic or formatting happens here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPriceDetails extends BasePage4 {

    @Expose
    @SerializedName("value")
    String value;

    @Expose
    @SerializedName("valueSuffix")
    String valueSuffix;

    @Expose
    @SerializedName("valueDescription")
    String valueDescription;

    @Expose
    @SerializedName("imageName")
    String imageName;

    @Expose
    @SerializedName("originalCostValue")
    String originalCostValue;


    /**
     * Null, not an empty list, when lineItems is missing from the JSON.
     */
    @Expose
    @SerializedName("lineItems")
    List<ReviewGroup> lineItems;

    @Expose
    @SerializedName("discountDescription")
    String discountDescription;

    public String getValue() {
        return value;
    }

    public String getValueSuffix() {
        return valueSuffix;
    }

    public String getValueDescription() {
        return valueDescription;
    }

    public String getImageName() {
        return imageName;
    }

    public List<ReviewGroup> getLineItems() {
        return lineItems;
    }

    public String getOriginalCostValue() {
        return originalCostValue;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }
}
