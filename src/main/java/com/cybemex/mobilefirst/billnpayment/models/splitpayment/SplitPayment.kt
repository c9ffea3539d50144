/*
 * Describes one part of a split payment and hosts the date-parsing helper that the flow shares.
 * Amount and date come only from the two-argument constructor. The parcel carries just the payment
 * method and status code, so a copy restored from a parcel starts with amount zero and date null.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Represents one split payment parcel object.
 */
class SplitPayment() : Parcelable {
    var paymentMethod: SplitPaymentMethod? = null
    private var paymentAmount: Double = 0.toDouble()
        get() = field
        private set(value) {
            field = value
        }

    var paymentDate: Date? = null
        private set

    private var statusCode: Int = 0


    constructor(parcel: Parcel) : this() {
        paymentMethod = parcel.readParcelable<SplitPaymentMethod>(SplitPaymentMethod::class.java.classLoader)
        statusCode = parcel.readInt()
    }

    constructor(paymentAmount: Double, paymentDate: Date) : this() {
        this.paymentAmount = paymentAmount
        this.paymentDate = paymentDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeInt(statusCode)
    }

    companion object CREATOR : Parcelable.Creator<SplitPayment> {

        override fun createFromParcel(source: Parcel): SplitPayment {
            return SplitPayment(source)
        }

        override fun newArray(size: Int): Array<SplitPayment?> {
            return arrayOfNulls(size)
        }

        /**
         * The backslash keeps Kotlin from treating the text as a string template, so the value
         * starts with a literal dollar sign.
         */
        private const val AMOUNT_PLACEHOLDER = "\$AMOUNT"
        private const val DATE_PLACEHOLDER = "\$DATE"
        var DATE_FORMAT = "MM/dd/yyyy"
            private set
        private const val SHORT_DATE_FORMAT = "MMM dd"
        private const val AMOUNT_FORMAT = "#0.00"

        // Falls back to the current date when the string can't be parsed.
        public fun parseDate(dateString : String?) : Date {
            // A formatter is built per call rather than shared, since SimpleDateFormat is not
            // thread-safe. It uses the default locale and lenient parsing, so out-of-range month
            // or day values roll over instead of failing.
            val dateFormat = SimpleDateFormat(DATE_FORMAT)
            try {
                // A null input becomes the empty string, which throws ParseException and takes the
                // fallback path. parse reads from the start of the text, so trailing characters
                // after a valid date are ignored.
                return dateFormat.parse(dateString ?: "")
            } catch (e : ParseException) {
                val calendar = Calendar.getInstance()
                return PayBillViewModel.normalizeDate(calendar.getTime())
            }
        }
    }

}
