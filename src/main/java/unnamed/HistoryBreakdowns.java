package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Used to hold History breakdowns
 *
 */
public class HistoryBreakdowns {
    /**
     * {@code @SerializedName} : "Details", "HistoryDetailsPR"  Get.
     */
    @SerializedName(alternate = "HistoryDetailsPR", value = "Details")
    private UsageHistory details;

    /**
     * {@code @SerializedName} : "VoiceUsageBrkdwn", "VoiceHistoryBrkDwn"    Get.
     */
    @SerializedName(alternate = "VoiceHistoryBrkDwn", value = "VoiceUsageBrkdwn")
    private BreakDownDetails voiceUsageBreakdown;

    /**
     * {@code @SerializedName} : "DataUsageBrkdwn", "DataHistoryBrkDwn", "TravelPassHighSpeedSessionsBrkdwn", "TravelPassSessionsBrkdwn"   Get.
     */
    @SerializedName(alternate = {"DataHistoryBrkDwn", "TravelPassHighSpeedSessionsBrkdwn", "TravelPassSessionsBrkdwn"}, value = "DataUsageBrkdwn")
    private BreakDownDetails dataUsageBreakdown;

    /**
     * {@code @SerializedName} : "MessageUsageBrkdwn", "MsgHistoryBrkDwn", "IntlMessageUsageBrkdwn"  Get.
     */
    @SerializedName(alternate = {"MsgHistoryBrkDwn", "IntlMessageUsageBrkdwn"}, value = "MessageUsageBrkdwn")
    private BreakDownDetails messageUsageBreakdown;

    /**
     * {@code @SerializedName} : "HistoryMinuteUsagePR", "VoiceIntlHistoryBrkDwn", "HistoryTextUsagePR", "historyDataUsagePR"    Get.
     */
    @SerializedName(alternate = {"historyDataUsagePR", "HistoryTextUsagePR", "VoiceIntlHistoryBrkDwn"}, value = "HistoryMinuteUsagePR")
    private BreakDownDetails minuteUsageBreakdown;

    /**
     * Method to get details
     *
     * @return details
     */
    public UsageHistory getDetails() {
        // Filled from "Details" or "HistoryDetailsPR"; if both keys appear, Gson keeps whichever
        // comes last in the JSON. Serializing writes only "Details".
        return details;
    }

    /**
     * Method to get voice usage breakdown
     *
     * @return voice usage breakdown
     */
    public BreakDownDetails getVoiceUsageBreakdown() {
        return voiceUsageBreakdown;
    }

    /**
     * Method to get data usage breakdown
     *
     * @return data usage breakdown
     */
    public BreakDownDetails getDataUsageBreakdown() {
        // Four different keys land here, so a response naming more than one of them yields only
        // the last. The field does not record which key was used.
        return dataUsageBreakdown;
    }

    /**
     * Method to get messages usage breakdown
     *
     * @return messages usage breakdown
     */
    public BreakDownDetails getMessageUsageBreakdown() {
        return messageUsageBreakdown;
    }

    /**
     * Method to get minute usage breakdown
     *
     * @return minute usage breakdown
     */
    public BreakDownDetails getMinuteUsageBreakdown() {
        // Besides the minute key, "historyDataUsagePR" and "HistoryTextUsagePR" also fill this
        // field; the last one present wins.
        return minuteUsageBreakdown;
    }
}
