/*
 * ModularResponse subclass pairing a PaymentListInfo Page with a SavedPaymentsPage2 module map;
 * each is null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleMapResponse : ModularResponse() {
    @SerializedName("ModuleMap")
    var moduleMap: SavedPaymentsPage2? = null
        private set
    @SerializedName("Page")
    var page: PaymentListInfo? = null
        private set
}
