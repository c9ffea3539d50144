/*
 * Carries the single "mdnToAdd" JSON field, which defaults to null and stays mutable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockedContactsAddRequestParams (
        @SerializedName("mdnToAdd")
        var mdnToAdd: String? = null
)
