/*
 * One trade-in choice: device and model ids plus several text lines, added to the ButtonResponse
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TradeInOption extends ButtonResponse {

    @SerializedName("deviceId")
    String deviceId;
    @SerializedName("modelId")
    String modelId;
    /**
     * Here the JSON key text is an array, while in TradeInDeviceDetailsItem text is a single
     * string.
     */
    @SerializedName("text")
    ArrayList<String> texts;

    public ArrayList<String> getTexts() {
        return texts;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModelId() {
        return modelId;
    }
}
