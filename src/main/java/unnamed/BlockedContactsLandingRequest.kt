/*
 * Wraps BlockedContactsLandingRequestParams under "RequestParams" through the property
 * addOnRequestParams.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BlockedContactsLandingRequest (
        @SerializedName("RequestParams")
        var addOnRequestParams: BlockedContactsLandingRequestParams? = null
)
