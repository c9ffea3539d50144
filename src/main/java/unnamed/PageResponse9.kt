/*
 * Binds only the Page JSON key, read as CategoryDetails.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageResponse9 {
    @SerializedName("Page")
    @Expose
    val page: CategoryDetails? = null
}
