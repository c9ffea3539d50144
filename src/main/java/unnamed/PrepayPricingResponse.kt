/*
 * Pricing reply holding a pricing page and an explore-plan module map, each null if its key is
 * missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayPricingResponse  {
    @SerializedName("Page")
    val page: PrepayPricingPageInfo? = null
    @SerializedName("ModuleMap")
    val moduleMap: ExplorePlanResponse? = null
}
