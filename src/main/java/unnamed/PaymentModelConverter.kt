/*
 * Static helpers that map split-payment field info into PmtAmountModel, PmtDateModel and
 * CInfoModel. Each accepts null input and then returns a model with unset or default fields.
 * toAmountModel relies on parseAmount to turn three amount strings into doubles. parseAmount
 * removes dollar symbols, parses with a US-locale number format and falls back to zero.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.CInfoModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PmtAmountModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PmtDateModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class PaymentModelConverter {
    companion object Companion {
        private val ZERO = 0.0
        private var DOLLAR_SYMBOL = "$"

        protected fun getZero() = ZERO

        protected fun getDollarSymbol() = DOLLAR_SYMBOL

        fun toAmountModel(info: AmountFieldInfo?): PmtAmountModel {
            val model = PmtAmountModel()
            model.label = info?.label
            model.value = info?.value
            // Fields are copied by position, not by name: the error messages fill nickName,
            // formattedValue and currencyCode. These three default to an empty string when
            // missing, while the other text fields stay null.
            model.nickName = info?.errorMsg ?: ""
            model.formattedValue = info?.ptpMinAmtError ?: ""
            model.currencyCode = info?.ptpMaxAmtError ?: ""
            model.unit = info?.topErrorMsg
            model.minValue = info?.zeroErrorMsg
            // The lower limit, upper limit and balance are always plain doubles, and a missing or
            // unparsable amount becomes 0.0.
            val lowerLimit = parseAmount(info?.minimumAmount)
            model.lowerLimit = lowerLimit
            val upperLimit = parseAmount(info?.maximumAmount)
            model.upperLimit = upperLimit
            val balance = parseAmount(info?.singlePartMinAmount)
            model.balance = balance
            model.dueText = info?.singlePartMinErrMsg
            model.required = info?.showPopup
            model.enabled = info?.disable
            model.tooltip = info?.gcBalance
            model.hint = info?.gcBalErrorMsg
            model.footnote = info?.maximumPmtError
            return model
        }

        fun toDateModel(info: DateFieldInfo?): PmtDateModel {
            val model = PmtDateModel()
            model.helpText = info?.label
            model.prompt = info?.value
            model.nickName = info?.errorMsg
            model.minDate = info?.minDate
            model.maxDate = info?.maxDate
            model.enabled = info?.disable
            return model
        }

        protected fun parseAmount(s: String?):Double {
            var amount = ""
            if (StringUtils2.isNotEmpty(s)) {
                // Every dollar symbol is removed, so "$12.50" becomes "12.50".
                amount = s?.replace(getDollarSymbol(), "")!!
            }
            // A US locale means a dot decimal separator, so "12.50" parses to 12.5.
            val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern("#.0000")
            val res = try {
                if(StringUtils2.isNotBlank(amount)) {
                    // parse reads the longest leading number and ignores trailing text, so "12abc"
                    // gives 12.0.
                    format.parse(amount).toDouble()
                } else {
                    getZero()
                }
            } catch (ex: ParseException) {
                getZero()
            }
            return res
        }

        /**
         * Only the label and error message are copied, into label and tag.
         */
        fun toCInfoModel(info: CvvInfo?): CInfoModel {
            val model = CInfoModel()
            model.label = info?.label
            model.tag = info?.errorMsg
            return model
        }
    }
}
