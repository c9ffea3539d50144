/*
 * Pairs a line of text with its price text, both plain strings from the lineText and priceText
 * keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceLine {
    @SerializedName("lineText")
    @Expose
    private String lineText;
    @SerializedName("priceText")
    @Expose
    private String priceText;

    public String getLineText() {
        return lineText;
    }
    public String getPriceText() {
        return priceText;
    }
}
