/*
 * Holds the optional "mdn" and "mdnToRemove" JSON fields; both default to null and can be
 * reassigned.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockedContactsLandingRequestParams (
        @SerializedName("mdn")
        var mdn: String? = null,

        @SerializedName("mdnToRemove")
        var mdnToRemove: String? = null
)
