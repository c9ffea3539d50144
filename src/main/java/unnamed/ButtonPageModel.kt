/*
 * Holds a page description that Gson reads from JSON: page type, title, message and link actions.
 * The fields are private with getters only, so nothing else writes them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ButtonPageModel {

    @SerializedName(value = "pageType")
    private var pageType: String? = null
    @SerializedName(value = "Links")
    private var links: List<ButtonActionWithExtraParams>? = null
    /**
     * Gson fills this from either "message" or "payConfirmMsg". If both keys appear, the one read
     * last wins.
     */
    @SerializedName(value = "message", alternate = ["payConfirmMsg"])
    private var message: String? = null
    @SerializedName(value = "title")
    private var title: String?= null

    fun getPageType(): String? {
        return pageType
    }

    fun getLinks(): List<ButtonActionWithExtraParams>? {
        return links
    }

    fun getMessage(): String? {
        return message
    }

    fun getTitle(): String? {
        return title
    }
}
