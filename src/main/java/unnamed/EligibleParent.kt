/*
 * Describes one parent line as Gson reads it: number, nickname and description, plus editable and
 * selected flags that stay false when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EligibleParent constructor(
    @field:SerializedName("mtn") val mtn: String? = null,
    @field:SerializedName("deviceNickName") val deviceNickName: String? = null,
    @field:SerializedName("desc") val desc: String? = null,
    @field:SerializedName("editable") val isEditable: Boolean = false,
    @field:SerializedName("selected") val isSelected: Boolean = false
)
