/*
 * Builds a SplitPaymentOptionLandingModel from a ModuleResponse JSON. Page fields are copied
 * directly, while amount and actions go through CardType. The saved payment list is mapped item by
 * item through toSavedPaymentItems and toSavedPaymentItem. savedPayments is always a new list,
 * empty when the response has none.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SavedPaymentItemModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentOptionLandingModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class SplitPaymentOptionLandingConverter : Converter {

    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(json: String?): R? {
        val response = JsonHelper.deserializeObject(ModuleResponse::class.java, json)

        // response must be non-null, since page and moduleMap are read without a safe call on it.
        val pageInfo = response.page
        val model = SplitPaymentOptionLandingModel(pageInfo?.pageType, pageInfo?.screenHeading, pageInfo?.presentationStyle)
        model.title = pageInfo?.title
        model.message = pageInfo?.message
        model.summary = pageInfo?.splitPaymentMsg
        model.subtitle = pageInfo?.paymentLabel
        model.autoSelect = pageInfo?.checkedSplitPayment
        model.extras = pageInfo?.analyticsData
        model.note = pageInfo?.cancelPaymentInfo
        // amount is assigned only when amountInfo exists, so otherwise it keeps the model's
        // default.
        response?.moduleMap?.amountInfo?.let {
            model.amount = CardType.toAmountModel(response.moduleMap?.amountInfo)
        }

        model.actionMap = CardType.toActionMap(pageInfo)
        model.savedPayments = toSavedPaymentItems(response.moduleMap?.savedPaymentList)
        return model as R?
    }


    /**
     * Returns a fresh list in source order. It is empty when the wrapper, its inner list, or a
     * list that isNonEmptyList rejects is given.
     */
    private fun toSavedPaymentItems(savedPaymentList: SavedPaymentList2?): List<SavedPaymentItemModel> {
        val items: ArrayList<SavedPaymentItemModel> = ArrayList()

        savedPaymentList?.savedPaymentList?.let { list ->
            if (isNonEmptyList(list)) {
                savedPaymentList.savedPaymentList?.let {
                    for (item in it) {
                        items.add(toSavedPaymentItem(item))
                    }
                }
            }
        }
        return items
    }

    private fun toSavedPaymentItem(savedPaymentMethod: SavedPaymentMethod3?): SavedPaymentItemModel {
        val item = SavedPaymentItemModel()

        item.accountId = savedPaymentMethod?.accountNumber
        // emptyIfNull runs only on a non-null nickName, so a missing nickName stays null.
        item.nickName = savedPaymentMethod?.nickName?.let { emptyIfNull(it) }
        item.type = savedPaymentMethod?.type
        item.imageName = savedPaymentMethod?.imageName
        item.cardType = savedPaymentMethod?.cardType
        item.lastFour = savedPaymentMethod?.paymentMethod
        item.icon = savedPaymentMethod?.onSelectError
        item.expiryDate = savedPaymentMethod?.allowedOnlyOnceError
        item.billingZip = savedPaymentMethod?.primaryFundInd
        item.token = savedPaymentMethod?.disableReason

        // Each list element and its isDisablePaymentMethod must be non-null, because !! throws
        // NullPointerException and makes convert fail.
        item.disable = savedPaymentMethod?.isDisablePaymentMethod!!
        item.primary = savedPaymentMethod!!.isShowEdit

        // extraParams is copied only when isNonEmptyMap accepts the map; otherwise it keeps the
        // item's default.
        savedPaymentMethod?.extraParameters?.let {
            if (isNonEmptyMap(it)) {
                item.extraParams = savedPaymentMethod.extraParameters
            }
        }
        return item
    }
}
