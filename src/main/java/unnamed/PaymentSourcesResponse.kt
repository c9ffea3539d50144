/*
 * ModularResponse subclass bundling the PaymentSourcesPage with an AddPaymentPageInfo module map
 * and a ScanPages page map; each is null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentSourcesResponse : ModularResponse() {
    @SerializedName("Page")
    var page: PaymentSourcesPage? = null
        private set
    @SerializedName("ModuleMap")
    var moduleMap: AddPaymentPageInfo? = null
        private set
    @SerializedName("PageMap")
    var pageMap: ScanPages? = null
        private set
}
