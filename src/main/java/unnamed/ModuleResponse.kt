/*
 * Standalone Gson wrapper with a SplitPaymentPageInfo page and the same module map type as
 * ModuleMapResponse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleResponse {
    @SerializedName("Page")
    var page: SplitPaymentPageInfo? = null
        private set
    @SerializedName("ModuleMap")
    var moduleMap: SavedPaymentsPage2? = null
        private set
}
