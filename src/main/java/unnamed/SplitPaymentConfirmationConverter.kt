/*
 * Builds a SplitPaymentConfirmationModel from a JSON confirmation response. convert copies the
 * page fields, takes the action map and amount from CardType, then calls addPaymentInfoList. That
 * method turns each payment-info entry into a PaymentInfoListModel, choosing which fields to read
 * from the entry's type and tagging rows with the companion's codes.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentInfoListModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentConfirmationModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class SplitPaymentConfirmationConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val moduleMapResponse = JsonHelper.deserializeObject(ModuleMapResponse::class.java, jsonResponse)
        val paymentListInfo = moduleMapResponse.page
        val splitPaymentConfirmationModel = SplitPaymentConfirmationModel(paymentListInfo?.pageType, paymentListInfo?.screenHeading, paymentListInfo?.presentationStyle)
        splitPaymentConfirmationModel.actionMap = CardType.toActionMap(paymentListInfo)
        splitPaymentConfirmationModel.title = paymentListInfo?.title
        splitPaymentConfirmationModel.message = paymentListInfo?.message
        splitPaymentConfirmationModel.referenceId = paymentListInfo?.footer
        splitPaymentConfirmationModel.imageURL = paymentListInfo?.imageUrl
        splitPaymentConfirmationModel.infoMap = paymentListInfo?.analyticsData
        // The amount is assigned without a presence check, unlike the new-payment-method
        // converter.
        splitPaymentConfirmationModel.amount = CardType.toAmountModel(moduleMapResponse?.moduleMap?.amountInfo)
        addPaymentInfoList(paymentListInfo, splitPaymentConfirmationModel)
        return splitPaymentConfirmationModel as R
    }

    /**
     * Leaves paymentInfoList unset unless the list is non-null and isNonEmptyList accepts it. The
     * type leftRightLabel gives pageIndex 0 and headlineBody gives 1, both matched ignoring case;
     * any other non-null type is dropped. A null type uses title, message and an optional link
     * action. For example, types "LEFTRIGHTLABEL", "banner" and null give two rows.
     */
    private fun addPaymentInfoList(paymentListInfo: PaymentListInfo?, splitPaymentConfirmationModel: SplitPaymentConfirmationModel?) {
        if (paymentListInfo?.paymentInfoList != null && isNonEmptyList(paymentListInfo.paymentInfoList)) {
            val paymentInfoModelList: MutableList<PaymentInfoListModel> = ArrayList<PaymentInfoListModel>()
            if (paymentListInfo.paymentInfoList != null) {
                for (paymentInfo in paymentListInfo.paymentInfoList) {
                    val model = PaymentInfoListModel()
                    if (paymentInfo.type != null) {
                        if (paymentInfo.type.equals(leftRightLabelType, ignoreCase = true)) {
                            model.title = paymentInfo.leftText
                            model.message = paymentInfo.rightText
                            model.pageIndex = leftRightLabelCode
                            paymentInfoModelList.add(model)
                        } else if (paymentInfo.type.equals(headlineBodyType, ignoreCase = true)) {
                            model.title = paymentInfo.headlineText
                            model.message = paymentInfo.bodyText
                            model.pageIndex = headlineBodyCode
                            paymentInfoModelList.add(model)
                        }
                    } else {
                        model.title = paymentInfo.title
                        model.message = paymentInfo.message
                        val link = paymentInfo.link
                        if (link != null) {
                            model.action = ButtonActionConverter.convertAction<Action>(link)
                        }
                        paymentInfoModelList.add(model)
                    }
                }
                splitPaymentConfirmationModel?.paymentInfoList = paymentInfoModelList
            }
        }
    }

    /**
     * The codes are readable from outside but settable only here; they tag rows so consumers can
     * tell the two typed layouts apart.
     */
    companion object {
        private val leftRightLabelType = "leftRightLabel"
        private val headlineBodyType = "headlineBody"
        var leftRightLabelCode: Int = 0
            private set
        var headlineBodyCode: Int = 1
            private set
    }
}
