/*
 * One row with text, title and link; the text may come from message or description and the title
 * from title or sectionTitle.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RowItem3 {
    @SerializedName(value = "message", alternate = ["description"])
    val message: String? = null

    @SerializedName(value = "title", alternate = ["sectionTitle"])
    val title: String? = null

    @SerializedName("link")
    val link: ButtonActionWithExtraParams? = null
}
