/*
 * Gson page model for a bill summary, extending BasePage2 with colored amount blocks, a disclaimer
 * and the due amount; the two dollar-credit properties read JSON keys named differently from
 * themselves.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillSummary : BasePage2() {
    @SerializedName("verizonDollarField")
    val dollarCreditField: AmountRange? = null

    @SerializedName("currentBillInfo")
    val currentBillInfo: ColoredAmountText? = null

    @SerializedName("verizonDollarInfo")
    val dollarCreditInfo: ColoredAmountText? = null

    @SerializedName("remainingInfo")
    val remainingInfo: ColoredAmountText? = null

    @SerializedName("disclaimer")
    val disclaimer: String? = null

    @SerializedName("dueAmount")
    val dueAmount: String? = null

}
