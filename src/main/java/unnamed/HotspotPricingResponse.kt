/*
 * Top-level hotspot pricing reply that Gson splits into a page, a module map and a page map, each
 * null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class HotspotPricingResponse {
    @SerializedName("Page")
    val page: ReviewMobileHotspotPlanPage? = null
    @SerializedName("ModuleMap")
    val moduleMap: ReviewHotspotPageMap? = null
    @SerializedName("PageMap")
    val pageMap: HotspotPageMap? = null
}
