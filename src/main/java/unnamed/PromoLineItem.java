/*
 * Line item for a promotion with title, total, promo code value, strike price and nested
 * SubLineItem rows; LineItemGroupModule lists these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoLineItem extends BaseModule2{
    /**
     * The JSON key totalDue fills the field named price, which getPrice returns.
     */
    @SerializedName("totalDue")
    private String price;

    @SerializedName("title")
    private String title;

    @SerializedName("subLineItems")
    private List<SubLineItem> subLineItems;

    @SerializedName("promoCodeValue")
    private String promoCodeValue;

    @SerializedName("strikePrice")
    private String strikePrice;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPromoCodeValue() {
        return promoCodeValue;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public List<SubLineItem> getSubLineItems() {
        return subLineItems;
    }
}
