/*
 * Read by Gson; "PageMap" becomes a map from each JSON key to its LinksContent, beside the page
 * under "Page".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageMapResponse7 {
    @Expose
    @SerializedName("Page")
    var page: EmailAlertsContent? = null
        private set
    @Expose
    @SerializedName("PageMap")
    var pageMap: HashMap<String, LinksContent>? = null
        private set

}
