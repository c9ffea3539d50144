/*
 * A target for deserializing a page response: Gson annotations bind the JSON keys ModuleMap, Page,
 * PageMap and ResponseInfo to nullable fields, and any key that is absent leaves its field null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

class FullPageResponse {
    @SerializedName("ModuleMap")
    @Expose
    val moduleMap: RewardsContainer? = null

    @SerializedName("Page")
    @Expose
    val page: TogetherRewardsPageData? = null

    @SerializedName("PageMap")
    @Expose
    val pageMap: SelectPopups? = null

    @SerializedName("ResponseInfo")
    @Expose
    val responseInfo: ResponseInfo? = null
}
