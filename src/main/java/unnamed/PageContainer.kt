/*
 * Gson response that holds the nested "Page" object; outside code can read it but not replace it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageContainer : BaseResponse4() {
    @SerializedName("Page")
    var page: SilentActionHolder? = null
        private set
}
