/*
 * Read by Gson; "Page" and "PageMap" both map to the same VoiceCallBlockResponse type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageMapHolder {
    @SerializedName("Page")
    var page: VoiceCallBlockResponse? = null
        private set

    @SerializedName("PageMap")
    var pageMap: VoiceCallBlockResponse? = null
        private set
}
