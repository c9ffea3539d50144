/*
 * Describes one role choice, with its name, its description and whether it is current or editable.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoleOption(
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("current")
        @Expose
        val current: Boolean? = null,
        @SerializedName("editable")
        @Expose
        val editable: Boolean? = null
)
