/*
 * Holds a delete usage alert prompt read from JSON by Gson: page type, title, message and the
 * ButtonAction links under the "Links" key, which default to an empty list.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class DeleteUsageAlertCtc
/**
 * This constructor is used to initiate DeleteUsageAlertCtc from json
 *
 */

(

        @SerializedName("pageType")
        @Expose
        val pageType: String? = null,

        @SerializedName("Links")
        @Expose
        val links: List<ButtonAction> = ArrayList(),

        @SerializedName("message")
        @Expose
        val message: String? = null,

        @SerializedName("title")
        @Expose
        val title: String? = null) {


    // Replaces the data class text so that it is prefixed "FbDeleteUsageAlertCtc".
    override fun toString(): String {
        return "FbDeleteUsageAlertCtc(pageType=$pageType, links=$links, message=$message, title=$title)"
    }
}
