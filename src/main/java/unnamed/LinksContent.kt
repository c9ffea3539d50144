/*
 * Adds to BasePage4 a list of link actions read from the capitalised Links key.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class LinksContent : BasePage4() {
    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null
}
