/*
 * Gson model for a contact alert detail page, holding a title, link actions, a button pair, a
 * heading, a page type and analytics values, all nullable. There is no equals override, so
 * instances compare by identity.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction

class ContactAlertDetailPageData {

    @SerializedName("title")
    val title: String? = null

    /**
     * The keys "Links" and "ButtonMap" are capitalised, unlike the other keys here.
     */
    @SerializedName("Links")
    val links: List<ActivityOpenPageAction>? = null

    @SerializedName("ButtonMap")
    val buttonMap: ButtonMapResponse? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("analyticsData")
    @Expose
    val analyticsData: Map<String, String>? = null
}
