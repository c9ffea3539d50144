/*
 * Converts bill-page JSON into a SplitNewPaymentOptionsModel. The convert method parses the JSON
 * through BillPageResponse2 and seeds the model with page strings and the page itself. It then
 * copies rows, flags, texts, dollar info, a selected row and analytics across. Safe calls mean a
 * missing Page still yields a model, just with null fields. The private helper maps the dollar
 * info and its two links.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitNewPaymentOptionsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitRowValueModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.VerizonDollarInfoModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * SplitNewPayment converter
 */
class SplitNewPaymentConverter : Converter {
    /**
     * The cast to R is unchecked, so a caller asking for a type the model is not gets a
     * ClassCastException where the result is used.
     */
    override fun <R : BaseResponse?> convert(json: String?): R {
        val page = JsonHelper.deserializeObject(BillPageResponse2::class.java, json).page

        val splitNewPayment = SplitNewPaymentOptionsModel(page?.pageType, page?.screenHeading
            , page?.presentationStyle, page)

        if (page?.sections != null) {
            // buildRowValues runs only when sections exist; otherwise rows is left untouched.
            splitNewPayment.rows = splitNewPayment.buildRowValues(page.sections!!)
        }
        splitNewPayment.autoPayEnabled = page?.checkedSplitPayment
        splitNewPayment.subtitle = page?.splitPaymentMsg
        splitNewPayment.alternateTitle = page?.alternateTitle
        page?.dollarInfo?.let {
            splitNewPayment.dollarInfo = toVerizonDollarInfoModel(it)
        }
        page?.additionalInfo?.run {
            val model = SplitRowValueModel()
            model.title = title
            model.message = message
            // The link must be null or a ButtonAction, otherwise this cast throws.
            model.primaryAction = SetupActionConverter.toModel(link as ButtonAction?)
            splitNewPayment.selectedRow = model
        }

        splitNewPayment.infoMap = page?.analyticsData

        return splitNewPayment as R
    }

    private fun toVerizonDollarInfoModel(vzDollarInfo: VzDollarInfo) : VerizonDollarInfoModel {
        val verizonDollarInfoModel = VerizonDollarInfoModel()
        verizonDollarInfoModel.strikeText = vzDollarInfo.strikeText
        verizonDollarInfoModel.dollarValue = vzDollarInfo.dueMessage
        verizonDollarInfoModel.centsValue = vzDollarInfo.vzDollar
        verizonDollarInfoModel.dollarSign = vzDollarInfo.vzDollarMsg
        verizonDollarInfoModel.footnote = vzDollarInfo.appliedTextColor
        verizonDollarInfoModel.primaryAction = ButtonActionConverter.convertAction(vzDollarInfo.editLink)
        verizonDollarInfoModel.secondaryAction = ButtonActionConverter.convertAction(vzDollarInfo.applyLink)
        return verizonDollarInfoModel
    }
}
