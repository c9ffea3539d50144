/*
 * Top-level shape for a bottom price reply: the ResponseInfo, a Page parsed as BottomPriceModule,
 * and a ModuleMap carrying the country selection.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class BottomPriceResponse(
    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null,
    
    @SerializedName("Page")
    val page: BottomPriceModule? = null,
    
    @SerializedName("ModuleMap")
    val moduleMap: SelectCountryMap? = null
)
