/*
 * Gson model for a modal page: title, heading, message, presentation style, page type, keyed
 * button actions and a list of app links.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ModalPage {

    @SerializedName("ButtonMap")
    val actions: Map<String, ButtonActionWithExtraParams>?=null

    /**
     * Each entry is an AppLink, so each one can carry an appName.
     */
    @SerializedName("Links")
    val links: List<AppLink>?=null

    @SerializedName("message")
    val message: String?=null

    @SerializedName("pageType")
    val pageType: String?=null

    @SerializedName("presentationStyle")
    val presentationStyle: String?=null

    @SerializedName("screenHeading")
    val screenHeading: String?=null

    @SerializedName("title")
    val title: String?=null
}
