/*
 * Request parameters whose parent property serializes under the JSON key "role".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SelectRoleRequestParameters (
    @SerializedName("role")
    val parent: String
)
