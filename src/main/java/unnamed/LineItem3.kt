/*
 * A text line with a title, a message, an optional link and an optional strikethrough range; used
 * for the bonus, what-you-need and line-item sections.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class LineItem3 {
    @Expose
    @SerializedName("title")
    val title: String? = null
    @Expose
    @SerializedName("message")
    val message: String? = null
    @Expose
    @SerializedName("strikethroughRange")
    val strikethroughRange: LineItemAmounts? = null
    @Expose
    @SerializedName("Link")
    val link: ButtonActionWithExtraParams? = null
}
