/*
 * Holds the DetailPage2 from the JSON key Page, or null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ManagePageResponse {
    @SerializedName("Page")
    val page : DetailPage2? = null
}
