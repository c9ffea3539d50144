/*
 * A payment page split into a list of sections. It extends BasePage2 with an alternate title, a
 * dollar-info block, an additional row item, and a split-payment message with its checked state.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentSectionsPage : BasePage2() {
    @SerializedName(value = "alternateTitle")
    var alternateTitle: String? = null
        private set

    /**
     * The property name differs from its JSON key.
     */
    @SerializedName(value = "verizonDollarInfo")
    var dollarInfo: VzDollarInfo? = null
        private set

    @SerializedName(value = "additionalInfo")
    var additionalInfo: RowItem2? = null
        private set

    @SerializedName(value = "sections")
    var sections: List<Section3>? = null
        private set

    @SerializedName(value = "splitPaymentMsg")
    var splitPaymentMsg: String? = null
        private set

    /**
     * Null when absent, so "unset" and "unchecked" stay distinct.
     */
    @SerializedName(value = "checkedSplitPayment")
    var checkedSplitPayment: Boolean? = null
        private set
}
