/*
 * Wraps a guidelines page read from the JSON key Page.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PageHolder {
    @SerializedName("Page")
    val page: GuidelinesPage? = null
}
