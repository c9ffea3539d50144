/*
 * Gson model for a titled message page with a list of plain button links.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LinksPage {

    @SerializedName("Links")
    val links: List<PlainButtonAction>? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("title")
    val title: String? = null
}
