/*
 * Gson response wrapper that holds the rewards page under the key Page and its response info, each
 * possibly null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class RewardsResponse2 {

    @SerializedName("Page")
    @Expose
    val page: RewardsPage3? = null

    @SerializedName("ResponseInfo")
    @Expose
    val responseInfo: ResponseInfo? = null
}
