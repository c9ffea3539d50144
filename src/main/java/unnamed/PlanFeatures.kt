/*
 * Gson model for the description lines under the PlanDescription key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PlanFeatures(
        @SerializedName("PlanDescription")
        val planDescription: List<String>? = null
)
