package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Used to hold Breakdown pages
 *
 */
public class BreakdownPages {

    /**
     * {@code @SerializedName} : "voiceHistoryBrkDwnPR" or "voiceUsageBrkDwnPR" Get.
     */
    @SerializedName(alternate = "voiceHistoryBrkDwnPR", value = "voiceUsageBrkDwnPR")
    PrepayPage voiceBreakdown;

    /**
     * {@code @SerializedName} : "dataHistoryBrkDwnPR" or "dataUsageBrkDwnPR" Get.
     */
    @SerializedName(alternate = "dataHistoryBrkDwnPR", value = "dataUsageBrkDwnPR")
    PrepayPage dataBreakdown;

    /**
     * {@code @SerializedName} : "msgHistoryBrkDwnPR" or "msgUsageBrkDwnPR" Get.
     */
    @SerializedName(alternate = "msgHistoryBrkDwnPR", value = "msgUsageBrkDwnPR")
    PrepayPage messageBreakdown;

    /**
     * {@code @SerializedName} : "voiceIntlHistoryBrkDwnPR" or "intlCallingDetailPR" Get.
     */
    @SerializedName(alternate = "intlCallingDetailPR", value = "voiceIntlHistoryBrkDwnPR")
    private PrepayPage voiceIntlBreakdown;

    /**
     * {@code @SerializedName} : "msgIntlHistoryBrkDwnPR" or "intlMessageDetailPR" Get.
     */
    @SerializedName(alternate = "intlMessageDetailPR", value = "msgIntlHistoryBrkDwnPR")
    private PrepayPage messageIntlBreakdown;

    /**
     * Method to get Data breakdown
     *
     * @return Data breakdown
     */
    public PrepayPage getDataBreakdown() {
        // Filled from "dataUsageBrkDwnPR" or "dataHistoryBrkDwnPR"; when both occur, the later one
        // in the JSON overwrites the earlier.
        return dataBreakdown;
    }

    /**
     * Method to get voice breakdown
     *
     * @return voice breakdown
     */
    public PrepayPage getVoiceBreakdown() {
        // Same alternate rule as the data page; null if neither voice key appears.
        return voiceBreakdown;
    }

    /**
     * Method to get messages breakdown
     *
     * @return messages breakdown
     */
    public PrepayPage getMessageBreakdown() {
        return messageBreakdown;
    }

    /**
     * Method to get messages International breakdown
     *
     * @return messages International breakdown
     */
    public PrepayPage getMessageIntlBreakdown() {
        // Null when neither "msgIntlHistoryBrkDwnPR" nor "intlMessageDetailPR" is present.
        return messageIntlBreakdown;
    }

    /**
     * Method to get voice International breakdown
     *
     * @return voice International breakdown
     */
    public PrepayPage getVoiceIntlBreakdown() {
        // Here the primary key is the history one, "voiceIntlHistoryBrkDwnPR", unlike the voice,
        // data and message pages. Gson writes that name when serializing.
        return voiceIntlBreakdown;
    }

}
