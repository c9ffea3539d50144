/*
 * Holds a popup read from JSON by Gson: page type, title, message and links. Its links are
 * ButtonActionWithExtraParams rather than plain ButtonAction, so each action can carry extra
 * parameters.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Popup model
 *
 */

data class FamilyBasePopup
/**
 * Standard constructor.
 *
 *
 */
        (

        @SerializedName("pageType")
        @Expose
        val pageType: String? = null,
        @SerializedName("Links")
        @Expose
        val links: List<ButtonActionWithExtraParams> = ArrayList(),
        @SerializedName("message")
        @Expose
        val message: String? = null,
        @SerializedName("title")
        @Expose
        val title: String? = null) {
    // The text is labelled "FamilybasePopup", with a lowercase b, so logs use that name.
    override fun toString(): String {
        return "FamilybasePopup(pageType=$pageType, links=$links, message=$message, title=$title)"
    }
}
