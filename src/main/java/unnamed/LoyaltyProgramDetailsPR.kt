/*
 * Gson model for the list of prepay modules under the "ModuleLinks" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramDetailsPR(
        @SerializedName("ModuleLinks")
        val moduleLinks: List<PrepayModuleEntry>? = null
)
