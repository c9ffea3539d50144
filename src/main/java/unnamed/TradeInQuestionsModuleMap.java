/*
 * Groups the modules of a device id reply: trade-in questions, device details and id instructions.
 * DeviceIdResponse reads its ModuleMap key into this type, and each part may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInQuestionsModuleMap {
    @SerializedName("TradeInQuestions")
    private TradeInQuestionsModule tradeInQuestions;
    @SerializedName("DeviceDetails")
    private DeviceDetails5 deviceDetails;
    @SerializedName("DeviceIdInstructions")
    private DeviceIdInstructionsModule deviceIdInstructions;

    public TradeInQuestionsModule getTradeInQuestions() {
        return tradeInQuestions;
    }

    public DeviceDetails5 getDeviceDetails() {
        return deviceDetails;
    }

    public DeviceIdInstructionsModule getDeviceIdInstructions() {
        return deviceIdInstructions;
    }
}
