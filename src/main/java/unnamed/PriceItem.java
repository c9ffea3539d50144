/*
 * Simpler price entry, used as the value type of DeviceProduct's price map: price, suffix,
 * strike-through text and default price text, all raw strings that Gson leaves null when their key
 * is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceItem {

    @SerializedName("price")
    private String price;

    @SerializedName("priceSuffix")
    private String priceSuffix;

    @SerializedName("strikeText")
    private String strikeText;

    @SerializedName("defaultPriceText")
    private String defaultPriceText;

    public String getPrice() {
        return price;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public String getDefaultPriceText() {
        return defaultPriceText;
    }
}
