/*
 * Builds a SplitPaymentReviewModel from a ModuleMapResponse JSON, as SplitPaymentReviewConverter
 * does, but each payment info entry becomes exactly one row. An entry without donation data
 * becomes a typeDetails row with its title and message. An entry with a donation link or amount
 * becomes a typeLinkWithLabel row titled with the amount. A ptpMessage adds a final
 * typeItemWithArrow row.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentInfoListModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitEditPaymentInfo
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction

class SplitPaymentReviewEditConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(json: String?): R? {
        val response = JsonHelper.deserializeObject(ModuleMapResponse::class.java, json)

        // response must be non-null, since page and moduleMap are read without a safe call on it.
        val pageInfo = response.page
        val model = SplitPaymentReviewModel(pageInfo?.pageType, pageInfo?.screenHeading, pageInfo?.presentationStyle)
        model.actionMap = CardType.toActionMap(pageInfo)
        model.title = pageInfo?.title
        model.message = pageInfo?.message
        model.methodId = pageInfo?.ptpMessage
        model.extras = pageInfo?.analyticsData
        model.amount = CardType.toAmountModel(response?.moduleMap?.amountInfo)
        addPaymentInfoList(pageInfo, model)
        return model as R?
    }

    /**
     * model.paymentInfoList is set only when the source list is non-empty; otherwise it is left as
     * it was.
     */
    private fun addPaymentInfoList(listInfo: PaymentListInfo?, model: SplitPaymentReviewModel?) {
        listInfo?.paymentInfoList?.let { paymentInfoList ->
            if (isNonEmptyList(paymentInfoList)) {
                val paymentInfo: ArrayList<PaymentInfoListModel> = ArrayList()
                listInfo.paymentInfoList?.let {
                    for (infoList in it) {
                        // This local model shadows the parameter and holds the row; the page model
                        // is assigned at the end.
                        val model = PaymentInfoListModel()
                        val infoo = SplitEditPaymentInfo()

                        // Either donation field being present selects the link row. Example:
                        // donationLink null with donationAmount "5.00" gives a link row titled
                        // "5.00" with no openPageAction.
                        if (infoList.donationLink == null && infoList.donationAmount == null) {
                            model.pageIndex = NextBillPaymentAdapter.typeDetails

                            infoo.title = infoList.title
                            infoo.message = infoList.message
                            model.editInfo = infoo
                        } else {
                            model.pageIndex = NextBillPaymentAdapter.typeLinkWithLabel
                            infoo.title = infoList.donationAmount
                            infoList.donationLink?.let {
                                // donationLink must convert to an OpenPageAction or null, because
                                // any other action type makes this cast throw ClassCastException.
                                infoo.openPageAction = ButtonActionConverter.convertAction(it) as OpenPageAction?
                            }
                            model.editInfo = infoo
                        }
                        paymentInfo.add(model)
                    }

                    listInfo.ptpMessage?.let {
                        val model1 = PaymentInfoListModel()
                        model1.subtitle = it
                        model1.pageIndex = NextBillPaymentAdapter.typeItemWithArrow
                        paymentInfo.add(model1)
                    }
                    // Rows keep source order, with the arrow row always last.
                    model?.paymentInfoList = paymentInfo
                }
            }
        }
    }
}
