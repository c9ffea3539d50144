/*
 * Holds the OrderDetail from the JSON key Page, or null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ViewPageResponse {
    @SerializedName("Page")
    val page : OrderDetail? = null
}
