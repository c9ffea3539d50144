/*
 * Gson response that holds the call-me page data under "Page" and a map of raw JSON objects under
 * "PageMap".
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallMePageResponse : BasePage() {

    @Expose
    @SerializedName("Page")
    val page: CallMePageData? = null

    @Expose
    @SerializedName("PageMap")
    val pageMap: HashMap<String, JsonObject>? = null

}
