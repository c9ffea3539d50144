/*
 * Turns a JSON response string into a rewards-activity loyalty tab. resolve deserializes the
 * string into a ModuleMapResponse2 and hands it to buildModel. buildModel copies the page header,
 * the transactions module and the pie chart data into a RewardsActivityViewModel, using
 * buildPieChart for the chart and buildErrorModel for the error block. It then wraps the model in
 * a RewardsActivityTab named from the requesting Action. The class keeps no state between calls
 * apart from the constant chart width.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardActivityErrorModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityTab
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityViewModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsTransactionDetailsModel

class ActivityRewardsTabResolver : LoyaltyTabResolver {

    /**
     * The returned object is always a RewardsActivityTab, and the cast to R is unchecked, so
     * callers must ask for a type that this tab can be assigned to.
     */
    override fun <R : LoyaltyTab> resolve(tab: Action, jsonResponse: String): R {
        val response = JsonHelper.deserializeObject<ModuleMapResponse2>(ModuleMapResponse2::class.java, jsonResponse)
        return buildModel(tab, response) as R
    }

    private fun buildModel(action: Action, response: ModuleMapResponse2): LoyaltyTab {
        val rewardsActivityPage = response.page
        val model = RewardsActivityViewModel()
        val moduleMap = response.moduleMap
        var transactions: List<RewardsTransaction>? = null
        val activitySummary = moduleMap?.transactionsModule
        val headerModule = rewardsActivityPage?.headerModule
        // The whole header module becomes the summary, and its title and dollarValue are also
        // copied into the separate header and subtitle fields.
        model.summary = headerModule
        model.header = headerModule?.title
        model.subtitle = headerModule?.dollarValue
        model.title = rewardsActivityPage?.title
        val pieChart = moduleMap?.pieChartDetails
        model.progressBar = buildPieChart(pieChart)
        model.errorModel = buildErrorModel(moduleMap?.errorModule)
        // The total page count is read from boldTextLength. A null, empty or non-integer text such
        // as "3.5" gives 0, while "12" gives 12.
        val totalPagesText = pieChart?.boldTextLength
        var i = 0
        model.totalPages = if (totalPagesText == null || TextUtils.isEmpty(totalPagesText)) {
            0
        } else {
            try {
                Integer.parseInt(totalPagesText)
            } catch (e: NumberFormatException) {
                0
            }

        }
        // The current page follows the same rules, read from boldTextStart, so a missing or
        // malformed value also becomes 0.
        val currentPageText = pieChart?.boldTextStart
        model.currentPage = if (currentPageText == null || TextUtils.isEmpty(currentPageText)) {
            0
        } else {
            try {
                Integer.parseInt(currentPageText)
            } catch (e: NumberFormatException) {
                0
            }

        }
        // The button action is set only when the chart's button map holds the
        // "pieChartDescription" key. Otherwise the model keeps whatever default it was created
        // with.
        if (pieChart != null && pieChart.buttonMap != null && pieChart.buttonMap.containsKey("pieChartDescription")) {
            model.buttonAction = pieChart.buttonMap["pieChartDescription"]
        }
        model.primaryText = activitySummary?.transactionsListTitleLabel
        model.secondaryText = activitySummary?.transactionsListValueLabel
        model.statusText = activitySummary?.seeMoreTitle
        model.count = activitySummary?.initialDisplayCount
        model.expanded = activitySummary?.showSeeMore
        model.footerText = activitySummary?.emptyTransactionsMessage
        // If the transactions module or its list is null, transactions stays null, and
        // model.transactions still ends up as an empty list rather than null.
        if (activitySummary != null) {
            transactions = activitySummary.transactionsList
        }
        val transactionModels = ArrayList<RewardsTransactionDetailsModel>()
        if (transactions != null) {
            i = 0
            val size = transactions.size
            while (i < size) {
                val transactionModel = RewardsTransactionDetailsModel()
                val transaction = transactions[i]
                // The fields are renamed on the way across: reward becomes referenceNumber,
                // expiration becomes time, rewardType becomes transactionId and units becomes
                // label.
                transactionModel.referenceNumber = transaction.reward
                transactionModel.date = transaction.date
                transactionModel.time = transaction.expiration
                transactionModel.transactionId = transaction.rewardType
                transactionModel.value = transaction.value
                transactionModel.label = transaction.units
                // The casts select the ButtonAction overload of toModel
                (transaction.action as ButtonAction?)?.let { transactionModel.action = SetupActionConverter.toModel(it) }
                (transaction.link as ButtonAction?)?.let { transactionModel.secondaryAction = SetupActionConverter.toModel(it) }
                transactionModel.hasDetails = transaction.ellipsizeReward
                transactionModel.selected = transaction.isBookerView
                val subTransactions = transaction.rewardInfo
                // Every transaction gets a non-null subTransactions list, which is empty when
                // rewardInfo is null. Each sub-item carries only a title, a message and its link
                // action.
                val subTransactionModels = ArrayList<RewardsTransactionDetailsModel>()
                if (subTransactions != null) {
                    for (subTransaction in subTransactions) {
                        val subTransactionModel = RewardsTransactionDetailsModel()
                        subTransactionModel.title = subTransaction.title
                        subTransactionModel.message = subTransaction.message
                        (subTransaction.link as ButtonAction?)?.let { subTransactionModel.secondaryAction = SetupActionConverter.toModel(it) }
                        subTransactionModels.add(subTransactionModel)
                    }
                }
                transactionModel.subTransactions = subTransactionModels
                transactionModels.add(transactionModel)
                i++
            }
        }
        model.transactions = transactionModels
        // The business error is converted from responseInfo whether or not any other module is
        // present.
        model.businessError = BusinessErrorConverter.toModel(response.responseInfo)
        // showTopNotification is assigned only when the page is present, so a missing page leaves
        // the model's default.
        rewardsActivityPage?.let { model.showTopNotification = it.isShowTopNotification }
        // The tab's page type and title come from the Action that requested it, not from the
        // response.
        return RewardsActivityTab(action.pageType, action.title, model)
    }

    /**
     * Returns null when either the chart or its deviceDollarDetails is null. An empty slice list
     * still produces a chart with no slices. Each slice's percentage is parsed as a float, so
     * "25.5" gives 25.5f. A null or unparsable value leaves the percentage unset, but the slice is
     * still added, so slice order and colors are kept.
     */
    private fun buildPieChart(pieChart: PieChartData?): CircularProgressBarAtomModel? {
        val slices = pieChart?.deviceDollarDetails
        val sliceModels = ArrayList<CircularProgressBarListModel>()
        if (pieChart != null && slices != null) {
            val size = slices.size
            for (i in 0 until size) {
                val model = CircularProgressBarListModel()
                model.color = slices[i].color
                val percentage = slices[i].wheelPercentage
                if (percentage != null) {
                    try {
                        model.percentage = java.lang.Float.parseFloat(percentage)
                    } catch (e: NumberFormatException) {
                        Log.e("RewardsActTabConverter", "exception $e")
                    }

                }
                sliceModels.add(model)
            }
            // wheelDefaultColor is passed as both the second and the sixth constructor argument,
            // and the width is always the companion constant.
            return CircularProgressBarAtomModel(CIRCLE_PROGRESS_BAR_WIDTH, pieChart.wheelDefaultColor, sliceModels, null, null, pieChart.wheelDefaultColor)
        }
        return null
    }

    /**
     * A null errorInfo leads to a null errorModel. Otherwise only the title and message are
     * copied.
     */
    private fun buildErrorModel(errorInfo: ErrorInfo3?): RewardActivityErrorModel? {
        if (errorInfo != null) {
            val model = RewardActivityErrorModel()
            model.title = errorInfo.title
            model.message = errorInfo.message
            return model
        }
        return null
    }

    companion object {

        /**
         * Every chart built by buildPieChart uses this stroke width of 10.0f.
         */
        private val CIRCLE_PROGRESS_BAR_WIDTH = 10.0f
    }
}
