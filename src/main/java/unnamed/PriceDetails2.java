/*
 * Gson model for one entry in a feature's price map. It holds two label texts, a price with its
 * suffix, strike-through and discount texts, and a discount flag, all kept as strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceDetails2 {

    @SerializedName("text1")
    private String textOne;

    @SerializedName("text2")
    private String textTwo;

    /**
     * Package-private, unlike the other fields, so code in this package can also read or set it
     * directly.
     */
    @SerializedName("price")
    String price;

    @SerializedName("priceSuffix")
    String priceSuffix;
    @SerializedName("discountText")
    private String discountText;
    @SerializedName("strikeText")
    private String strikeText;

    public String getDiscountText() {
        return discountText;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    @SerializedName("discountFlag")
    private String discountFlag;

    public String getPrice() {
        return price;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getTextOne() {
        return textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

public String getStrikeText() {
    return strikeText;
}


}
