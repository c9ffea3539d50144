/*
 * One point of information with text, a title and a link; the link is read only from the
 * capitalised Link key, since Gson matches keys by case.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class InfoPoint {
    @SerializedName("point")
    val point: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("Link")
    val link: ButtonActionWithExtraParams? = null
}
