package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * Data holder class for Limits page
 *
 * @property pageType  page type
 * @property buttonMap button actions
 * @property message message of page
 * @property title Title of Page
 * @property contacts List of contacts to setup data limits
 * @property screenHeading Heading of page
 */
data class DataLimitsPage(
        @SerializedName("pageType")
        val pageType: String? = null,
        @SerializedName("ButtonMap")
        val buttonMap: Map<String, ButtonAction>? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("LineItems")
        val contacts: List<FamilyContact>? = null,
        @SerializedName("screenHeading")
        val screenHeading: String? = null)
