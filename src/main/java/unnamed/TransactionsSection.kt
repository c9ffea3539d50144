/*
 * Content for one ModuleLink: a description, a link, transaction lists, a pie chart, card info, a
 * bonus line and a RewardsGroup level object.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class TransactionsSection {

    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null
    @Expose
    @SerializedName("emptyTransactionsMessage")
    val emptyTransactionsMessage: String? = null
    @Expose
    @SerializedName("pieChartDetails")
    val pieChartDetails: PieChartData? = null
    @Expose
    @SerializedName("transactions")
    val transactions: List<RewardsTransaction>? = null
    /**
     * Gson accepts either "cardInfo" or "rewardsInfo" when reading; if both appear, the one read
     * last wins.
     */
    @SerializedName(value = "cardInfo", alternate = ["rewardsInfo"])
    @Expose
    val cardInfo: DescriptionModule? = null
    /**
     * A second RewardsTransaction list, kept apart from transactions under its own key.
     */
    @Expose
    @SerializedName("totalTransactions")
    val totalTransactions: List<RewardsTransaction>? = null
    @Expose
    @SerializedName("bonusSection")
    val bonusSection: LineItem3? = null
    @Expose
    @SerializedName("levelObject")
    val levelObject: RewardsGroup? = null
}
