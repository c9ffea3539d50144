/*
 * Wraps optional BlockedContactsAddRequestParams under "RequestParams"; the wrapper property
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockedContactsAddRequest (
        @SerializedName("RequestParams")
        var blockedContactsAddRequestParams: BlockedContactsAddRequestParams? = null
)
