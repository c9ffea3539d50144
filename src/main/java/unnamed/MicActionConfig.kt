/*
 * Extra parameters and analytics for the mic action, both optional string maps.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MicActionConfig {
    @SerializedName("extraParameters")
    val extraParameters: Map<String, String>? = null

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null
}
