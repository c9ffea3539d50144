/*
 * Gson fills every field from the JSON key named in its @SerializedName, and each getter returns
 * the stored value as it is, null when the key was absent. The list getters hand back the stored
 * list itself, so changing it changes this payload. Nothing here checks or converts a value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Upgrade details of one device, with the response info and button map of ButtonResponse. Dates,
 * prices and amounts are kept as the strings sent.
 */
public class UpgradeDeviceDetailsPayload extends ButtonResponse {

    /**
     * Each key matches its field's name, but the annotation, not the field name, decides the JSON
     * key, so a field can be renamed only while the annotation keeps the key.
     */
    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceType")
    private String deviceType;

    /**
     * Items stay in the order of the JSON array; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("upgradeItems")
    private List<UpgradeItemPayload> upgradeItems;

    /**
     * Parsed into SendOrKeepPhoneItem objects in JSON order; null when the key is absent.
     */
    @SerializedName("sendOrKeepPhones")
    private List<SendOrKeepPhoneItem> sendOrKeepPhones;

    @SerializedName("sendOrKeepMessage")
    private String sendOrKeepMessage;

    @SerializedName("upgradeDate")
    private String upgradeDate;

    @SerializedName("upgradePrice")
    private String upgradePrice;

    @SerializedName("upgradeTerm")
    private String upgradeTerm;

    @SerializedName("deviceColor")
    private String deviceColor;

    @SerializedName("deviceStorage")
    private String deviceStorage;

    @SerializedName("deviceMessage")
    private String deviceMessage;

    @SerializedName("mtnToUpgrade")
    private String mtnToUpgrade;

    /**
     * Eligibility arrives as a string, so no true or false is parsed here.
     */
    @SerializedName("upgradeEligibility")
    private String upgradeEligibility;

    @SerializedName("upgradeDueDate")
    private String upgradeDueDate;

    @SerializedName("upgradeAmount")
    private String upgradeAmount;

    public String getDeviceName() {
        return deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<UpgradeItemPayload> getUpgradeItems() {
        return upgradeItems;
    }

    public List<SendOrKeepPhoneItem> getSendOrKeepPhones() {
        return sendOrKeepPhones;
    }

    public String getSendOrKeepMessage() {
        return sendOrKeepMessage;
    }

    public String getUpgradeDate() {
        return upgradeDate;
    }

    public String getUpgradePrice() {
        return upgradePrice;
    }

    public String getUpgradeTerm() {
        return upgradeTerm;
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public String getDeviceStorage() {
        return deviceStorage;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public String getUpgradeEligibility() {
        return upgradeEligibility;
    }

    public String getUpgradeDueDate() {
        return upgradeDueDate;
    }

    public String getUpgradeAmount() {
        return upgradeAmount;
    }
}
