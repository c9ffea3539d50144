/*
 * Gson target for an auto-offer reply: it binds the JSON keys ResponseInfo, Page, ModuleMap and
 * PageMap to nullable properties, any of which may be missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class PrepayAutoOfferResponse(
    @SerializedName(value = "ResponseInfo")
     var responseInfo: ResponseInfo? = null,
    @SerializedName(value = "Page")
    var prepayPage: PrepayPage? = null,
    @SerializedName(value = "ModuleMap")
     var moduleMap: PrepayAutoOfferModuleMap? = null,
    @SerializedName(value = "PageMap")
    var pageMap: PrepayAutoOfferPageMap? = null
)
