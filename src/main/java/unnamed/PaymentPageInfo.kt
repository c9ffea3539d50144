/*
 * Top-level payment page data: an amount block, two payment method blocks and the past-due errors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payment page model.
 */
class PaymentPageInfo {

    @SerializedName(value = "amountInfo")
    var amountInfo: AmountInfo? = null
        private set

    /**
     * The first method accepts "paymentMethod" or "paymentMethod1"; the second needs
     * "paymentMethod2" exactly.
     */
    @SerializedName(value = "paymentMethod", alternate = ["paymentMethod1"])
    var paymentMethod1: PaymentMethodInfo? = null
        private set

    @SerializedName(value = "paymentMethod2")
    var paymentMethod2: PaymentMethodInfo? = null
        private set

    @SerializedName(value = "PastDue")
    var pastDue: PastDueErrors? = null
        private set
}
