/*
 * Gson wrapper reading the fbBlockedContactDetails page, left null when absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockedContactsLandingPageMap(
    @SerializedName("fbBlockedContactDetails")
    @Expose
    val fbBlockedContactDetails: BlockedContactDetails? = null
)
