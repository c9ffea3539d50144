/*
 * Carries only the Page and ResponseInfo JSON objects; the up-header learn-more converter reads
 * both, and absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class PageOnlyResponse {
    @SerializedName("Page")
    @Expose
    val page: UpgradeActionPage? = null

    @SerializedName("ResponseInfo")
    @Expose
    val responseInfo: ResponseInfo? = null
}
