/*
 * Builds the split dollar-credit page model from a BillSummaryResponse JSON. Page totals are
 * copied, and three detail sections are built by the model's own buildDetailInfo. The
 * dollar-credit input field is copied into a separate field model.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitVerizonDollarModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.VerizonDollarFieldModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class SplitVerizonDollarConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(json: String?): R? {
        // response must be non-null, since page is read without a safe call.
        val response = JsonHelper.deserializeObject(BillSummaryResponse::class.java, json)

        val pageInfo = response.page
        // The raw pageInfo is also handed to the constructor, so the model can read page data
        // beyond the fields set here.
        val model = SplitVerizonDollarModel(pageInfo?.pageType, pageInfo?.screenHeading, pageInfo?.presentationStyle, pageInfo)
        model.total = pageInfo?.dueAmount
        model.balance = pageInfo?.disclaimer

        // Each detail is built only when its source section exists, and a missing one keeps the
        // model's default.
        pageInfo?.currentBillInfo?.let {
            model.firstDetail = model.buildDetailInfo(it)
        }
        pageInfo?.dollarCreditInfo?.let {
            model.secondDetail = model.buildDetailInfo(it)
        }
        pageInfo?.remainingInfo?.let {
            model.thirdDetail = model.buildDetailInfo(it)
        }
        // dollarField stays unset when dollarCreditField is absent; otherwise all six field
        // properties are copied straight from it.
        pageInfo?.dollarCreditField?.let {
            val field = VerizonDollarFieldModel()
            field.label = it.label
            field.value = it.value
            field.hint = it.maximumAmount
            field.caption = it.maximumPmtError
            field.note = it.minimumPmtError
            field.footer = it.minimumAmount
            model.dollarField = field
        }
        return model as R?
    }

}
