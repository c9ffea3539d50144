/*
 * Payment amount screen data that extends BasePage2. It adds split-payment and full-page flags,
 * two alert blocks, a default amount, the outstanding balance, the due date and a discount
 * message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payment amount info.
 */
class PaymentAmountInfo : BasePage2() {
    @SerializedName(value = "splitPayment")
    var isSplitPayment: Boolean = false
        private set

    /**
     * errorLbl and ptpAlertMap share the AlertInfo shape.
     */
    @SerializedName(value = "errorLbl")
    var errorLabel: AlertInfo? = null
        private set

    @SerializedName(value = "ptpAlertMap")
    var ptpAlertMap: AlertInfo? = null
        private set

    @SerializedName(value = "showFullPage")
    var isShowFullPage: Boolean = false
        private set

    /**
     * The JSON key keeps the "is" prefix, "isSecondPmtEditable", while the Kotlin property drops
     * it. The other two flags go the opposite way.
     */
    @SerializedName(value = "isSecondPmtEditable")
    var secondPmtEditable: Boolean = false
        private set

    @SerializedName(value = "defaultAmount")
    var defaultAmount: String? = null
        private set

    @SerializedName(value = "outStandingBalance")
    var outStandingBalance: String? = null
        private set

    @SerializedName(value = "billDueDate")
    var billDueDate: String? = null
        private set

    @SerializedName(value = "apoDiscountMsg")
    var apoDiscountMsg: String? = null
        private set
}
