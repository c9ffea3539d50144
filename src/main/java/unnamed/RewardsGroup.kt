/*
 * One reward level with eyebrow text, a label, a number, a list of LineItem3 entries and optional
 * what-you-need and bonus lines.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardsGroup {
    @SerializedName("whatYouNeedSection")
    val whatYouNeedSection: LineItem3? = null
    @SerializedName("bonusSection")
    val bonusSection: LineItem3? = null
    @Expose
    @SerializedName("eyebrowText")
    val eyebrowText: String? = null
    @Expose
    @SerializedName("lineItems")
    val lineItems: List<LineItem3>? = null
    @Expose
    @SerializedName("label")
    val label: String? = null
    @Expose
    @SerializedName("number")
    val number: String? = null
}
