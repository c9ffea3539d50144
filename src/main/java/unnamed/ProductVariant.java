/*
 * Gson model for one product variant SKU, holding the payload's image, pricing, status, capacity
 * and color values as given, with getters only. Prices, flags and dates stay strings, so callers
 * do any parsing, and a key missing from the payload leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.scan.Price;

import java.util.List;
import java.util.Map;

public class ProductVariant extends ButtonResponse {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("skuId")
    private String skuId;

    /**
     * The JSON key is statusflag with a lower-case f, and Gson matches it exactly.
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
     * Capacity stays a string as sent; no unit or number parsing happens here.
     */
    @SerializedName("capacity")
    private String capacity;

    /**
     * Values are parsed as the scan package's Price type and keyed by whatever names the payload's
     * priceMap object uses.
     */
    @SerializedName("priceMap")
    private Map<String, Price> priceMap;

    /**
     * Color codes are kept as strings in payload order, with no validation.
     */
    @SerializedName("colorCodes")
    private List<String> colorCodes;

    @SerializedName("colorName")
    private String colorName;

    @SerializedName("preSelected")
    private String preSelected;

    public String getSkuId() {
        return skuId;
    }

    public String getColorName() {
        return colorName;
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

    public String getCapacity() {
        return capacity;
    }

    public Map<String, Price> getPriceMap() {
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
}
