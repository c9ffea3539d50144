/*
 * Extends SearchPage with store results: a list-results link text, map settings, a location
 * services alert action, a flag for having results and a list of store locations.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class StoreSearchPage : SearchPage() {

    @SerializedName("listResultsLinkText")
    val listResultsLinkText: String? = null

    @SerializedName("map")
    val map: MapSettings? = null

    @SerializedName("locationServicesAlert")
    val locationServicesAlert: Action? = null

    @SerializedName("hasStoreResults")
    val hasStoreResults: Boolean? = null

    @SerializedName("stores")
    val stores: List<StoreLocation>? = null

}
