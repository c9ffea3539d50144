/*
 * Same shape as MicActionConfig: optional extra-parameter and analytics maps for search.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SearchActionConfig {
    @SerializedName("extraParameters")
    val extraParameters: Map<String, String>? = null

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null
}
