/*
 * Shared helpers for payment screens: whole-day date comparison, parsing and formatting between
 * the MM/dd/yyyy and MMM dd,yyyy patterns, and dollar amounts read from text or written back into
 * a field. The date helpers cut times to midnight through DateUtil and Calendar before comparing.
 * On a ParseException the parsers return a fallback (the current time, ZERO or the input text)
 * rather than throw.
 */
package unnamed

import android.text.TextWatcher
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel
import com.cybemex.mobilefirst.core.models.DateProvider
import com.cybemex.mobilefirst.core.utils.DateFormatHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaymentFormats {
    companion object {
        private var DOLLAR_SYMBOL = "$"
        private var DATE_FORMAT_PATTERN = "MM/dd/yyyy"
        private var ALT_DATE_FORMAT_PATTERN = "MMM dd,yyyy"
        @JvmField
        var ZERO = 0.0

        @JvmField
        var ONE = 1

        @JvmField
        var extraInt = 0


        @JvmField
        var MINUS_ONE = -1

        val dollarSymbol: String
            get() = DOLLAR_SYMBOL

        val datePattern: String
            get() = DATE_FORMAT_PATTERN

        fun getAltDatePattern(): String? {
            return ALT_DATE_FORMAT_PATTERN
        }

        /**
         * Returns a negative, zero or positive Calendar comparison of the two days. For example,
         * ten in the morning and eleven at night on the same day compare as 0, since both are cut
         * to midnight first.
         */
        fun compareDays(d1: Date?, d2: Date?): Int {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()

            c1.time = truncateToDay(d1)
            c1[Calendar.HOUR_OF_DAY] = 0
            c1[Calendar.MINUTE] = 0
            c1[Calendar.SECOND] = 0
            c1[Calendar.MILLISECOND] = 0

            c2.time = truncateToDay(d2)
            c2[Calendar.HOUR_OF_DAY] = 0
            c2[Calendar.MINUTE] = 0
            c2[Calendar.SECOND] = 0
            c2[Calendar.MILLISECOND] = 0

            return c1.compareTo(c2)
        }

        /**
         * Keeps sdate when d falls on the provider's today, otherwise returns d formatted.
         */
        fun formatDate(d: Date?, sdate: String, todayProvider: DateProvider?): String {
            var sdate = sdate
            // today is null when the provider or its today() result is null, and then any date is
            // formatted rather than kept.
            val today = todayProvider?.today()?.time?.let { truncateToDay(it) }
            val date = truncateToDay(d)

            if (today == null || today.compareTo(date) != 0) {
                sdate = DateFormatHelper.formatDate1(date)
            }
            return sdate
        }

        private fun truncateToDay(d: Date?): Date {
            return DateUtil.truncate(d, Calendar.DATE)
        }

        /**
         * Falls back to the current time when sdate cannot be parsed.
         */
        fun parseDate(sdate: String?): Date? {
            val dateFormat =
                    SimpleDateFormat(datePattern,
                            Locale.getDefault())

            var result: Date
            try {
                result = dateFormat.parse(sdate)
            } catch (e: ParseException) {
                // The fallback is the current moment including its time of day, not cut to
                // midnight.
                result = Calendar.getInstance().time
            }

            return result
        }

        fun getNextDay(d: Date): Date {
            // Adds one calendar day and then cuts to midnight, so late evening on one day gives
            // the very start of the next.
            return truncateToDay(addDays(d, 1))
        }


        private fun addDays(d: Date, count: Int): Date {
            val fooCal = Calendar.getInstance()
            fooCal.time = d
            fooCal.add(Calendar.DATE, count)
            return fooCal.time
        }


        /**
         * The dollar sign is stripped and the rest is parsed with a US-locale DecimalFormat, which
         * reads the longest valid prefix. So "$12.50" gives 12.5 and "12abc" gives 12.0, while
         * empty text or text not starting with a number gives ZERO.
         */
        fun parseAmount(editText: FloatingEditText?): Double {
            var sdate = ""
            if (editText != null) {
                sdate = editText.text.toString().replace(dollarSymbol, "")
            }

            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern("#.0000")

            val result = try {
                 if (StringUtils2.isNotEmpty(sdate))
                         df.parse(sdate).toDouble()
                else ZERO

            } catch (e: Exception) {
                ZERO
            }
            return result

        }
        /**
         * Parses the same way as parseAmount, but from a string; null or blank input returns ZERO.
         */
        fun parseAmountString(editText: String?): Double {
            var sdate = ""
            if (StringUtils2.isNotBlank(editText)) {
                sdate = editText?.replace(dollarSymbol, "").toString()
            }

            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern("#.0000")

            val result = try {
                if (StringUtils2.isNotEmpty(sdate))
                    df.parse(sdate).toDouble()
                else ZERO

            } catch (e: Exception) {
                ZERO
            }
            return result

        }
        /**
         * Drops leading zeros from the whole part, prefixes the dollar sign, appends the decimals
         * and writes the amount back without triggering the watcher.
         */
        fun applyDollarFormat(firstSplit: Array<String>, secondSplit: Array<String>, watcher: TextWatcher, editText: FloatingEditText?) {
            // Precondition: secondSplit has at least two elements, and the second is taken as the
            // whole-number digits. For example, "0045" with firstSplit ["x","99"] gives "$45.99".
            // All zeros leave nothing after the sign, so "000" gives "$", or "$.99" with that
            // firstSplit.
            var change = ""
            for (i in 0 until secondSplit.get(1).length) {
                if (secondSplit.get(1).get(i) == '0') {
                    continue
                } else {
                    change = "" + secondSplit.get(1).substring(i, secondSplit.get(1).length)
                    break
                }
            }
            change = "$" + change
            if (firstSplit.size > 1)
                change = change + "." + firstSplit.get(1)


            // Detaching the watcher keeps setText from calling it and re-running the formatting on
            // its own output; the cursor is then placed at the end.
            editText?.removeTextChangedListener(watcher)
            editText?.setText(change)
            editText?.setSelection(change.length)
            editText?.addTextChangedListener(watcher)
        }

        fun parseShortDate(sdate: String?): Date? {
            val dateFormat =
                    SimpleDateFormat(ALT_DATE_FORMAT_PATTERN)

            var result: Date?
            try {
                result = dateFormat.parse(sdate)
            } catch (e: ParseException) {
                result = PayBillViewModel.normalizeDate(Calendar.getInstance().time)
            }

            return result
        }
        fun isToday(d: Date?): Boolean {
            val cal = Calendar.getInstance()
            cal.time = d
            val today = Calendar.getInstance()
            return PaymentFormats.compareDays(d, today.time) == 0
        }

        fun reformatDate(sdate: String?): String? {
            val dateFormat =
                    SimpleDateFormat(DATE_FORMAT_PATTERN,
                            Locale.getDefault())

            var result: String? = null
            try {
                val date = dateFormat.parse(sdate)
                val alterDateFormat = SimpleDateFormat(ALT_DATE_FORMAT_PATTERN, Locale.getDefault())
                result = alterDateFormat.format(date)
            } catch (e: ParseException) {
                // Text that does not match MM/dd/yyyy is returned unchanged, so callers may get
                // either pattern back.
                result = sdate
            }

            return result
        }
    }


}
