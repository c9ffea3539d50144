/*
 * Split payment page fields on top of BasePage2: a message, cancel info text, a payment label and
 * a checked flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Split payment page info.
 */
class SplitPaymentPageInfo : BasePage2() {
    @SerializedName(value = "splitPaymentMsg")
    var splitPaymentMsg: String? = null
        private set

    @SerializedName(value = "cancelPaymentInfo")
    var cancelPaymentInfo: String? = null
        private set

    /**
     * Declared Boolean?, so an absent key reads as null, not false.
     */
    @SerializedName(value = "checkedSplitPayment")
    var checkedSplitPayment: Boolean? = null
        private set

    @SerializedName(value = "paymentLbl")
    var paymentLabel: String? = null
        private set
}
