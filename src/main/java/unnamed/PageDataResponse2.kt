/*
 * Holds the StorePage from the JSON key Page, or null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageDataResponse2 {
    @SerializedName("Page")
    val page: StorePage? = null
}
