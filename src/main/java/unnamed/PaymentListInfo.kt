/*
 * Payment list page built on BasePage2, adding an image URL, a footer, a ptp message and a list of
 * PaymentInfo2 entries. The list is null rather than empty when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Payment list page info.
 */
class PaymentListInfo : BasePage2() {
    @SerializedName(value = "imageURL")
    var imageUrl: String? = null
        private set

    @SerializedName(value = "footer")
    var footer: String? = null
        private set

    @SerializedName(value = "ptpMessage")
    var ptpMessage: String? = null
        private set

    @SerializedName(value = "paymentInfoList")
    var paymentInfoList: List<PaymentInfo2>? = null
        private set
}
