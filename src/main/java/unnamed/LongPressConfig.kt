/*
 * Groups the long-press settings: mic, search and long-press action configs, dismiss analytics and
 * a hint string, each null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LongPressConfig {
    @SerializedName("micAction")
    val micAction: MicActionConfig? = null

    @SerializedName("searchAction")
    val searchAction: SearchActionConfig? = null

    @SerializedName("longPressAction")
    val longPressAction: LongPressActionConfig? = null

    @SerializedName("longPressDismissAnalytics")
    val longPressDismissAnalytics: Map<String, String>? = null

    @SerializedName("hint")
    val hint: String? = null
}
