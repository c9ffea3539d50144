package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * Data model for the delete page of blocked contacts.
 */
data class BlockedContactsDeletePage
/**
 * This constructor is used to initiate BlockedContactsDeletePage from json
 *
 */
        (
        @SerializedName("pageType")
        @Expose
        val pageType: String? = null,

        @SerializedName("title")
        @Expose
        val title: String? = null,

        @SerializedName("message")
        @Expose
        val message: String? = null,

        @SerializedName("Links")
        @Expose
        val links: List<ButtonAction> = ArrayList()) {


    // Prints under the label "FbBlockedContactsDeletePage". Every constructor argument has a
    // default, so a response without "Links" keeps the empty list.
    override fun toString(): String {
        return "FbBlockedContactsDeletePage(pageType=$pageType, title=$title, message=$message, links=$links)"
    }
}
