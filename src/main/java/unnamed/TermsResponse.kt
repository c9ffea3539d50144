/*
 * Top-level terms reply: ResponseInfo, the terms agreement page, and a PageMap holding the offer
 * details block.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class TermsResponse(
    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo? = null,
    
    @SerializedName("Page")
    val page: TermsAgreementPage? = null,
    
    @SerializedName("PageMap")
    val pageMap: TermsPageMap? = null
)
