/*
 * Holds only an optional analytics map for the long-press action.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LongPressActionConfig {
    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null
}
