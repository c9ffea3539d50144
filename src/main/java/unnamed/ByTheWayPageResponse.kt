package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Response of the "bytheWayInfo" page: the "Page" object holds the title, message, guideline
 * tags and buttons; it is null when the response omits it.
 */
class ByTheWayPageResponse {

    @SerializedName("Page")
    val page: GuidelinesPage? = null
}
