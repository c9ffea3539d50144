/*
 * Response read by Gson from "Page", "ModuleMap" and "PageMap"; any key missing from the JSON
 * leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageMapResponseC {
    @SerializedName("Page")
    var page: OutageConfirmationPage? = null
        private set

    @SerializedName("ModuleMap")
    var moduleMap: OutageBannerWrapper? = null
        private set

    @SerializedName("PageMap")
    var pageMap: OutageConfirmationWrapper? = null
        private set
}
