/*
 * Gson wrapper whose Page object parses into a BillPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageWrapper {
    @SerializedName("Page")
    var page: BillPage? = null
        private set
}
