/*
 * Gson model for a floating button: three analytics string maps, long-press settings, icon
 * details, a state string and an OpenPanelAction for support.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.models.OpenPanelAction

class FabConfig {
    @SerializedName("fabShowAnalyticsData")
    val fabShowAnalyticsData: Map<String, String>? = null

    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    @SerializedName("draggableAnalyticsData")
    val draggableAnalyticsData: Map<String, String>? = null

    @SerializedName("longPressMap")
    val longPressMap: LongPressConfig? = null

    @SerializedName("iconDetails")
    val iconDetails: IconDetails? = null

    /**
     * This is a free-form string that is not checked here, and it stays null when the key is
     * absent.
     */
    @SerializedName("state")
    val state: String? = null

    @SerializedName("openSupportAction")
    val openSupportAction: OpenPanelAction? = null
}
