/*
 * Single-key wrapper: Gson reads "Page" into a SectionedPage2.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperD {
    @SerializedName("Page")
    var page: SectionedPage2? = null
        private set

}
