/*
 * Gson reads "Page" into an OutageConfirmationPage, as PageMapResponseC does.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapperH {
    @SerializedName("Page")
    var page: OutageConfirmationPage? = null
        private set

}
