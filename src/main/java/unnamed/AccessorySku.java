/*
 * Gson model for one accessory SKU, filled from JSON by reflection and read back only through
 * getters, with no setters or logic. Every field keeps the raw payload value. Prices, flags and
 * dates stay strings, so callers do any number or boolean parsing, and a key missing from the
 * payload leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AccessorySku extends ButtonResponse {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("skuId")
    private String skuId;

    /**
     * The JSON key is spelled statusflag with a lower-case f, and Gson matches keys exactly, so
     * statusFlag in the payload would not bind.
     */
    @SerializedName("statusflag")
    private String statusFlag;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("pricePerMonth")
    private String pricePerMonth;

    @SerializedName("pricePer2yrCtr")
    private String pricePer2yrCtr;

    @SerializedName("fullRetailPrice")
    private String fullRetailPrice;

    @SerializedName("discountFlag")
    private String discountFlag;

    @SerializedName("discountText")
    private String discountText;

    @SerializedName("productStates")
    private String productStates;

    @SerializedName("inventoryAvailabilityDate")
    private String inventoryAvailabilityDate;

    /**
     * Each key in the payload's priceMap object becomes a map key, and each value is parsed as
     * PriceInfo4; the map is null when the key is absent.
     */
    @SerializedName("priceMap")
    private Map<String, PriceInfo4> priceMap;

    @SerializedName("sizeName")
    private String sizeName;

    @SerializedName("displayName")
    private String displayName;

    /**
     * Color codes are kept as strings in payload order, with no format or count check.
     */
    @SerializedName("colorCodes")
    private List<String> colorCodes;

    @SerializedName("preSelected")
    private String preSelected;

    public String getSkuId() {
        return skuId;
    }

    public List<String> getColorCodes() {
        return colorCodes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public String getPricePer2yrCtr() {
        return pricePer2yrCtr;
    }

    public String getFullRetailPrice() {
        return fullRetailPrice;
    }

    public Map<String, PriceInfo4> getPriceMap() {
        return priceMap;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getProductStates() {
        return productStates;
    }

    public String getInventoryAvailabilityDate() {
        return inventoryAvailabilityDate;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public String getPreSelected() {
        return preSelected;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
