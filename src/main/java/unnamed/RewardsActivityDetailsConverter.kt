/*
 * Turns a rewards-activity JSON response into a RewardsActivityDetailsModel. convert deserializes
 * the JSON into PageResponse9 and hands its page to toModel. toModel copies the header fields,
 * then walks each drop-down group and each module inside it, filling lists of lists whose
 * positions follow the group and module order. Module types decide which flat card lists a module
 * also joins. The private helpers each turn one response piece (pie chart, bonus section, card
 * info or error) into its view model.
 */
package unnamed

import android.util.Log
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardActivityErrorModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsCardModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsMPlusHModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityDetailsModel
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsTransactionDetailsModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel

class RewardsActivityDetailsConverter : Converter {
    companion object {}

    /**
     * The cast to R is unchecked, so the caller must ask for RewardsActivityDetailsModel or a
     * supertype; any other R fails with ClassCastException where the result is used.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val responseData = JsonHelper.deserializeObject(
            PageResponse9::class.java, jsonResponse
        )
        return toModel(responseData.page) as R
    }

    /**
     * A null page still yields a model, with every header field null and every list left unset.
     */
    fun toModel(page: CategoryDetails?): RewardsActivityDetailsModel {
        val model = RewardsActivityDetailsModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        // Header fields are copied under different names, for example leftFilterTitle into
        // subtitle and rightFilterTitle into footerText.
        model.summary = page?.headerModule
        model.subtitle = page?.leftFilterTitle
        model.footerText = page?.rightFilterTitle
        model.caption = page?.transactionsLeftHeading
        model.disclaimer = page?.transactionsRightHeading
        model.title = page?.categoryTitle
        val moduleGroup = page?.rightDropDownObjects
        // The raw group list is stored as it is, alongside the per-group lists built from it
        // below.
        model.items = moduleGroup
        val labels = ArrayList<String>()
        val notes = ArrayList<String>()
        val gridItemsList = ArrayList<ArrayList<Any?>>()
        val circularProgressBarListModelList = ArrayList<List<CircularProgressBarAtomModel?>>()
        val stringList = ArrayList<List<String?>>()
        val altStringList = ArrayList<List<String?>>()
        val transactionModelList = ArrayList<ArrayList<List<RewardsTransactionDetailsModel?>>>()
        val altTransactionModelList = ArrayList<ArrayList<List<RewardsTransactionDetailsModel?>>>()
        val highlightsList = ArrayList<List<String?>>()
        val extraHighlightsList = ArrayList<List<String?>>()
        val mPlusHList = ArrayList<RewardsActivityDetailsMPlusHModel>()
        val cardModelList = ArrayList<RewardsActivityDetailsCardModel>()
        val secondaryCardModelList = ArrayList<RewardsActivityDetailsCardModel>()
        // Everything from here on, including the error model, is assigned only when the page has
        // drop-down groups; with none, the lists and the error stay at the model's defaults.
        if (moduleGroup != null) {
            for (i in moduleGroup.indices) {
                var progressBarListModelList: ArrayList<CircularProgressBarAtomModel?>
                var transactionList: ArrayList<List<RewardsTransactionDetailsModel?>>
                var altTransactionList: ArrayList<List<RewardsTransactionDetailsModel?>>
                val strings: ArrayList<String?>
                val altStrings: ArrayList<String?>
                val highlights: ArrayList<String?>
                val extraHighlights: ArrayList<String?>
                val gridItemContentList: ArrayList<Any?> = ArrayList()
                val group = moduleGroup[i]
                // Titles are added only when non-null, so labels can be shorter than the group
                // list and its indexes need not line up with the other lists. notes, by contrast,
                // gets an empty string for a missing title and so keeps one entry per group.
                group.dropDownTitle?.let { labels.add(it) }
                if (group.pageTitle != null) notes.add(group.pageTitle) else notes.add("")
                val moduleItem: List<AmountRow?>? =
                    group.transactions
                // Rows are copied in order. A group without transactions still adds an empty inner
                // list, which keeps gridItems at one entry per group.
                if (moduleItem != null) {
                    try {
                        val len = moduleItem.size
                        for (j in 0 until len) {
                            gridItemContentList.add(moduleItem[j])
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                        Log.e("RewardActDetConverter", "rewardActivityList: Catching IndexOutOfBoundsException, just in case $ex")
                    }
                }
                gridItemsList.add(gridItemContentList)
                val modules = group.leftDropDownObjects
                progressBarListModelList = ArrayList()
                transactionList = ArrayList()
                altTransactionList = ArrayList()
                strings = ArrayList()
                altStrings = ArrayList()
                highlights = ArrayList()
                extraHighlights = ArrayList()
                // Every module adds exactly one entry, null or not, to strings, altStrings, the
                // progress bars, both transaction lists and both highlight lists, so within a
                // group these lists share module indexes. For example, a group with three modules
                // gives three entries in each list, and a group with no modules gives empty lists.
                if (modules != null) {
                    for (moduleIndex in modules.indices) {
                        var expirationDate: String?
                        var transactionAdded: String?
                        val module = modules[moduleIndex]
                        val moduleType: String? = module.moduleType
                        val content: TransactionsSection? = module.module
                        val contentDescription: String? = content?.description
                        val pieChart: PieChartData? = content?.pieChartDetails
                        val subtitle: String? = content?.emptyTransactionsMessage
                        val transactions: List<RewardsTransaction>? =
                            content?.transactions
                        val altTransactions: List<RewardsTransaction>? =
                            content?.totalTransactions
                        val pieChartModel =
                            toProgressBarModel(pieChart)
                        // The pie chart's value and units feed the two string lists; both entries
                        // are null when the module has no pie chart.
                        expirationDate = pieChart?.value
                        strings.add(expirationDate)
                        transactionAdded = pieChart?.units
                        altStrings.add(transactionAdded)
                        progressBarListModelList.add(pieChartModel)
                        val rewardTransModelList =
                            ArrayList<RewardsTransactionDetailsModel?>()
                        if (transactions != null) {
                            for (transactionIndex in transactions.indices) {
                                // Field names differ between the two sides: reward becomes
                                // referenceNumber, expiration becomes time and rewardType becomes
                                // transactionId.
                                val model = RewardsTransactionDetailsModel()
                                val rewardTransaction = transactions[transactionIndex]
                                model.referenceNumber = rewardTransaction.reward
                                model.date = rewardTransaction.date
                                model.time = rewardTransaction.expiration
                                model.transactionId = rewardTransaction.rewardType
                                model.value = rewardTransaction.value
                                // action and link are cast to ButtonAction, so a non-null value of
                                // any other type throws ClassCastException.
                                model.action = SetupActionConverter.toModel(rewardTransaction.action as ButtonAction?)
                                model.label = rewardTransaction.units
                                model.secondaryAction = SetupActionConverter.toModel(rewardTransaction.link as ButtonAction?)
                                model.hasDetails = rewardTransaction.ellipsizeReward
                                rewardTransModelList.add(model)
                            }
                        }
                        transactionList.add(rewardTransModelList)
                        val altRewardTransModelList =
                            ArrayList<RewardsTransactionDetailsModel?>()
                        // The total-transactions rows carry only color, title, message, value and
                        // units; the other fields of each model stay at their defaults.
                        if (altTransactions != null) {
                            for (txnIndex in altTransactions.indices) {
                                val model = RewardsTransactionDetailsModel()
                                val rewardTransaction = altTransactions[txnIndex]
                                model.color = rewardTransaction.color
                                model.title = rewardTransaction.title
                                model.message = rewardTransaction.message
                                model.value = rewardTransaction.value
                                model.label = rewardTransaction.units
                                altRewardTransModelList.add(model)
                            }
                        }
                        altTransactionList.add(altRewardTransModelList)
                        highlights.add(contentDescription)
                        extraHighlights.add(subtitle)
                        val moduleContent = content
                        // Only three module types also produce a flat card-style model. These
                        // lists span all groups and have no per-group structure, and modules of
                        // any other type appear only in the parallel lists.
                        if (moduleType == "mobilePlusHome") {
                            mPlusHList.add(toMPlusHModel(moduleType, moduleContent))
                        } else if (moduleType == "card") {
                            cardModelList.add(toCardModel(moduleType, moduleContent))
                        } else if (moduleType == "verizonUp") {
                            secondaryCardModelList.add(toCardModel(moduleType, moduleContent))
                        }
                    }
                }
                // Each of these outer lists gets one entry per group, whatever the group holds, so
                // index i in any of them refers to the same group.
                circularProgressBarListModelList.add(progressBarListModelList)
                transactionModelList.add(transactionList)
                altTransactionModelList.add(altTransactionList)
                altStringList.add(altStrings)
                stringList.add(strings)
                highlightsList.add(highlights)
                extraHighlightsList.add(extraHighlights)
            }
            model.mPlusHDetails = mPlusHList
            model.cards = cardModelList
            model.secondaryCards = secondaryCardModelList
            model.labels = labels
            model.notes = notes
            // These casts are unchecked at runtime, so entries added as null above, such as a
            // missing pie chart's progress bar or value, remain null inside the lists.
            model.gridItems = gridItemsList as List<List<AmountRow>>
            model.progressBarGroups = circularProgressBarListModelList as List<List<CircularProgressBarAtomModel>>
            model.stringGroups = stringList as List<List<String>>
            model.altStringGroups = altStringList as List<List<String>>
            model.transactionGroups = transactionModelList as List<List<List<RewardsTransactionDetailsModel>>>
            model.altTransactionGroups = altTransactionModelList as List<List<List<RewardsTransactionDetailsModel>>>
            model.highlights = highlightsList as List<List<String>>
            model.extraHighlights = extraHighlightsList as List<List<String>>
            model.error = toErrorModel(page?.errorModule)
        }
        return model
    }

    /**
     * Builds the left-number/right-headline atom from the level object's label, line items and
     * eyebrow text, passing nulls when the level object is missing. The bonus model is set only
     * when a bonus section exists.
     */
    private fun toMPlusHModel(moduleType: String?, content: TransactionsSection?): RewardsActivityDetailsMPlusHModel {
        val labelItems: RewardsGroup? = content?.levelObject
        val model = RewardsActivityDetailsMPlusHModel(moduleType)
        model.leftNumberRightHeadline = AtomicModelFactory.createLeftNumberRightHeadline(
            labelItems?.label, labelItems?.lineItems, labelItems?.eyebrowText
        )
        model.link = content?.link
        val mPlusHBonusResponse: LineItem3? = content?.bonusSection
        if (mPlusHBonusResponse != null) {
            val mPlusHBonusModel = MPlusHBonusModel()
            mPlusHBonusModel.title = mPlusHBonusResponse.title
            mPlusHBonusModel.message = mPlusHBonusResponse.message
            model.bonus = mPlusHBonusModel
        }
        return model
    }

    private fun toProgressBarModel(pieChart: PieChartData?): CircularProgressBarAtomModel? {
        var circularProgressBarListModelList: ArrayList<CircularProgressBarListModel>? = null
        val slices: List<PieSlice>? = pieChart?.deviceDollarDetails
        // Returns null unless both the pie chart and its slice list are present; an empty slice
        // list still yields a model with no slices.
        if (slices != null) {
            circularProgressBarListModelList = ArrayList()
            for (i in slices.indices) {
                val circularProgressBarListModel = CircularProgressBarListModel()
                circularProgressBarListModel.color = slices[i].color
                // A wheelPercentage such as "42.5" becomes 42.5f. Text that toFloat cannot parse
                // is logged and leaves that slice's percentage at its default, and the slice is
                // still added.
                if (slices[i].wheelPercentage != null) {
                    try {
                        circularProgressBarListModel.percentage =
                            slices[i].wheelPercentage!!.toFloat()
                    } catch (ex: NumberFormatException) {
                        Log.e("RewardActDetConverter", "exception $ex")
                    }
                }
                circularProgressBarListModelList.add(circularProgressBarListModel)
            }
            // pieChart cannot be null here, because slices was read through it; its
            // wheelDefaultColor is passed in two argument positions.
            return CircularProgressBarAtomModel(
                10f,
                pieChart!!.wheelDefaultColor,
                circularProgressBarListModelList,
                null,
                null,
                pieChart.wheelDefaultColor
            )
        }
        return null
    }

    private fun toCardModel(moduleType: String?, content: TransactionsSection?): RewardsActivityDetailsCardModel {
        val model = RewardsActivityDetailsCardModel(moduleType)
        var buttonAction: ButtonActionWithExtraParams? = null
        val card: DescriptionModule? = content?.cardInfo
        model.title = card?.title
        model.description = card?.description
        // Without card info the button action stays null, and it is still passed to
        // ButtonActionMapper.toAction.
        if (content?.cardInfo != null) {
            buttonAction = content.cardInfo.moduleButton
        }
        model.action = ButtonActionMapper.toAction(buttonAction)
        return model
    }

    private fun toErrorModel(errorInfo: ErrorInfo3?): RewardActivityErrorModel? {
        // A missing error module gives null rather than an empty error model.
        if (errorInfo != null) {
            val model = RewardActivityErrorModel()
            model.title = errorInfo.title
            model.message = errorInfo.message
            return model
        }
        return null
    }
}
