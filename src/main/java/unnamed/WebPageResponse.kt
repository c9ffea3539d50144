package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Holds the web page.
 */
class WebPageResponse : BaseResponse4() {
    /**
     * Read from the capitalised "Page" key; null when the response has none.
     */
    @SerializedName("Page")
    var page: WebPage? = null
        private set

}
