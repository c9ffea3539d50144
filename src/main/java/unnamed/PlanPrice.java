/*
 * Gson model pairing a price text with a line text, the two strings PlanCard2 carries under its
 * planPrice key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanPrice {
    @Expose
    @SerializedName(value = "priceText")
    private String priceText;
    @Expose
    @SerializedName(value = "lineText")
    private String lineText;

    public String getPriceText() {
        return priceText;
    }

    public String getLineText() {
        return lineText;
    }
}
