/*
 * Gson wrapper for the page under the fbBlockedContactsDeletePage key, null when absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockedContactsDisplayPageMap(
    @SerializedName("fbBlockedContactsDeletePage")
    @Expose
    val fbBlockedContactsDeletePage: BlockedContactsDeletePage? = null
)
