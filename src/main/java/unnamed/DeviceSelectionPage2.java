/*
 * Gson model of the device selection page. It carries labels and headings for the model, color,
 * storage, trade-in, promo and price sections. It also holds the device tree (DeviceModel2, then
 * ColorOption, then StorageOption, then PriceDetail), button actions keyed by name and analytics
 * values. The class has only getters, so instances are filled by deserialization and only read
 * afterwards.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class DeviceSelectionPage2 {
    @SerializedName("category")
    private String category;

    @SerializedName("title")
    private String title;

    /**
     * Parsing accepts either deviceList or devices, while serialization writes deviceList.
     */
    @SerializedName(alternate = {"devices"}, value = "deviceList")
    private List<DeviceModel2> devices;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("message")
    private String message;

    @SerializedName("imageURL")
    private String imageUrl;

    @SerializedName("modelLabel")
    private String modelLabel;

    @SerializedName("colorLabel")
    private String colorLabel;

    @SerializedName("storageLabel")
    private String storageLabel;

    @SerializedName("tradeInLabel")
    private String tradeInLabel;

    @SerializedName("promoLabel")
    private String promoLabel;

    /**
     * Trade-in devices and promos arrive as plain strings, not as structured models.
     */
    @SerializedName("tradeInDeviceList")
    private List<String> tradeInDeviceList;

    @SerializedName("promoList")
    private List<String> promoList;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * The capitalized ButtonMap key differs from the camel-case keys around it, and renaming it to
     * match them would stop it from being parsed.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("priceLabel")
    private String priceLabel;

    /**
     * Analytics values are kept as string pairs exactly as received.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * As a primitive boolean, a missing tradeIn key reads as false and cannot be told apart from
     * an explicit false.
     */
    @SerializedName("tradeIn")
    private boolean tradeIn;

    public String getPageType() {
        return this.pageType;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return this.buttonMap;
    }


    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getModelLabel() {
        return this.modelLabel;
    }

    public String getColorLabel() {
        return this.colorLabel;
    }

    public String getStorageLabel() {
        return this.storageLabel;
    }

    public String getTradeInLabel() {
        return this.tradeInLabel;
    }

    public String getPromoLabel() {
        return this.promoLabel;
    }

    public List<String> getTradeInDeviceList() {
        return this.tradeInDeviceList;
    }

    public List<String> getPromoList() {
        return this.promoList;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    public List<DeviceModel2> getDevices() {
        return this.devices;
    }

    public String getPriceLabel() {
        return this.priceLabel;
    }

    public Map<String, String> getAnalyticsData() {
        return this.analyticsData;
    }

    public boolean isTradeIn() {
        return this.tradeIn;
    }

    public String getCategory() {
        return this.category;
    }
}
