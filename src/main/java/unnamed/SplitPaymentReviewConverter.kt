/*
 * Builds a SplitPaymentReviewModel from a ModuleMapResponse JSON and flattens the page's payment
 * info list into typed rows for NextBillPaymentAdapter. Each source entry yields an optional
 * header row followed by one typeDetails row per payment option. A ptpMessage adds one last
 * typeItemWithArrow row. Each row's pageIndex tells the adapter how to show it.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentInfoListModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitEditPaymentInfo
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction

class SplitPaymentReviewConverter : Converter {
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
                        val listModel = PaymentInfoListModel()

                        val title = infoList.header
                        // A header row is added only for a non-null header, so an entry without
                        // one contributes just its option rows.
                        title?.let {
                            listModel.header = it
                            listModel.pageIndex = NextBillPaymentAdapter.typeSplitEditInfo
                            paymentInfo.add(listModel)
                        }

                        infoList.paymentOptions?.let {
                            if (isNonEmptyList(it)) {
                                // Example: two entries, each with a header and two options, plus a
                                // ptpMessage, give seven rows: header, detail, detail, header,
                                // detail, detail, arrow.
                                for (infoModel in it) {
                                    // This local model shadows the parameter, so it names the row;
                                    // the page model is assigned only at the end.
                                    val model = PaymentInfoListModel()
                                    val infoo = SplitEditPaymentInfo()
                                    model.pageIndex = NextBillPaymentAdapter.typeDetails

                                    infoModel.editLink?.let {
                                        // editLink must convert to an OpenPageAction or null,
                                        // because any other action type makes this cast throw
                                        // ClassCastException.
                                        infoo.openPageAction = ButtonActionConverter.convertAction(it) as OpenPageAction?
                                    }
                                    infoo.title = infoModel.title
                                    infoo.message = infoModel.message

                                    model.editInfo = infoo
                                    paymentInfo.add(model)
                                }
                            }
                       }
                    }

                    listInfo.ptpMessage?.let {
                        val model1 = PaymentInfoListModel()
                        model1.subtitle = it
                        model1.pageIndex = NextBillPaymentAdapter.typeItemWithArrow
                        paymentInfo.add(model1)
                    }
                    // Assigned once after all rows are built, so the page model never sees a
                    // partial list.
                    model?.paymentInfoList = paymentInfo
                }
            }
        }
    }
}
