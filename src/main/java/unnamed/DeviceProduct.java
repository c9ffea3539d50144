/*
 * Describes one device product or colour/SKU variant as Gson parses it: identifiers, colour name
 * and codes, image, capacity, several price strings, status and inventory text, discount text and
 * flag, nested promo options and a map of PriceItem entries. Prices, flags and dates are all kept
 * as raw strings, so any numeric, boolean or date reading happens in the caller. Nothing is
 * computed here: each getter returns the parsed value, and lists and maps are null when their key
 * is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DeviceProduct extends BaseModule2 {

    @SerializedName("deviceProdId")
    private String deviceProdId;

    @SerializedName("deviceSORId")
    private String deviceSORId;

    /**
     * Each entry is a DevicePromoOptions parsed from the same payload; null, not empty, when the
     * key is missing.
     */
    @SerializedName("optionsSkuList")
    private List<DevicePromoOptions> optionsSkuList;

    @SerializedName("deviceSkuId")
    private String deviceSkuId;

    @SerializedName("colorName")
    private String colorName;

    /**
     * Raw colour strings as sent, with no parsing into colour values.
     */
    @SerializedName("colorCodes")
    private List<String> colorCodes;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("capacity")
    private String capacity;

    @SerializedName("pricePerMonth")
    private String pricePerMonth;

    @SerializedName("pricePer2yrCtr")
    private String pricePer2yrCtr;

    @SerializedName("fullRetailPrice")
    private String fullRetailPrice;

    /**
     * The key is spelled "statusflag" in lower case; a "statusFlag" key would not match and would
     * leave this null.
     */
    @SerializedName("statusflag")
    private String statusFlag;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("productStates")
    private String productStates;

    /**
     * Kept as a string with no date parsing, so its format is whatever the payload sends.
     */
    @SerializedName("inventoryAvailabilityDate")
    private String inventoryAvailabilityDate;

    @SerializedName("discountText")
    private String discountText;

    /**
     * A string, not a boolean, so callers compare text; FeatureModule.FeatureItem maps the same
     * key to a primitive boolean.
     */
    @SerializedName("discountFlag")
    private String discountFlag;

    /**
     * Keys are strings chosen by the payload; looking up a key that is not present returns null
     * rather than failing, and the whole map is null when "priceMap" is missing.
     */
    @SerializedName("priceMap")
    private Map<String, PriceItem> priceMap;

    @SerializedName("deviceTitle")
    private String deviceTitle;

    @SerializedName("desc")
    private String desc;

    @SerializedName("bottomText")
    private String bottomText;

    @SerializedName("shipByDateText")
    private String shipByDateText;

    @SerializedName("inventoryStatusColor")
    private String inventoryStatusColor;

    @SerializedName("deviceStatusText")
    private String deviceStatusText;

    /**
     * The JSON key is singular, "deviceStatusTextColor", yet it carries an array of strings.
     */
    @SerializedName("deviceStatusTextColor")
    private List<String> deviceStatusTextColors;

    /**
     * Kept as a string, with no conversion to boolean here.
     */
    @SerializedName("preSelected")
    private String preSelected;

    @SerializedName("defaultPrice")
    private String defaultPrice;

    @SerializedName("defaultPriceText")
    private String defaultPriceText;

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public String getDeviceSORId() {
        return deviceSORId;
    }

    public List<DevicePromoOptions> getOptionsSkuList() {
        return optionsSkuList;
    }

    public String getDesc() {
        return desc;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getShipByDateText() {
        return shipByDateText;
    }

    public String getInventoryStatusColor() {
        return inventoryStatusColor;
    }

    public String getDeviceStatusText() {
        return deviceStatusText;
    }

    /**
     * Returns the list field deviceStatusTextColors, read from the singular key.
     */
    public List<String> getDeviceStatusTextColor() {
        return deviceStatusTextColors;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getDeviceSkuId() {
        return deviceSkuId;
    }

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

    public Map<String, PriceItem> getPriceMap() {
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

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public String getDefaultPriceText() {
        return defaultPriceText;
    }
}
