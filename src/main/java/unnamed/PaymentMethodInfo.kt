/*
 * One payment method block on the payment page: its type and label, keyed button actions, an
 * amount field, a CVV field, a date field and message strings. PaymentPageInfo holds up to two of
 * these.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Payment method model.
 */
class PaymentMethodInfo {

    @SerializedName(value = "ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
        private set

    @SerializedName("amtInfo")
    var amtInfo: AmountFieldInfo? = null
        private set

    @SerializedName("cvvMap")
    var cvvMap: CvvInfo? = null
        private set

    @SerializedName(value = "gcBalMsg")
    var gcBalMsg: String? = null
        private set

    /**
     * Reads either "pmtMap" or "pmtDate". If both keys arrive, Gson keeps whichever it processes
     * last.
     */
    @SerializedName(value = "pmtMap", alternate = ["pmtDate"])
    var pmtDate: DateFieldInfo? = null
        private set

    @SerializedName(value = "ptpMessage")
    var ptpMessage: String? = null
        private set

    @SerializedName(value = "paymentMethodLbl")
    var paymentMethodLabel: String? = null
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set

    /**
     * Filled from the "paymentType" key, not "type".
     */
    @SerializedName(value = "paymentType")
    var type: String? = null
        private set
}
