/*
 * Gson envelope pairing a BasePage with an optional post action and response info. Only
 * responseInfo can be reassigned after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

open class PageEnvelope {

    @SerializedName("Page")
    val page: BasePage? = null

    @SerializedName("PostAction")
    val postAction: Action? = null

    @SerializedName("ResponseInfo")
    var responseInfo: ResponseInfo? = null

}
