/*
 * Gson model for a tabbed page: title, heading, messages, page type, analytics data, a button map,
 * the tab list and the starting tab index.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TabbedPage {
    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null
    @SerializedName("isAtomicTabs")
    val isAtomicTabs = false
    /**
     * Defaults to 0, the first tab, when the key is absent.
     */
    @SerializedName("currentTabIndex")
    val currentTabIndex = 0
    @SerializedName("message1")
    val message1: String? = null
    @SerializedName("ButtonMap")
    val buttonMap: SelectLinkResponse? = null
    @SerializedName("message")
    val message: String? = null
    @SerializedName("message2")
    val message2: String? = null
    @SerializedName("pageType")
    val pageType: String? = null
    @SerializedName("screenHeading")
    val screenHeading: String? = null
    @SerializedName("title")
    val title: String? = null
    /**
     * Starts as an empty list when the key is missing, but an explicit JSON null sets it to null.
     */
    @SerializedName("tab")
    val tab: List<TabItem>? = ArrayList()
}
