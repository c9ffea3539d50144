/*
 * Abstract Parcelable base for split payment methods, giving each a label (empty by default) and
 * an index (0 by default), plus payment type codes.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcelable

abstract class SplitPaymentMethod : Parcelable {
    var label: String = ""
    var index: Int = 0

    companion object {
        /**
         * Of these codes only this one is public; the others are private to this class.
         */
        const val CHECKING_ACCOUNT_TYPE = "ACH"
        private const val DEFAULT_POSITION = 1
        private const val CREDIT_CARD_TYPE = "CC"
        private const val GIFT_CARD_TYPE = "GC"
        private const val PTP_TYPE = "PTP"
    }
}
