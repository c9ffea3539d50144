/*
 * Response read by Gson with three parts under "Page", "ModuleMap" and "PageMap", each bound to
 * its own type; absent keys leave null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageMapResponseB {
    @SerializedName("Page")
    var page: NumberShareDifferenceInfo? = null
        private set

    @SerializedName("ModuleMap")
    var moduleMap: NumberShareResponse? = null
        private set

    @SerializedName("PageMap")
    var pageMap: NumberShareChangePage? = null
        private set
}
