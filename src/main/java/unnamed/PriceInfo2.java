/*
 * Gson model of a plan price with three text parts: the price text, the line text and the discount
 * text, each read from the JSON key of the same name.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceInfo2 {

    public String getPriceText() {
        return priceText;
    }

    @SerializedName("priceText")
    @Expose
    private String priceText;

    public String getLineText() {
        return lineText;
    }

    @SerializedName("lineText")
    @Expose
    private String lineText;

    public String getDiscountText() {
        return discountText;
    }

    @SerializedName("discountText")
    @Expose
    private String discountText;

}
