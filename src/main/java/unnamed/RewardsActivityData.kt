/*
 * Top-level activity response: an error module, pie chart details and a RewardsActivitySummary,
 * each read from a capitalised JSON key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsActivityData {
    @Expose
    @SerializedName("ErrorModule")
    val errorModule: ErrorInfo3? = null
    @Expose
    @SerializedName("PieChartDetails")
    val pieChartDetails: PieChartData? = null
    @Expose
    @SerializedName("TransactionsModule")
    val transactionsModule: RewardsActivitySummary? = null

}
