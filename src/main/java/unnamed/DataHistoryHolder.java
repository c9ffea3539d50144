package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Used to hold Data History
 *
 */
public class DataHistoryHolder {

    /**
     * {@code @SerializedName} : "MyDataHistoryPR"  Get.
     */
    @SerializedName(value = "MyDataHistoryPR")
    private UsageHistory dataHistory;

    /**
     * Method to get DataHistory
     *
     * @return DataHistory
     */
    public UsageHistory getDataHistory() {
        // Only "MyDataHistoryPR" is read; no alternate key applies, so any other name leaves this
        // null.
        return dataHistory;
    }

}
