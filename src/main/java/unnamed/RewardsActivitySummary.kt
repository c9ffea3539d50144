/*
 * Settings for a transaction list: the RewardsTransaction entries, column labels, an empty-list
 * message and see-more controls.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsActivitySummary {
    @Expose
    @SerializedName("transactionsList")
    val transactionsList: List<RewardsTransaction>? = null
    @Expose
    @SerializedName("transactionsListValueLabel")
    val transactionsListValueLabel: String? = null
    @Expose
    @SerializedName("transactionsListTitleLabel")
    val transactionsListTitleLabel: String? = null
    @Expose
    @SerializedName("emptyTransactionsMessage")
    val emptyTransactionsMessage: String? = null
    @Expose
    @SerializedName("seeMoreTitle")
    val seeMoreTitle: String? = null
    /**
     * This is a nullable Int, so a missing key gives null rather than 0, and Gson fails the parse
     * if the value cannot be read as a number.
     */
    @Expose
    @SerializedName("initialDisplayCount")
    val initialDisplayCount: Int? = null
    @Expose
    @SerializedName("showSeeMore")
    val showSeeMore: Boolean? = null
}
