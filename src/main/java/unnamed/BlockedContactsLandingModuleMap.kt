/*
 * Gson wrapper reading the fbBlockedContactsLines module, left null when absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockedContactsLandingModuleMap(
    @SerializedName("fbBlockedContactsLines")
    @Expose
    val fbBlockedContactsLines: BlockedContactsLines? = null
)
