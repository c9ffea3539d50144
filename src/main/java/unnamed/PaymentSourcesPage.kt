/*
 * BasePage2 subclass adding a label and the list of payment sources, each parsed as a ModuleInfo.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentSourcesPage : BasePage2() {
    @SerializedName("paymentSourceLabel")
    var paymentSourceLabel: String? = null
        private set
    @SerializedName("paymentSources")
    var paymentSources: List<ModuleInfo>? = null
        private set
}
