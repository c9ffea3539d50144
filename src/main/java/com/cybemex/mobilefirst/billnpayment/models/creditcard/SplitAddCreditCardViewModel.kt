/*
 * Holds nullable data for an add-credit-card screen: message title, card controls, continue and
 * open-page actions, scan response, nickname data, label and two flags. The companion builds month
 * options as two-digit strings, "01" through "12", and can put a blank entry in front of them.
 * Parceling keeps nothing but a marker int. Reading it back gives a new empty instance, or null
 * when the marker is zero. So every field is lost when the object is parceled.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageAction

@SuppressLint("ParcelCreator")
class SplitAddCreditCardViewModel()
    : Parcelable {
    var title: String? = null

    /**
     * This field and the next three have private setters, so outside code can set them only
     * through the four-argument constructor.
     */
    var msgTitle: CreditCardMsgTitle? = null
        private set

    var creditCardControls: SplitCreditCardControl? = null
        private set

    var continueAction: OpenPageAction? = null
        private set

    var scanCreditCardResponse: ScanCreditCardResponse? = null
        private set

    var nickNameMap: NickNameMapModel? = null

    var nickNames: List<String>? = null

    var action: Action? = null
    var pageType: String? = null
        private set
    var isConfirmationRequired: Boolean = false
    var isShouldEncrypt: Boolean = false
    var cardLabel: String? = null

    var openPageAction: OpenPageAction? = null

    companion object {

        /**
         * START is the index of the blank entry. END is the size of the array with the blank
         * added: one blank plus twelve months gives 13.
         */
        private val START = 0
        var JANUARY: Int = 1
            private set
        var DECEMBER: Int = 12
            private set
        var ZERO_PADDED_FORMAT: String = "0%d"
            private set
        var PLAIN_NUMBER_FORMAT: String = "%d"
            private set
        /**
         * Months up to this limit are zero-padded, so 9 becomes "09" and 10 stays "10".
         */
        var ZERO_PAD_LIMIT: Int = 9
            private set
        private var END = 13

        // Month choices preceded by a blank entry.
        val MonthOptions: Array<String?>
            get() {
                // END must equal DECEMBER + 1. If buildMonthOptions returned more entries than END
                // - 1, the copy loop below would write past the end of the array.
                val monthOptionsAddBlank = arrayOfNulls<String>(END)
                monthOptionsAddBlank[START] = " "
                val monthsOptions = buildMonthOptions()
                // The copy starts just after the blank, so month strings fill indices 1 to 12.
                var index = 1
                for (s in monthsOptions) {
                    monthOptionsAddBlank[index++] = s
                }
                return monthOptionsAddBlank
            }

        fun buildMonthOptions(): Array<String?> {
            // Month m is stored at index m - 1, so JANUARY goes to index 0 and DECEMBER to index
            // 11.
            val monthArray = arrayOfNulls<String>(DECEMBER)

            for (month in JANUARY..DECEMBER) {
                // For month 3, "0%d" gives "03". For month 11, "%d" gives "11".
                if (month <= ZERO_PAD_LIMIT) {
                    monthArray[month - 1] = String.format(ZERO_PADDED_FORMAT, month)
                } else {
                    monthArray[month - 1] = String.format(PLAIN_NUMBER_FORMAT, month)
                }
            }
            return monthArray
        }

        @JvmField val CREATOR: Parcelable.Creator<SplitAddCreditCardViewModel> = object : Parcelable.Creator<SplitAddCreditCardViewModel> {
            // This reads the marker int written by writeToParcel. A nonzero value gives a fresh
            // instance with default fields, and zero gives null.
            override fun createFromParcel(source: Parcel): SplitAddCreditCardViewModel? {
                return if (source.readInt() != 0)
                    SplitAddCreditCardViewModel()
                else
                    null
            }

            override fun newArray(size: Int): Array<SplitAddCreditCardViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    constructor(msgTitle: CreditCardMsgTitle?, creditCardControls: SplitCreditCardControl?, continueAction: OpenPageAction?, scanCreditCardResponse: ScanCreditCardResponse?) : this() {

        this.msgTitle = msgTitle
        this.creditCardControls = creditCardControls
        this.continueAction = continueAction
        this.scanCreditCardResponse = scanCreditCardResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Only the marker 1 is written. None of the fields are written, so a copy rebuilt from the
        // parcel has null values and false flags.
        parcel.writeInt(1)
    }
}
