/*
 * Gson model for a page whose body is a single rich text string, with a title, heading, page type,
 * analytics data and keyed button actions from ButtonMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RichTextPage {

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    @SerializedName("richText")
    val richText: String? = null

    @SerializedName("ButtonMap")
    val actions: Map<String, ButtonActionWithExtraParams>? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("title")
    val title: String? = null
}
