/*
 * Read by Gson; the "Page" key fills page, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperA {
    @SerializedName("Page")
    var page: PageConfigResponse? = null
        private set

}
