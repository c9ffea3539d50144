/*
 * Holds one price entry, used as the value type of FeatureItem's price map: price and suffix, two
 * free text lines, a strike-through price and text, default price text, discount flag and text,
 * and a map of button actions. Every value is a raw string or map from the payload, with nothing
 * parsed or computed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.Map;

public class PriceDetail2 {
    @SerializedName("price")
    String price;

    @SerializedName("priceSuffix")
    String priceSuffix;

    /**
     * The keys are "text1" and "text2", exposed as getTextOne() and getTextTwo().
     */
    @SerializedName("text1")
    private String textOne;

    @SerializedName("text2")
    private String textTwo;

    @SerializedName("strikePrice")
    private String strikePrice;

    @SerializedName("strikeText")
    private String strikeText;

    @SerializedName("defaultPriceText")
    private String defaultPriceText;

    /**
     * Kept as a string rather than a boolean, so callers compare text.
     */
    @SerializedName("discountFlag")
    private String discountFlag;

    @SerializedName("discountText")
    private String discountText;

    /**
     * Capitalised "ButtonMap" key; null when the entry has no buttons.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    public String getDiscountText() {
        return discountText;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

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

    public String getStrikePrice() {
        return strikePrice;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getDefaultPriceText() {
        return defaultPriceText;
    }
}
