/*
 * ModularResponse subclass for past-due data: the Page as PaymentAmountInfo, the module map as
 * PaymentPageInfo, and a PastDuePageMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PastDueResponse : ModularResponse() {
    @SerializedName("Page")
    var page: PaymentAmountInfo? = null
        private set
    @SerializedName("ModuleMap")
    var moduleMap: PaymentPageInfo? = null
        private set
    @SerializedName("PageMap")
    var pageMap: PastDuePageMap? = null
        private set
}
