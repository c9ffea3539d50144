/*
 * Holds the landing header of Blocked Contacts as Gson reads it from JSON, with no logic beyond
 * field mapping. The messages text is filled from either the "messages" or the "message" key, and
 * the button map comes from "ButtonMap".
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Details for the landing header section of Blocked Contacts.
 */
data class BlockedContactDetails
/**
 * This constructor is used to initiate blockedcontactdetails from json
 *
 */
        (
        @SerializedName("pageType")
        @Expose
        val pageType: String? = null,
        @SerializedName("ButtonMap")
        @Expose
        val landingButtonMap: PrimaryButtonMap? = null,
        @SerializedName("title")
        @Expose
        val title: String? = null,
        @SerializedName("screenHeading")
        @Expose
        val screenHeading: String? = null,
        @SerializedName(value = "messages", alternate = arrayOf("message"))
        @Expose
        val messages: String? = null) {
    // The text is labelled "FbBlockedContactDetails" and shows landingButtonMap as
    // blockedContactsLandingButtonMap, so logs use those names.
    override fun toString(): String {
        return "FbBlockedContactDetails(pageType=$pageType, blockedContactsLandingButtonMap=$landingButtonMap," + " title=$title, screenHeading=$screenHeading, messages=$messages)"
    }
}
