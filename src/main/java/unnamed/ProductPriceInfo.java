/*
 * Gson model of pricing and identity data for one product, covering both devices and accessories
 * through alternate keys. It holds display prices and texts as strings, two boolean flags, image
 * and detail-page links, a ButtonMap of actions and a priceMap of PriceDetail2 entries keyed by
 * string. Every field is set only by parsing and read through a getter; any absent string or map
 * key stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.Map;

public class ProductPriceInfo {

    /**
     * Filled from deviceTitle or accessoryName, so the same class parses both device and accessory
     * payloads.
     */
    @SerializedName(value = "deviceTitle", alternate = "accessoryName")
    private String deviceTitle;
    @SerializedName("price")
    private String price;
    @SerializedName("mdn")
    private String mdn;
    @SerializedName("defaultPriceText")
    private String defaultPriceText;
    @SerializedName("defaultContractTerm")
    private String defaultContractTerm;
    @SerializedName("defaultPrice")
    private String defaultPrice;
    @SerializedName("fullRetailPrice")
    private String fullRetailPrice;
    /**
     * Primitive booleans, so a missing discountFlag or isPriceColored key leaves false rather than
     * null.
     */
    @SerializedName("discountFlag")
    private boolean discountFlag;
    @SerializedName("discountText")
    private String discountText;
    @SerializedName("promoText")
    private String promoText;
    @SerializedName("strikePrice")
    private String strikePrice;
    /**
     * The JSON key isPriceColored fills priceColored, which is read through isPriceColored().
     */
    @SerializedName("isPriceColored")
    private boolean priceColored;
    /**
     * Filled from productId or accProdId; if a payload has both, the one parsed last wins.
     */
    @SerializedName(value = "productId", alternate = "accProdId")
    private String productId;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("pricePerMonth")
    private String pricePerMonth;
    @SerializedName("pricePer2yrCtr")
    private String pricePer2yrCtr;
    @SerializedName("pdpUrl")
    private String pdpUrl;
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;
    /**
     * The JSON key priceMap fills priceItemMap, whose values are PriceDetail2 objects keyed by
     * string, or null when the key is absent.
     */
    @SerializedName("priceMap")
    private Map<String, PriceDetail2> priceItemMap;

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getPricePer2yrCtr() {
        return pricePer2yrCtr;
    }

    public String getFullRetailPrice() {
        return fullRetailPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public String getDefaultPriceText() {
        return defaultPriceText;
    }

    public boolean isPriceColored() {
        return priceColored;
    }

    public Map<String, PriceDetail2> getPriceItemMap() {
        return priceItemMap;
    }

    public String getDiscountText() {
        return discountText;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getMdn() {
        return mdn;
    }

    public String getPdpUrl() {
        return pdpUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getDefaultContractTerm() {
        return defaultContractTerm;
    }
}
