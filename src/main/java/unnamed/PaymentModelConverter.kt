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

        /**
         * When info or a field is absent, nickName, formattedValue and currencyCode become empty
         * strings while the other text fields stay null. Lower limit, upper limit and balance fall
         * back to 0.0.
         */
        fun toAmountModel(info: AmountFieldInfo?): PmtAmountModel {
            val model = PmtAmountModel()
            model.setLabel(info?.label)
            model.setValue(info?.value)
            model.setNickName(info?.errorMsg ?: "")
            model.setFormattedValue(info?.ptpMinAmtError ?: "")
            model.setCurrencyCode(info?.ptpMaxAmtError ?: "")
            model.setUnit(info?.topErrorMsg)
            model.setMinValue(info?.zeroErrorMsg)
            val lowerLimit = parseAmount(info?.minimumAmount)
            model.setLowerLimit(lowerLimit)
            val upperLimit = parseAmount(info?.maximumAmount)
            model.setUpperLimit(upperLimit)
            val balance = parseAmount(info?.singlePartMinAmount)
            model.setBalance(balance)
            model.setDueText(info?.singlePartMinErrMsg)
            model.setRequired(info?.showPopup)
            model.setEnabled(info?.disable)
            model.setTooltip(info?.gcBalance)
            model.setHint(info?.gcBalErrorMsg)
            model.setFootnote(info?.maximumPmtError)
            return model
        }

        fun toDateModel(info: DateFieldInfo?): PmtDateModel {
            val model = PmtDateModel()
            model.setHelpText(info?.label)
            model.setPrompt(info?.value)
            model.setNickName(info?.errorMsg)
            model.setMinDate(info?.minDate)
            model.setMaxDate(info?.maxDate)
            model.setEnabled(info?.disable)
            return model
        }

        /**
         * Strips the dollar sign and parses with US number rules, so "." is the decimal point:
         * "$12.50" gives 12.5. Null, empty or blank input gives 0.0, and so does text with no
         * leading number. NumberFormat.parse reads only a leading number, so any text after it is
         * ignored.
         */
        protected fun parseAmount(s: String?):Double {
            var amount = ""
            if (StringUtils2.isNotEmpty(s)) {
                amount = s?.replace(getDollarSymbol(), "")!!
            }
            val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern("#.0000")
            val res = try {
                if(StringUtils2.isNotBlank(amount)) {
                    format.parse(amount).toDouble()
                } else {
                    getZero()
                }
            } catch (ex: ParseException) {
                getZero()
            }
            return res
        }

        fun toCInfoModel(info: CvvInfo?): CInfoModel {
            val model = CInfoModel()
            model.setLabel(info?.label)
            model.setTag(info?.errorMsg)
            return model
        }
    }
}
