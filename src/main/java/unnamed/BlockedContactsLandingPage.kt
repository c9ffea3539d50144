/*
 * Gson model for a blocked-contacts landing page: page type, title, message, screen heading and a
 * button map carrying only a view-details button; every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockedContactsLandingPage(
    @SerializedName("pageType")
    @Expose
    val pageType: String? = null,

    @SerializedName("ButtonMap")
    @Expose
    val blockedContactsDetailsButtonMap: BlockedContactsDetailsButtonMap? = null,

    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("screenHeading")
    @Expose
    val screenHeading: String? = null
)
