/*
 * One trade-in device entry: the fields inherited from ProductBase plus mtn, device and model ids,
 * display name, text and last-active value, all strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInDeviceDetailsItem extends ProductBase {

    /**
     * ProductBase must not map any of these JSON keys as well, or Gson rejects the class for
     * declaring the same name twice.
     */
    @SerializedName("mtn")
    private String mtn;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("modelId")
    private String modelId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("text")
    private String text;
    @SerializedName("lastActive")
    private String lastActive;


    public String getLastActive() {
        return lastActive;
    }

    public String getModelId() {
        return modelId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMtn() {
        return mtn;
    }

    public String getText() {
        return text;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
