/*
 * Gson wrapper for the loyaltyProgramDetailsPR key; its toString labels the output ModuleMap.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ModuleMap4(
        @SerializedName("loyaltyProgramDetailsPR")
        val loyaltyProgramDetailsPR: LoyaltyProgramDetailsPR? = null
) {
    override fun toString(): String = "ModuleMap(loyaltyProgramDetailsPR=$loyaltyProgramDetailsPR)"
}
