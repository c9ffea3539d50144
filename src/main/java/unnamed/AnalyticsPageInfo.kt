/*
 * Models one page of a server response as Gson reads it: display texts, a page type, a button map,
 * and analytics key-value pairs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class AnalyticsPageInfo {
    /**
     * Null, not an empty map, when the response has no analyticsData key.
     */
    @field:SerializedName("analyticsData") val analyticsData: Map<String, String>? = null

    @field:SerializedName("message1") val message1: String? = null
    @field:SerializedName("ButtonMap") val buttonMap: BlockedContactsButtonMap? = null
    @field:SerializedName("message") val message: String? = null
    @field:SerializedName("message2") val message2: String? = null

    @field:SerializedName("pageType") val pageType: String? = null

    @field:SerializedName("screenHeading") val screenHeading: String? = null

    @field:SerializedName("title") val title: String? = null
}
