/*
 * Builds a PaymentHistoryDetailsModel from a JSON payment-history response. The whole page is
 * first passed to applyTemplateData, and then each row value is mapped into a
 * HistoryRowValuesModel.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel
import com.cybemex.mobilefirst.billnpayment.net.responses.PaymentHistoryDetailsModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class PaymentHistoryDetailsConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {

        val responseWrapper = JsonHelper.deserializeObject<PaymentHistoryPageWrapper>(PaymentHistoryPageWrapper::class.java, response)

        val page = responseWrapper.page
        val paymentHistoryDetailsModel = PaymentHistoryDetailsModel(page?.pageType, page?.screenHeading, page?.presentationStyle)

        paymentHistoryDetailsModel.applyTemplateData(page)

        // rows is always assigned a list, which is empty when the page or its rowValues is null.
        val rows = ArrayList<HistoryRowValuesModel>()

        if (page?.rowValues != null) {
            for (rowValue in page.rowValues) {
                val rowValuesModel = HistoryRowValuesModel(rowValue.title)
                rowValuesModel.amount = rowValue.amount
                rowValuesModel.note = rowValue.accessibilityStr
                // Every row gets an action from ButtonActionConverter.convertAction, which is
                // called even when link is null.
                rowValuesModel.action = ButtonActionConverter.convertAction(rowValue.link)
                rows.add(rowValuesModel)
            }
        }

        paymentHistoryDetailsModel.rows = rows

        return paymentHistoryDetailsModel as R
    }

}
