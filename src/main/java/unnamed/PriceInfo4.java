/*
 * Gson model for a price with its suffix and strike-through text. Each is a raw string that stays
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceInfo4 {

    @SerializedName("strikeText")
    private String strikeText;

    @SerializedName("price")
    private String price;

    public String getStrikeText() {
        return strikeText;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getPrice() {
        return price;
    }

    @SerializedName("priceSuffix")
    private String priceSuffix;



}
