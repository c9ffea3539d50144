/*
 * Top-level loyalty reply: ResponseInfo, the plan page under Page, and a PageMap holding loyalty
 * program features.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class LoyaltyResponse(
    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null,
    
    @SerializedName("Page")
    val page: PlanPage? = null,
    
    @SerializedName("PageMap")
    val pageMap: LoyaltyPageMap? = null
)
