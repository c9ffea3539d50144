/*
 * Static helpers for payment screens, all in the companion object so callers need no instance.
 * They mask account numbers with bullet runs, pick a font color for a card image name, convert
 * amount and button data into models, show or hide a text view by its content, and provide spans
 * that control fake-bold text. The type codes and mask strings are shared mutable vars, and
 * maskAccountNumber builds its patterns from them on each call.
 */
package unnamed

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.AmountModel
import com.cybemex.mobilefirst.core.models.Action
import unnamed.R.color as Color2
import java.util.Locale

class CardType {

    companion object {
        var maskedNumber11 = "•••••••••••"
        var maskedNumber4 = "••••"
        var maskedNumber12 = "••••••••••••"
        var maskedNumberFormat = "•••• •••• •••• "

        var CHECKING_ACCOUNT_TYPE = "ACH"
        private val GIFT_CARD_TYPE = "GC"
        var CREDIT_CARD_TYPE = "CC"
        var PTP_TYPE = "PTP"
        var ATM_TYPE = "DB"
        var newPaymentType = "NEWPAYMENT"

        fun creditCardType(): String = CREDIT_CARD_TYPE

        fun atmCardType(): String = ATM_TYPE

        // Shortens an 11-bullet mask, or groups a 12-bullet mask into blocks of four
        fun maskAccountNumber(acctNumber: String?, showFullAccountNumberAsVisible: Boolean): String? {

            val value: String?
            if (!showFullAccountNumberAsVisible && acctNumber != null) {
                // Every non-overlapping run of 11 bullets becomes 4, so "•••••••••••1234" turns
                // into "••••1234".
                value = Regex(maskedNumber11).replace(acctNumber, maskedNumber4)
            } else {
                // With full display, "••••••••••••5678" becomes "•••• •••• •••• 5678"; a null
                // number stays null in both branches.
                value = if (acctNumber == null) null else Regex(maskedNumber12).replace(acctNumber, maskedNumberFormat)
            }

            return value
        }


        fun cardFontColor(cardType: String?): Int {
            var result = Color2.black
            if (cardType != null && cardType != "") {
                // Characters up to and including space are trimmed from both ends, and case is
                // folded with a fixed locale, so " ImageName_Visa " gives visa_font. Unknown names
                // fall back to black, as do null and empty input.
                when (cardType.trim { it <= ' ' }.lowercase(Locale.US)) {
                    "imagename_mc" -> result = Color2.masterCard_font
                    "imagename_visa" -> result = Color2.visa_font
                    "imagename_amx" -> result = Color2.amex_font
                    "imagename_disc" -> result = Color2.discover_font
                    "imagename_diner" -> result = Color2.diners_font
                    "imagename_vzoffer_card" -> result = Color2.visa_font
                    else -> result = Color2.black
                }
            }
            return result
        }

        /**
         * Null input still yields a model, with amount, currencyCode and formattedAmount all null.
         */
        fun toAmountModel(amountInfo: AmountInfo?): AmountModel {
            val result = AmountModel()
            result.amount = amountInfo?.amount
            result.currencyCode = amountInfo?.amountDescription
            result.formattedAmount = amountInfo?.amountColor
            return result
        }

        fun toActionMap(basePage: BasePage2?): HashMap<String, Action> {
            return ButtonActionConverter.convertActions(basePage?.buttonMap)
        }

        /**
         * TextUtils.isEmpty treats null and "" alike. An empty value becomes INVISIBLE in the left
         * pane, keeping its layout space, and GONE elsewhere, collapsing it. A non-empty value
         * sets VISIBLE again, which matters when the same view was hidden earlier.
         */
        fun setTextOrHide(mfTextView: MFTextView, value: String?, isLeftPane: Boolean) {
            if (TextUtils.isEmpty(value)) {
                if (isLeftPane) {
                    mfTextView.visibility = View.INVISIBLE
                } else {
                    mfTextView.visibility = View.GONE
                }
            } else {
                mfTextView.visibility = View.VISIBLE
                mfTextView.text = value
            }
        }

        class NonBoldSpan : ForegroundColorSpan(0) {

            /**
             * The fake-bold flag is set after the parent's update, so it is the last change this
             * span makes to the paint.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isFakeBoldText = false
            }
        }

        /**
         * Works like NonBoldSpan, but the fake-bold flag is fixed at construction, so one class
         * can turn bold on or off.
         */
        class BoldSpan(private val bold: Boolean) : ForegroundColorSpan(0) {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isFakeBoldText = bold
            }
        }
    }
}
