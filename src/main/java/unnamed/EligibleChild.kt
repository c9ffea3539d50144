/*
 * Describes one child line as Gson reads it: number, nickname, description and role, with editable
 * left false unless the response sets it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleChild constructor(
    @field:SerializedName("mtn") val mtn: String? = null,
    @field:SerializedName("deviceNickName") val deviceNickName: String? = null,
    @field:SerializedName("desc") val desc: String? = null,
    @field:SerializedName("editable") val isEditable: Boolean = false,
    @field:SerializedName("role") val role: String? = null
)
