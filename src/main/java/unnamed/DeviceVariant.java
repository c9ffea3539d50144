/*
 * Read-only Gson model of one device or accessory variant offered for sale: titles, image links,
 * ids, colour, stock flags, prices, an inventory message and buttons. Gson fills the private
 * fields directly from JSON, and the class exposes them only through getters, so nothing changes
 * after parsing. Buttons and prices arrive as maps, and their keys come from the payload rather
 * than being fixed in this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

/**
 * Device data
 */
public class DeviceVariant {


    @SerializedName("device")
    private boolean  device;
    @SerializedName("deviceTitle")
    private String deviceTitle ;
    @SerializedName("imageUrl")
    private  String imageUrl;
    @SerializedName("skuId")
    private String skuId;
    /**
     * Accepts either "ButtonMap" or "buttonMap" on input and writes "ButtonMap" on output. If a
     * payload carries both keys, Gson keeps the one it reads last.
     */
    @SerializedName(alternate = "buttonMap", value = "ButtonMap")
    private Map<String, ActionMap> buttonMap;
    @SerializedName("preSelected")
    private  boolean preSelected;
    @SerializedName("sorId")
    private String sorId;
    @SerializedName("fallBackImageUrl")
    private  String fallBackImageUrl;
    @SerializedName("discountFlag")
    private boolean discountFlag;
    @SerializedName("colorName")
    private String colorName;
    @SerializedName("colorCode")
    private String colorCode;
    /**
     * Each price stays a PriceInfo3 whose price is text, unlike originalPriceAmount, which Gson
     * parses as a number.
     */
    @SerializedName("priceMap")
    private Map<String, PriceInfo3> priceMap;
    @SerializedName("accessoryId")
    private  String accessoryId;
    @SerializedName("inStorePurchase")
    private boolean inStorePurchase;
    @SerializedName("originalPriceAmount")
    private double originalPriceAmount;
    @SerializedName("inventoryMsg")
    private  String inventoryMsg ;
    @SerializedName("stockInStore")
    private boolean stockInStore;
    @SerializedName("stockInWarehouse")
    private  boolean stockInWarehouse;
    @SerializedName("discountText")
    private String discountText;
    /**
     * Booleans and numbers that are left out of the JSON default to false and 0, so a missing qty
     * reads as 0 and a missing stock flag reads as false.
     */
    @SerializedName("qty")
    private  int qty;

    public boolean isDevice() {
        return device;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getColorName() {
        return colorName;
    }

    public boolean isPreSelected() {
        return preSelected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInventoryMsg() {
        return inventoryMsg;
    }

    public String getDiscountText() {
        return discountText;
    }

    public int getQty() {
        return qty;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSorId() {
        return sorId;
    }

    public String getFallBackImageUrl() {
        return fallBackImageUrl;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public String getColorCode() {
        return colorCode;
    }

    public Map<String, PriceInfo3> getPriceMap() {
        return priceMap;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public boolean isInStorePurchase() {
        return inStorePurchase;
    }

    public double getOriginalPriceAmount() {
        return originalPriceAmount;
    }

    public boolean isStockInStore() {
        return stockInStore;
    }

    public boolean isStockInWarehouse() {
        return stockInWarehouse;
    }
}
